/*
 * Stand-in (stubs/) for AndroidVideoCache's HttpProxyCacheServer. Not the maker's code. There is
 * no local proxy: getProxyUrl gives the file URL of the cached copy when the cache folder
 * ("video-cache" in the app's external cache dir, else its cache dir) holds a non-empty file of
 * the generated name, and otherwise the URL itself, which the player then streams directly.
 */
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import com.danikula.videocache.file.FileNameGenerator;

import java.io.File;

public class HttpProxyCacheServer {
  private final File cacheRoot;
  private final FileNameGenerator fileNameGenerator;

  private HttpProxyCacheServer(File cacheRoot, FileNameGenerator fileNameGenerator) {
    this.cacheRoot = cacheRoot;
    this.fileNameGenerator = fileNameGenerator;
  }

  public String getProxyUrl(String url) {
    if (url == null) {
      return null;
    }
    File cached = new File(cacheRoot, fileNameGenerator.generate(url));
    return cached.isFile() && cached.length() > 0 ? Uri.fromFile(cached).toString() : url;
  }

  public static final class Builder {
    private final File cacheRoot;
    private FileNameGenerator fileNameGenerator = ProxyCacheUtils::computeMD5;

    public Builder(Context context) {
      File base = context.getExternalCacheDir();
      cacheRoot = new File(base != null ? base : context.getCacheDir(), "video-cache");
    }

    public Builder fileNameGenerator(FileNameGenerator fileNameGenerator) {
      this.fileNameGenerator = fileNameGenerator;
      return this;
    }

    public HttpProxyCacheServer build() {
      return new HttpProxyCacheServer(cacheRoot, fileNameGenerator);
    }
  }
}

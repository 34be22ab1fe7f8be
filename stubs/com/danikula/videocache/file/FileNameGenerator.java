/*
 * Stand-in (stubs/) for AndroidVideoCache's FileNameGenerator: names the cache file of a URL.
 * Not the maker's code.
 */
package com.danikula.videocache.file;

public interface FileNameGenerator {
  String generate(String url);
}

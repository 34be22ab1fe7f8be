/*
 * Loads a bitmap from a URL and lists the image or video files in a folder by extension.
 * GetLocalOrNetBitmap streams the URL through copy into memory and decodes it. The two list
 * methods filter a folder with checkIsImageFile or checkIsVideoFile, wrap the matches in FileBean
 * and sort them newest first. checkVideoIsDownload reuses the video filter to test for a name.
 */
package com.dortano.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dortano.common.bean.FileBean;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PhotoAlbumUtil {

    /**
     * A buffer size of 2048 bytes, shared by the stream wrappers and by copy's read buffer.
     */
    public static final int IO_BUFFER_SIZE = 2 * 1024;

    // 将网络地址解析成网络图片
    public static Bitmap GetLocalOrNetBitmap(String url) {
        Bitmap bitmap = null;

        try {
            // Reads the whole response into memory before decoding. decodeByteArray returns null
            // for data it cannot decode, and an IOException also yields null.
            BufferedInputStream in = new BufferedInputStream(new URL(url).openStream(),
                    IO_BUFFER_SIZE);
            ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
            BufferedOutputStream out = new BufferedOutputStream(dataStream, IO_BUFFER_SIZE);
            try {
                copy(in, out);
            } finally {
                in.close();
            }
            // Flushing pushes out up to 2 KB still held in the buffered wrapper; without it,
            // toByteArray would miss the end of the image.
            out.flush();

            byte[] data = dataStream.toByteArray();
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean checkIsImageFile(String fileAbsolutePath) {
        // Takes the text after the last dot and lowercases it, so "a/Photo.JPG" gives "jpg". A
        // path with no dot yields the whole path, which matches no extension.
        String end = fileAbsolutePath.substring(fileAbsolutePath.lastIndexOf(".") + 1, fileAbsolutePath.length()).toLowerCase();
        if (end.equals("jpg") || end.equals("png") || end.equals("gif") || end.equals("jpeg")
                || end.equals("bmp")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean checkIsVideoFile(String fileAbsolutePath) {
        // Only the mp4 extension, in any letter case, counts as video.
        String end = fileAbsolutePath.substring(fileAbsolutePath.lastIndexOf(".") + 1, fileAbsolutePath.length()).toLowerCase();
        if (end.equals("mp4")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean checkVideoIsDownload(String name, File videoFolder) {
        //本地内存中是否有该文件存在
        boolean isDownloaded = false;

        if (videoFolder.exists()) {
            File[] files = videoFolder.listFiles();
            if (files == null || files.length <= 0) return isDownloaded;


            // Matches by substring, so the name "clip" also accepts "myclip2.mp4". A missing or
            // empty folder gives false.
            for (File f : files) {
                //检查是否是mp4文件
                if (checkIsVideoFile(f.getPath())) {
                    //过滤名称
                    if (f.getName().contains(name)) {
                        isDownloaded = true;
                    }
                }
            }
        }

        return isDownloaded;
    }

    /**
     * Copies until read returns -1; neither stream is closed here.
     */
    public static void copy(InputStream in, OutputStream out)
            throws IOException {
        byte[] b = new byte[IO_BUFFER_SIZE];
        int read;
        while ((read = in.read(b)) != -1) {
            out.write(b, 0, read);
        }
    }

    public static List<FileBean> getFilesAllImage(File videoFolder) {
        List<FileBean> myList = new ArrayList<>();
        if (videoFolder.exists()) {
            File[] files = videoFolder.listFiles();
            if (files == null || files.length <= 0) return myList;
            for (File f : files) {
                //检查是否是图片文件
                if (checkIsImageFile(f.getPath())) {
                    FileBean temp = new FileBean();
                    temp.setFileName(f.getName());
                    temp.setFilePath(f.getPath());
                    temp.setLastModifyTime(f.lastModified());
                    myList.add(temp);
                }
            }
        }

        // Sorts by last-modified time with the newest first, by comparing t2 to t1.
        Collections.sort(myList, new Comparator<FileBean>() {
            @Override
            public int compare(FileBean t1, FileBean t2) {
                return Long.compare(t2.getLastModifyTime(), t1.getLastModifyTime());
            }
        });

        return myList;
    }

    /**
     * Uses the same filter and sort as getFilesAllImage but keeps only .mp4 files.
     */
    public static List<FileBean> getFilesAllVideo(File videoFolder) {
        List<FileBean> myList = new ArrayList<>();
        if (videoFolder.exists()) {
            File[] files = videoFolder.listFiles();
            if (files == null || files.length <= 0) return myList;

            for (File f : files) {
                //检查是否是mp4文件
                if (checkIsVideoFile(f.getPath())) {
                    FileBean temp = new FileBean();
                    temp.setFileName(f.getName());
                    temp.setFilePath(f.getPath());
                    temp.setLastModifyTime(f.lastModified());
                    myList.add(temp);
                }
            }
        }

        Collections.sort(myList, new Comparator<FileBean>() {
            @Override
            public int compare(FileBean t1, FileBean t2) {
                return Long.compare(t2.getLastModifyTime(), t1.getLastModifyTime());
            }
        });

        return myList;
    }
}

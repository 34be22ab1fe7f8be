/*
 * Builds storage locations and file names for camera snapshots and videos, grouped by
 * Constant.USER_ID and named by device id and timestamp. Images are saved as JPEG in one of two
 * ways, chosen by API level. Below Android R the file is written under the external storage root
 * and then registered with MediaStore. On R and above a pending MediaStore record is created,
 * filled and then published. It also lists MediaStore images whose relative path contains a folder
 * string, newest first.
 */
package com.bravetra.qiot.camera.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.aliyun.iot.ilop.demo.QCYApplication;
import com.bravetra.qiot.camera.api.Constant;
import com.dortano.common.bean.FileBean;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MultiMediaUtil {

    /**
     * Only builds the File; no video file is created. On R and above the folder is app-specific
     * external Pictures storage; below R the qcy_link/USER_ID folder is created under the external
     * storage root first.
     */
    public static File getVideoFile(Context context, String userId, long videoId) {
        String videoFolderName = getFolderName();
        String fileName = getVideoName(userId, videoId);
        File file;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            File folder = getFolderAPI30(context, videoFolderName);
            file = new File(folder, fileName);
        } else {
            File folder = new File(Environment.getExternalStorageDirectory(), videoFolderName);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            file = new File(Environment.getExternalStoragePublicDirectory(videoFolderName), fileName);
        }
        return file;
    }


    /**
     * @param deviceId
     * @param bitmap
     * @return path to store
     */
    public static String getImageFilePath(Context context, String deviceId, Bitmap bitmap, long imageId) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ?
                saveImageToGalleryAPI30(deviceId, context, bitmap, imageId) :
                saveImageToGallery(deviceId, context, bitmap, imageId);
    }

    /**
     * The extension is the text after the last dot, lowercased, so "a.JPG" gives "jpg" and true.
     * With no dot, lastIndexOf gives -1 and the whole name is compared.
     */
    public static boolean checkIsImageFile(String fName) {
        boolean isImageFile = false;
        String FileEnd = fName.substring(fName.lastIndexOf(".") + 1, fName.length()).toLowerCase();

        if (FileEnd.equals("jpg") || FileEnd.equals("png") || FileEnd.equals("gif")
                || FileEnd.equals("jpeg") || FileEnd.equals("bmp")) {
            isImageFile = true;
        } else {
            isImageFile = false;
        }
        return isImageFile;
    }

    @Nullable
    public static File getFolderAPI30(Context context, String folderName) {
        File folder = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), folderName);
        // mkdirs also returns false when the folder already exists, so this error is logged on
        // every call after the first. The folder is returned either way.
        if (!folder.mkdirs()) {
            Log.e("file", "Directory not created");
        }
        return folder;
    }


    /**
     * Uses internal app storage, not the gallery: the same deviceId always maps to the same
     * home_<deviceId>.jpg path.
     */
    public static File getImageToHomeFile(String deviceId) {
        File folder = new File(QCYApplication.getContext().getFilesDir(), "qcy_link");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        String fileName = "home_" + deviceId + ".jpg";
        return new File(folder,fileName);
    }

    /**
     * Queries every external image row with all columns. A row is kept when its RELATIVE_PATH
     * contains filePath as a substring and its DATA path has an image extension.
     */
    public static List<FileBean> getImagesFromMediaStore(Context context, String filePath) {
        List<FileBean> imagePaths = new ArrayList<>();
        Log.i("QCYIPCameraActivity", "filePath:" + filePath);
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null, null, null, null);
        int columnindexFileName = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME);
        int columnindexRelativePath = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.RELATIVE_PATH);
        int columnindexMediaModifyDate = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED);
        int columnindexPath = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);

        while (cursor.moveToNext()) {
            String imageName = cursor.getString(columnindexFileName);
            String folderPath = cursor.getString(columnindexRelativePath);
            long modifyTime = cursor.getLong(columnindexMediaModifyDate);
            String imagePath = cursor.getString(columnindexPath);

            if (folderPath.contains(filePath)) {
                Log.i("QCYIPCameraActivity", "imagePath:" + imagePath);

                if (checkIsImageFile(imagePath)) {
                    FileBean fileBean = new FileBean();
                    fileBean.setFileName(imageName);
                    fileBean.setFilePath(imagePath);
                    fileBean.setLastModifyTime(modifyTime);
                    imagePaths.add(fileBean);
                }
            }
            //根据修改时间倒序
            Collections.sort(imagePaths, new Comparator<FileBean>() {
                @Override
                public int compare(FileBean o1, FileBean t1) {
                    return Long.compare(t1.getLastModifyTime(), o1.getLastModifyTime());
                }
            });
        }
        cursor.close();
        return imagePaths;
    }


    /**
     * Used below Android R. Writes a quality-100 JPEG to qcy_link/USER_ID under the external
     * storage root. It then inserts a MediaStore row pointing at that absolute path and broadcasts
     * a media scan, so galleries pick the file up. The absolute path is returned.
     */
    public static String saveImageToGallery(String deviceId, Context context, Bitmap bitmap, long timesamp) {
        File folder = null;
        File file = null;
        folder = new File(Environment.getExternalStorageDirectory(), getFolderName());
        if (!folder.exists()) {
            folder.mkdirs();
        }
        String imageName = getImageName(deviceId, timesamp);
        LogUtil.e("MediaUtil", "saveImageToGallery:" + imageName);
        file = new File(folder, imageName);

        // Write errors are printed and null is returned; no MediaStore record is inserted then.
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file.getAbsolutePath();
    }


    /**
     * 图片名称：deviceId_2021-01-16_1613393.jpg
     *
     * @param deviceId
     * @param timesamp
     * @return
     */
    public static String getImageName(String deviceId, long timesamp) {
        // For deviceId "cam1" and timesamp 1600000000000 the result is "cam1_<yyyy-MM-dd date from
        // TimeUtil>_1600000000000.jpg". The raw timestamp keeps names from the same day distinct.
        return deviceId + "_" + TimeUtil.TimeStampDate(timesamp, "yyyy-MM-dd") + "_" + timesamp + ".jpg";
    }

    /**
     * 图片导出路径 / pictures / qcy_link_xxx
     *
     * @return
     */
    public static String getFolderMediaStore() {
        // With USER_ID "u1" this gives "Pictures/qcy_link_u1". getFolderName gives "qcy_link/u1",
        // so the two save paths use different folder layouts.
        return Environment.DIRECTORY_PICTURES + File.separator + "qcy_link_" + Constant.USER_ID;
    }


    /**
     * 文件夹名称：qcy_link / xxx
     *
     * @return
     */

    public static String getFolderName() {
        return "qcy_link/" + Constant.USER_ID;
    }

    public static String getVideoName(String deviceId, long timesamp) {
        // Same pattern as getImageName, with a .mp4 extension.
        return deviceId + "_" + TimeUtil.TimeStampDate(timesamp, "yyyy-MM-dd") + "_" + timesamp + ".mp4";
    }

    /***
     * @param deviceId
     * @param context
     * @param bitmap
     * @return
     */
    public static String saveImageToGalleryAPI30(String deviceId, Context context, Bitmap bitmap, long timeSamp) {
        String imageName = getImageName(deviceId, timeSamp);
        // Used on R and above. The image is named as in getImageName and stored through
        // MediaStore.
        return saveImageToGalleryAPI30(context, bitmap, timeSamp, imageName);
    }

    /***
     * timesamp 除以 1000 后写入 MediaStore
     * @param context
     * @param bitmap
     * @return
     */
    public static String saveImageToGalleryAPI30(Context context, Bitmap bitmap, long timeSamp, String FileName) {
        // Add a specific media item.
        ContentResolver resolver = context.getContentResolver();

        // Create a new Media file record.
        ContentValues newImageDetails = new ContentValues();
        // The MediaStore date columns take seconds while timeSamp is milliseconds. For example,
        // 1600000000000 gives DATE_ADDED 1600000000 and DATE_EXPIRES (1600000000000 + 86400000) /
        // 1000 = 1600086400, one day later.
        newImageDetails.put(MediaStore.Images.Media.RELATIVE_PATH, getFolderMediaStore());
        newImageDetails.put(MediaStore.Images.Media.DISPLAY_NAME, FileName);
        newImageDetails.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
        newImageDetails.put(MediaStore.Images.Media.DATE_ADDED, timeSamp / 1000);
        newImageDetails.put(MediaStore.Images.Media.DATE_MODIFIED, timeSamp / 1000);
        newImageDetails.put(MediaStore.Images.Media.DATE_EXPIRES, (timeSamp + DateUtils.DAY_IN_MILLIS) / 1000);
        // While IS_PENDING is 1, other apps do not see the item, and the expiry date lets an
        // abandoned pending entry be removed.
        newImageDetails.put(MediaStore.Images.Media.IS_PENDING, 1);

        // Keeps a handle to the new image's URI in case we need to modify it
        // later.
        Uri newImageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, newImageDetails);

        try {
            try (OutputStream os = resolver.openOutputStream(newImageUri)) {
                // compress returns false instead of throwing, so it is turned into an IOException.
                // The try-with-resources closes the stream before the record is published.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os))
                    throw new IOException("Failed to compress");
            }

            // Publishing means clearing the pending flag and nulling the expiry, so the finished
            // image is kept. The Video.Media constants name the same shared MediaColumns columns.
            newImageDetails.clear();
            newImageDetails.put(MediaStore.Video.Media.IS_PENDING, 0);
            newImageDetails.putNull(MediaStore.Video.Media.DATE_EXPIRES);
            resolver.update(newImageUri, newImageDetails, null, null);
        } catch (IOException e) {
            // The picture wasn't written: the caller gets null, as from a failed path lookup.
            Log.d("Exception", e.toString());
            return null;
        }
        // The returned path is read back from the record's DATA column, not built locally.
        return getFilePathFromContentUri(newImageUri, resolver);

    }

    /**
     * Reads only the DATA column of the first row. Any exception, such as a null cursor or no
     * matching row, is printed and gives null.
     */
    public static String getFilePathFromContentUri(Uri selectedVideoUri,
                                                   ContentResolver contentResolver) {
        try {
            String filePath;
            String[] filePathColumn = {MediaStore.MediaColumns.DATA};
            Cursor loadCursor = contentResolver.query(selectedVideoUri, filePathColumn, null,
                    null, null);
            loadCursor.moveToFirst();
            int columnIndex = loadCursor.getColumnIndex(filePathColumn[0]);
            filePath = loadCursor.getString(columnIndex);
            loadCursor.close();
            return filePath;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

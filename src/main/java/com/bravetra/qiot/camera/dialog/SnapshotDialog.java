/*
 * Shows a snapshot bitmap in a zoomable PhotoView with close and save buttons. onCreate binds the
 * views, and setImageBitmap then stores and displays the bitmap. Save writes that bitmap as a JPEG
 * under external storage and registers it with the gallery. onClick reads the saveFailed flag that
 * the writer sets to decide whether to show the toast.
 */
package com.bravetra.qiot.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.github.chrisbanes.photoview.PhotoView;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.api.Constant;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.TimeUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class SnapshotDialog extends Dialog implements View.OnClickListener {
    public Button closeButton;
    public Button saveButton;
    public PhotoView photoView;
    public String namePrefix;
    public Bitmap bitmap;
    /**
     * Written by saveImageToGallery and read right after it by onClick; true only when the JPEG
     * could not be written.
     */
    private boolean saveFailed;

    public SnapshotDialog(@NonNull Context context, String namePrefix) {
        super(context);
        this.namePrefix = namePrefix;
    }

    public SnapshotDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onClick(View view) {
        if (view == closeButton) {
            if (isShowing()) dismiss();
        } else if (view == saveButton) {
            // The saved toast shows only when the file was written; the dialog is dismissed either way.
            saveImageToGallery(getContext(), bitmap);
            if (!saveFailed) Toast.makeText(getContext(), view.getContext().getString(R.string.ipc_dialog_saved), Toast.LENGTH_SHORT).show();
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before setContentView, or the window rejects
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.snapshot_dialog);

        photoView = findViewById(R.id.photo_view);
        closeButton = findViewById(R.id.close_btn);
        saveButton = findViewById(R.id.save_btn);

        closeButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }

    /**
     * Runs on the caller's thread and writes the JPEG before touching MediaStore or the media
     * scanner. A write failure returns early, so neither of them is reached.
     */
    public void saveImageToGallery(Context context, Bitmap bmp) {
        //生成路径
        File root = Environment.getExternalStorageDirectory();
        String dirName = "qcy_link/" + Constant.USER_ID;
        File appDir = new File(root, dirName);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        //文件名为时间
        long timeStamp = System.currentTimeMillis();
        String sd = TimeUtil.TimeStampDate(timeStamp, "yyyy-MM-dd");
        // Date plus millisecond timestamp: a prefix of cam gives names like
        // cam_<yyyy-MM-dd>_<millis>.jpg, distinct unless two saves share a millisecond.
        String fileName = namePrefix + "_" + sd + "_" + timeStamp + ".jpg";

        //获取文件
        File file = new File(appDir, fileName);
        // The flag is set to failed first, so either early return below leaves it marking the
        // failure.
        saveFailed = true;
        // Quality 100 is the maximum JPEG quality; try-with-resources also closes the stream if
        // compress or flush throws.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            //通过io流的方式来压缩保存图片
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        saveFailed = false;
        //把文件插入到系统图库
        try {
            // Attempted only after the file was written.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            LogUtil.e("" + file.getAbsolutePath() + "----" + fileName);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        //保存图片后发送广播通知更新数据库
        Uri uri = Uri.parse("file://" + file.getAbsolutePath());
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
    }

    /**
     * photoView is bound in onCreate, so this must be called after the dialog has been created.
     */
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        photoView.setImageBitmap(bitmap);
    }
}

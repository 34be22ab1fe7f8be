/*
 * Shows a captured bitmap in a zoomable PhotoView with close and save buttons, and on save writes
 * the bitmap to external storage as a JPEG. onCreate inflates the layout and wires both buttons to
 * onClick, so setImageBitmap works only after the dialog has been created; before that, photoView
 * is still null. saveImage writes the file, registers it with MediaStore, then broadcasts a media
 * scan. The dialog closes after a save attempt whether or not it succeeded.
 */
package com.aliyun.iot.demo.ipcview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import androidx.annotation.Nullable;

import com.aliyun.iot.demo.ipcview.R;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class SnapshotPreviewDialog extends Dialog implements View.OnClickListener {
    public PhotoView photoView;
    public Button closeBtn;
    public Button saveBtn;
    public Bitmap bitmap;

    public SnapshotPreviewDialog(@NonNull Context context) {
        super(context);
    }

    public SnapshotPreviewDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public SnapshotPreviewDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    //save the image to the gallery.
    public static void saveImageToGallery(Context context, Bitmap bmp) {
        // The boolean from saveImage is dropped, so callers of this method cannot tell whether the
        // write failed.
        saveImage(context, bmp);
    }

    private static boolean saveImage(Context context, Bitmap bmp) {
        // The folder is linkvision at the root of external storage. The mkdir result is not
        // checked; if the folder is missing, opening the file below throws FileNotFoundException
        // and the method returns false.
        File file = new File(Environment.getExternalStorageDirectory(), "linkvision");
        if (!file.exists()) {
            file.mkdir();
        }
        // A millisecond timestamp keeps successive saves apart, but two saves in the same
        // millisecond would use the same name.
        String imgName = System.currentTimeMillis() + ".jpg";
        File baseFile = new File(file, imgName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(baseFile);
            // Quality 100 is the highest JPEG setting. If compress reports failure, the stream is
            // closed and false is returned.
            if (!bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                fos.close();
                return false;
            }
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        // A MediaStore insert failure is only logged. The method still broadcasts the scan and
        // returns true, since the file itself was written.
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), baseFile.getAbsolutePath(), imgName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + baseFile.getAbsolutePath())));
        return true;
    }

    @Override
    public void onClick(View view) {
        if (view == closeBtn) {
            if (isShowing()) {
                dismiss();
            }
        } else if (view == saveBtn) {
            // bitmap must be set first, because saveImage calls compress on it without a null
            // check.
            if (saveImage(getContext(), bitmap)) {
                Toast.makeText(getContext(),view.getContext().getString(R.string.ipc_dialog_saved),Toast.LENGTH_SHORT).show();
            }
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The feature must be requested before setContentView, otherwise Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.snapshot_preview_dialog);
        photoView = findViewById(R.id.photo_view);
        closeBtn = findViewById(R.id.close_btn);
        saveBtn = findViewById(R.id.save_btn);

        closeBtn.setOnClickListener(this);
        saveBtn.setOnClickListener(this);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        photoView.setImageBitmap(bitmap);
    }
}

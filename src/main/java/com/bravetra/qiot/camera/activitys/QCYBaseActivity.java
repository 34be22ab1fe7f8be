/*
 * Abstract base for the camera screens. It records orientation from configuration changes and
 * calls the subclass's updatePortraitUI or updateLandscapeUI. It routes runtime permission results
 * through EasyPermissions and offers a dialog that requests a single permission. It shows three
 * popups: a no-network pop, a screenshot preview and a recording preview. Each preview posts a
 * dismiss message to the caller's Handler three seconds later, and nothing here reacts to those
 * messages, so the caller's Handler must handle them. It also saves bitmaps as JPEG files under
 * external storage and registers them with MediaStore.
 */
package com.bravetra.qiot.camera.activitys;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

import cn.sharesdk.wechat.friends.Wechat;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v3.CustomDialog;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.mine.AlbumVideoPlayActivity;
import com.bravetra.qiot.camera.activitys.mine.ImageViewActivity;
import com.bravetra.qiot.camera.api.Constant;
import com.bravetra.qiot.camera.manager.OKHttpManager;
import com.bravetra.qiot.camera.utils.DeviceUtil;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.LoggerUtil;
import com.bravetra.qiot.camera.utils.PopupWindowUtil;
import com.bravetra.qiot.camera.utils.TimeUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.dortano.common.bean.FileBean;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class QCYBaseActivity extends BaseLanguageActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    /**
     * 1 means portrait and 0 means landscape. It is kept current by onConfigurationChanged and
     * read by isLand.
     */
    public int mOrientation = 1;
    /**
     * Lays the window out behind both system bars with stable insets, hides the status and
     * navigation bars, and uses sticky immersive mode, so a swipe shows the bars only briefly.
     */
    public static final int FULL_SCREEN_FLAG = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    /**
     * Message codes meant for the subclasses' Handlers. Each value must stay distinct, because
     * hasMessages and removeMessages match on it.
     */
    public static final int MSG_TIMING = 10;
    public static final int MSG_DISMISS_SREENSHOTPOP = 11;
    public static final int MSG_DISMISS_RECORDINGPOP = 12;
    public static final int MSG_DISMISS_CONTROL_LAYOUT = 20;
    public static final int MSG_SEEKTO_FIRST = 21;
    public static final int MSG_SELECTED_DATE = 22;
    public final String TAG = "QCYIPCameraActivity";
    public final String TAG2 = "UserInfoManager";
    public String mTitleName;
    public boolean isAiOpen;
    /**
     * A non-zero value is treated as a recording in progress by checkRecording.
     */
    public int time;
    public PopupWindow mSreenShotPop;
    public PopupWindow mRecordingPop;
    public String iotId = "";
    public void logI(String msg) {
        Log.i(TAG, msg);
    }

    /**
     * Returns true, after a toast asking the user to stop recording, when time is non-zero.
     * Callers should abandon their action on true.
     */
    public boolean checkRecording() {
        if (time == 0) {
            return false;
        }
        ToastUtil.showLong(this, R.string.please_stop_recording);
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        LogUtil.e(TAG, "onConfigurationChanged:" + newConfig.orientation);
        // An undefined orientation is handled as landscape. The subclass UI is updated before the
        // super call.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE || newConfig.orientation == Configuration.ORIENTATION_UNDEFINED) {
            mOrientation = 0;
            updateLandscapeUI();
        } else {
            mOrientation = 1;
            updatePortraitUI();
        }
        super.onConfigurationChanged(newConfig);
    }

    public abstract void updatePortraitUI();

    public abstract void updateLandscapeUI();

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls back the granted, denied and rationale
        // methods of this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        Log.d("UserManager", "onPermissionsGranted:" + requestCode + ":" + perms.size());
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Log.d("UserManager", "onPermissionsDenied:" + requestCode);
        // Once the user has chosen not to be asked again, the system will not show the request, so
        // a long toast is shown instead.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            LoggerUtil.d("UserManager", "onPermissionsDenied--NEVER ASK AGAIN:" + requestCode);
            ToastUtil.showLong(this, R.string.rationale_ask_again);
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        Log.d("UserManager", "onRationaleAccepted:" + requestCode);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        Log.d("UserManager", "onRationaleDenied:" + requestCode);
    }

    /**
     * Shows a full-screen custom dialog. The left button only dismisses it. The right button
     * requests the single permission with a null rationale under requestCode and then dismisses.
     * The outcome comes back through onRequestPermissionsResult.
     */
    public void permissionDialog(int titleRes, int msgRes, int requestCode, String permission) {
        CustomDialog.build(this, R.layout.dialog_custom, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                ((TextView) v.findViewById(R.id.tv_title)).setText(titleRes);
                ((TextView) v.findViewById(R.id.tv_msg)).setText(msgRes);
                v.findViewById(R.id.left_text).setOnClickListener(v1 -> {
                    dialog.doDismiss();
                });
                v.findViewById(R.id.right_text).setOnClickListener(v12 -> {
                    EasyPermissions.requestPermissions(QCYBaseActivity.this, null, requestCode, permission);
                    dialog.doDismiss();
                });
            }
        }).setFullScreen(true).setCancelable(true).show();
    }

    public Context getContext() {
        return this;
    }

    public boolean isActivityFinished() {
        // True once finish has been called or the activity is destroyed. Asynchronous callbacks
        // can check it before touching views.
        return isFinishing() || isDestroyed();
    }

    public boolean hasPermission(@NonNull @Size(min = 1) String... perms) {
        return EasyPermissions.hasPermissions(this, perms);
    }

    public boolean isLand() {
        return mOrientation == 0;
    }

    /**
     * Empty hook that subclasses may override to adjust a top view's padding.
     */
    public void resetTopViewPadding(View topView) {}

    /**
     * Dismisses any earlier error pop first, so only one is shown. The pop sits at 70% of the
     * anchor view's height: a 400 px anchor puts it 280 px down. With focus turned off, the screen
     * underneath keeps its key input.
     */
    public void showErrorPop(Context context,View view){
        dismissErrorPop();
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_not_net, null);
        mErrorPop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        mErrorPop.setContentView(popView);
        mErrorPop.setOutsideTouchable(true);
        mErrorPop.setFocusable(false);
        mErrorPop.setTouchable(true);
        mErrorPop.showAtLocation(view, Gravity.NO_GRAVITY, 0,(int)(view.getHeight() * 0.7f));

        ImageView closeImage = popView.findViewById(R.id.close_image);
        TextView openWifiTv = popView.findViewById(R.id.open_wifi);

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissErrorPop();
            }
        });

        openWifiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
            }
        });
    }

    /**
     * Clearing the field lets showErrorPop and repeated dismiss calls skip a pop that is already
     * gone.
     */
    public void dismissErrorPop(){
        if(mErrorPop != null){
            mErrorPop.dismiss();
            mErrorPop = null;
        }
    }

    public PopupWindow mErrorPop = null;

    /**
     * Dismisses the previous screenshot pop and drops its pending dismiss message, so the new pop
     * gets a fresh three-second timer. The landscape layout wraps its width, and the portrait
     * layout spans the full width.
     */
    public void showScreenshotPop(Context context, View rootView, String imageUrl, boolean isLand, Handler handler) {
        dismissSreenShotPop();
        if (handler.hasMessages(MSG_DISMISS_SREENSHOTPOP)) {
            handler.removeMessages(MSG_DISMISS_SREENSHOTPOP);
        }
        View popView ;
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        if(isLand){
            popView = LayoutInflater.from(context).inflate(R.layout.pop_live_screenshot, null);
            width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }else {
            popView = LayoutInflater.from(context).inflate(R.layout.pop_live_screenshot_part, null);
        }
        mSreenShotPop = new PopupWindow(popView, width, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        mSreenShotPop.setAnimationStyle(R.style.screenshot_pop2);
        mSreenShotPop.setContentView(popView);
        mSreenShotPop.setOutsideTouchable(true);
        mSreenShotPop.setFocusable(false);
        mSreenShotPop.setTouchable(true);
        // A background drawable is set so that touches outside can close the pop, which some
        // platform versions need before outside touches take effect.
        mSreenShotPop.setBackgroundDrawable(new ColorDrawable());

        // Only the vertical position is used below, and x is fixed at 0.
        int[] windowPos = PopupWindowUtil.calculatePopWindowPos(rootView, popView, !isLand);
        windowPos[0] -= 20;

        mSreenShotPop.showAtLocation(rootView, Gravity.TOP | Gravity.START, 0, windowPos[1]);

        ImageView screenShotImage = popView.findViewById(R.id.iv_screenshot);
        screenShotImage.setOnClickListener(v -> {
            // Tapping the thumbnail closes the pop and opens the full image viewer on the same
            // URL.
            mSreenShotPop.dismiss();
            showImageViewActivity(imageUrl);
        });
        Glide.with(this)
                .load(imageUrl)
                .into(screenShotImage);
        TextView shareTv = popView.findViewById(R.id.tv_share);
        if (shareTv != null) {
            shareTv.setOnClickListener(v -> DeviceUtil.showShareImage(Wechat.NAME, imageUrl));
            // The share button exists only in some layouts, hence the null check. It stays visible
            // only when OKHttpManager.LANG equals "zh_CN".
            if (!OKHttpManager.LANG.equals("zh_CN")) {
                shareTv.setVisibility(View.GONE);
            }
        }
        // 3 * 1000 ms gives three seconds. The caller's Handler receives MSG_DISMISS_SREENSHOTPOP
        // after that delay.
        handler.sendEmptyMessageDelayed(MSG_DISMISS_SREENSHOTPOP, 3 * 1000);
    }

    /**
     * The field is not cleared, so later calls act on the same window again.
     */
    public void dismissSreenShotPop() {
        if (mSreenShotPop != null) {
            mSreenShotPop.dismiss();
        }
    }

    /**
     * Works like showScreenshotPop, but shows a recorded clip: the thumbnail comes from the
     * bitmap, a tap opens the album player on the saved file, and share sends the file path.
     */
    public void showRecordingPop(Context context, View rootView, Bitmap bitmap, String fileName, String filePath, boolean isLand, Handler handler) {
        dismissRecordingPop();
        if (handler.hasMessages(MSG_DISMISS_RECORDINGPOP)) {
            handler.removeMessages(MSG_DISMISS_RECORDINGPOP);
        }
        View popView;
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        if(isLand){
            popView = LayoutInflater.from(context).inflate(R.layout.pop_live_screenshot, null);
            width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }else {
            popView = LayoutInflater.from(context).inflate(R.layout.pop_live_screenshot_part, null);
        }
        mRecordingPop = new PopupWindow(popView, width, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        mRecordingPop.setAnimationStyle(R.style.screenshot_pop2);
        mRecordingPop.setContentView(popView);
        mRecordingPop.setOutsideTouchable(true);
        mRecordingPop.setFocusable(false);
        mRecordingPop.setTouchable(true);
        mRecordingPop.setBackgroundDrawable(new ColorDrawable());
        int[] windowPos = PopupWindowUtil.calculatePopWindowPos(rootView, popView, !isLand);
        windowPos[0] -= 20;
        mRecordingPop.showAtLocation(rootView, Gravity.TOP | Gravity.START, 0, windowPos[1]);

        ImageView screenShotImage = popView.findViewById(R.id.iv_screenshot);
        TextView savedTipsTv = popView.findViewById(R.id.saved_album_tips);
        if (savedTipsTv != null) {
            savedTipsTv.setText(getResources().getString(R.string.video_saved_album));
        }
        screenShotImage.setOnClickListener(v -> {
            mRecordingPop.dismiss();
            showAlbumVideoPlayActivity(fileName, filePath);
        });
        Glide.with(this)
                .load(bitmap)
                .into(screenShotImage);
        TextView shareTv = popView.findViewById(R.id.tv_share);
        if (shareTv != null) {
            shareTv.setOnClickListener(v -> DeviceUtil.shareVideoIntent2WeChat(this, filePath));
            if (!OKHttpManager.LANG.equals("zh_CN")) {
                shareTv.setVisibility(View.GONE);
            }
        }
        handler.sendEmptyMessageDelayed(MSG_DISMISS_RECORDINGPOP, 3 * 1000);
    }

    public void showImageViewActivity(String imageUrl) {
        Intent intent = new Intent(this, ImageViewActivity.class);
        intent.putExtra("imageUrl", imageUrl);
        startActivity(intent);
    }

    /**
     * Wraps the single file in a one-item list and opens the player at position 0.
     */
    public void showAlbumVideoPlayActivity(String fileName, String filePath) {
        Intent intent = new Intent(this, AlbumVideoPlayActivity.class);
        FileBean videoBean = new FileBean();
        videoBean.setFileName(fileName);
        videoBean.setFilePath(filePath);
        ArrayList<FileBean> videoList = new ArrayList<>();
        videoList.add(videoBean);
        intent.putExtra("picturePosition", 0);
        intent.putExtra("pictureList", videoList);
        startActivity(intent);
    }

    public void dismissRecordingPop() {
        if (mRecordingPop != null) {
            mRecordingPop.dismiss();
        }
    }

    /**
     * Writes the bitmap as a JPEG into qcy_link/USER_ID under external storage. With prefix "img"
     * and time t, the file is named img_, then t formatted as yyyy-MM-dd, then _t.jpg. The raw
     * time keeps names apart within one day. Returns the absolute path, or null if opening or
     * writing the file fails.
     */
    public String saveImageToGallery(String prefix, Context context, Bitmap bmp, long time) {
        File appDir = new File(Environment.getExternalStorageDirectory(), "qcy_link" + "/" + Constant.USER_ID);
        if (!appDir.exists()) {
            // mkdirs also creates any missing parent directories. Its result is not checked.
            appDir.mkdirs();
        }
        String fileName = prefix + "_" + TimeUtil.TimeStampDate(time, "yyyy-MM-dd") + "_" + time + ".jpg";
        LogUtil.e(TAG, "saveImageToGallery:" + fileName);
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG quality.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // The file is added to MediaStore with its path and MIME type, and a media scan broadcast
        // is sent, so gallery apps can list the image.
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file.getAbsolutePath();
    }

    /**
     * Sets up the immersive bar with ImmersionBar: the given view is used as the status bar
     * spacer, the navigation bar is black, and keyboard handling is enabled so input fields can
     * adjust to the soft keyboard.
     */
    public void initStatusBar(View resetPaddingView) {
        ImmersionBar.with(this)
                .statusBarView(resetPaddingView)
                .navigationBarColor(R.color.black)
                .keyboardEnable(true)
                .init();
    }

}

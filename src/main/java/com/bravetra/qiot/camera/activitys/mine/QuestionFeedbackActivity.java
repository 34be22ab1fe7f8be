/*
 * Collects a feedback report and submits it: text, up to three photos, a question type, a faulty
 * device and contact details. initData registers this activity with MineModel and DeviceModel,
 * then loads the type list and the device groups. Picker activities send chosen positions back
 * through onActivityResult. The commit button posts at once when no photo was picked. Otherwise it
 * first uploads the photos with appUpload and posts from onUploadImageSuccess with the returned
 * link. imageList starts with a placeholder resource URL that serves as the add-photo tile, and
 * new photos are inserted before it. The size and index arithmetic assumes this placeholder is
 * last.
 */
package com.bravetra.qiot.camera.activitys.mine;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;
import com.bravetra.qiot.camera.adapter.ImageAddAdapter;
import com.bravetra.qiot.camera.api.Constant;
import com.bravetra.qiot.camera.bean.GroupDataSingle;
import com.bravetra.qiot.camera.bean.MyGroupBean;
import com.bravetra.qiot.camera.bean.QCYDeviceInfoBean;
import com.bravetra.qiot.camera.bean.QuestionTypeBean;
import com.bravetra.qiot.camera.bean.UploadImageBean;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.model.DeviceModel;
import com.bravetra.qiot.camera.model.MineModel;
import com.bravetra.qiot.camera.utils.ImageUtil;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.bravetra.qiot.camera.utils.language.LanguageUtil;
import com.bravetra.qiot.camera.view.GlideCacheEngine;
import com.bravetra.qiot.camera.view.GlideEngine;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class QuestionFeedbackActivity extends BaseToolActivity implements NetworkCallBack.GetFeedbackTypeListListener,NetworkCallBack.UploadImageListener,NetworkCallBack.AddFeedbackListener,NetworkCallBack.GetDeviceGroupListener{
    public EditText feedbackEdit;
    public TextView nowLength;
    public RecyclerView recyclerView;
    public ImageAddAdapter imageAddAdapter;
    /**
     * Limit on picked photos, not counting the placeholder tile.
     */
    public static final int IMAGE_MAX_SIZE = 3;
    /**
     * Picked photo paths followed by the placeholder URL; a size of 1 means no photo has been
     * picked.
     */
    public List<String> imageList = new ArrayList<>();
    public List<String> tempList = new ArrayList<>();
    public MineModel mineModel;
    //问题类型
    public TextView questionTypeText;
    public List<QuestionTypeBean> questionTypeBeanList = new ArrayList<>();
    /**
     * Index into questionTypeBeanList, set from QuestionTypeActivity's result and read by
     * onCommit.
     */
    public int defaultTypePosition = 0;
    public int type;
    //故障设备
    public RelativeLayout malfunctioningDeviceLayout;
    public TextView malfunctioningDeviceText;
    public String iotId;
    public List<QCYDeviceInfoBean> roomData = new ArrayList<>();
    /**
     * Index into deviceList chosen in DeviceListActivity; it stays 0 until a choice comes back.
     */
    public int defaultDevicePosition = 0;
    //问题类型布局
    public RelativeLayout questionTypeLayout;
    //手机号码
    public EditText phoneNumberEdit;
    public DeviceModel deviceModel;
    /**
     * Devices from the group whose id is 0, filled by onSuccess; while it is empty no iotId is
     * sent.
     */
    public List<GroupDataSingle> deviceList = new ArrayList<>();
    /**
     * This is a field, and it is cleared at the start of each submit attempt.
     */
    public Map<String, Object> commitMap = new HashMap<>();
    public String contactDetails;
    public String content;
    /**
     * Language value from LanguageUtil, read in initData and passed to PictureSelector.
     */
    public int language = 0;
    @Override
    public int getLayoutId() {
        return R.layout.activity_question_feedback;
    }


    @Override
    public void initCenterText() {
        centerText.setText(getResources().getString(R.string.question_feedback));
        rightTextView.setText(getResources().getString(R.string.commit));
        rightTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        feedbackEdit = findViewById(R.id.feedback_edit);
        nowLength = findViewById(R.id.now_length);
        recyclerView = findViewById(R.id.recycler_view);
        questionTypeText = findViewById(R.id.question_type);
        malfunctioningDeviceText = findViewById(R.id.malfunctioning_device);
        questionTypeLayout = findViewById(R.id.question_type_layout);
        malfunctioningDeviceLayout = findViewById(R.id.malfunctioning_device_layout);
        phoneNumberEdit = findViewById(R.id.phone_number_edit);
        feedbackEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current character count of the feedback text.
                nowLength.setText(String.valueOf(s.length()));
            }
        });
        rightTextView.setOnClickListener(view -> {
            content = feedbackEdit.getText().toString();
            commitMap.clear();
            // Empty text is refused with a toast, and nothing is sent.
            if (content.equals("")) {
                ToastUtil.shortToast(this, getResources().getString(R.string.question_content_empty));
            } else {
                // A size of 1 means only the placeholder is present, so the upload step is skipped
                // and the report is posted at once.
                if (imageList.size() == 1) {
                    loadingDialog.show();
                    onCommit();
                } else {
                    loadingDialog.show();
                    // Otherwise the photos go up first, and onUploadImageSuccess then calls
                    // onCommit.
                    uploadImage();
                }
            }
        });
        questionTypeLayout.setOnClickListener(view -> {
            Intent intent = new Intent(this, QuestionTypeActivity.class);
            // The whole type list and the current index travel as extras. The cast works because
            // the field holds an ArrayList, which is Serializable.
            intent.putExtra("questionTypeList", (Serializable) questionTypeBeanList);
            intent.putExtra("intentPosition", defaultTypePosition);
            // QuestionTypeActivity answers with QUESTION_TYPE_RESPONSE_CODE.
            startActivityForResult(intent, Constant.QUESTION_TYPE_REQUEST_CODE);
        });
        malfunctioningDeviceLayout.setOnClickListener(view -> {
            Intent intent = new Intent(this, DeviceListActivity.class);
            intent.putExtra("deviceList", (Serializable) deviceList);
            intent.putExtra("intentPosition", defaultDevicePosition);
            // DeviceListActivity answers with DEVICE_RESPONSE_CODE.
            startActivityForResult(intent, Constant.DEVICE_REQUEST_CODE);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constant.QUESTION_TYPE_REQUEST_CODE && resultCode == Constant.QUESTION_TYPE_RESPONSE_CODE) {
            // The returned position replaces the current one, and the label changes only when the
            // position is within the list.
            defaultTypePosition = data.getIntExtra("intentPosition",0);
            if (questionTypeBeanList.size() > defaultTypePosition) {
                questionTypeText.setText(questionTypeBeanList.get(defaultTypePosition).getName());
            }
        }
        if (requestCode == Constant.DEVICE_REQUEST_CODE && resultCode == Constant.DEVICE_RESPONSE_CODE) {
            defaultDevicePosition = data.getIntExtra("intentPosition",0);
            if (deviceList.size() > defaultDevicePosition) {
                malfunctioningDeviceText.setText(deviceList.get(defaultDevicePosition).getNickName());
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mineModel = new MineModel();
        deviceModel = new DeviceModel();
        mineModel.setFeedbackTypeListListener(this);
        mineModel.setUploadImageListener(this);
        mineModel.setAddFeedbackListener(this);
        deviceModel.setGetDeviceGroupListener(this);
        // Placeholder add-photo tile: an android.resource URL, whose scheme the item click handler
        // checks for.
        String url = "android.resource://" + ImageUtil.getPackageInfo(this).packageName + "/mipmap/2131623996";
        imageList.add(url);
        imageAddAdapter = new ImageAddAdapter(imageList);
        recyclerView.setAdapter(imageAddAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // A child-view click deletes the photo at that position and redraws the grid from
        // imageList.
        imageAddAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //删除图片
            imageList.remove(position);
            ((ImageAddAdapter) adapter).setList(imageList);
        });
        imageAddAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the placeholder tile opens the album; tapping a photo does nothing here.
            if (imageList.get(position).contains("android.resource://")) {
                // Slots left: with no photos the size is 1, so 3 - 1 + 1 = 3; with two photos the
                // size is 3, giving 1.
                int count = IMAGE_MAX_SIZE - imageList.size() + 1;
                openAlbum(count);
            }
        });
        language = LanguageUtil.getLanguageValue();
        // The type-list callbacks dismiss this dialog; the device-group reply does not touch it.
        loadingDialog.show();
        deviceModel.onDeviceGroup(1);
        mineModel.getFeedbackTypeList();
    }

    /**
     * 打开相册
     */
    private void openAlbum(int count) {
        // Multi-select image picker with compression at quality 80. Results arrive through the
        // listener passed to forResult, not through onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWithVideoImage(false)
                .maxSelectNum(count)
                .imageSpanCount(3)
                .isReturnEmpty(true)
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .selectionMode(PictureConfig.MULTIPLE)
                .isSingleDirectReturn(false)
                .isPreviewImage(true)
                .isCamera(false)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .compressQuality(80)
                .withAspectRatio(1, 1)
                .synOrAsy(true)
                .hideBottomControls(true)
                .isGif(true)
                .isPreviewEggs(false)
                .setLanguage(language)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        LogUtil.e("result", new Gson().toJson(result));
                        // Insertion point just before the placeholder. Each pick goes in at the
                        // same index, so picks A then B with no earlier photos give [B, A,
                        // placeholder].
                        int index = imageList.size() - 1;
                        for (LocalMedia path : result) {
                            // The compressed path is stored, since compression is on, and
                            // uploadImage later builds Files from these paths.
                            imageList.add(index, path.getCompressPath());
                        }
                        imageAddAdapter.setList(imageList);
                        LogUtil.e("result", new Gson().toJson(imageList));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 上传一下图片
     */
    private void uploadImage() {
        List<MultipartBody.Part> parts = new ArrayList<>();
        // Stops one short of the end to leave out the placeholder URL. Each photo becomes a "file"
        // form part named after its file.
        for (int i = 0; i < imageList.size() - 1; i++) {
            File file=new File(imageList.get(i));
            RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), imageBody);
            parts.add(part);
        }
        mineModel.appUpload(parts);
    }

    /**
     * 设置参数
     */
    private void onCommit() {
        // An empty questionTypeBeanList stops the submit here.
        if (questionTypeBeanList.isEmpty()) {
            // Dismisses the loading dialog so the page is not left covered; no message is shown.
            loadingDialog.dismiss();
            return;
        }
        // Sends the id of the chosen type, not its position.
        type = questionTypeBeanList.get(defaultTypePosition).getId();
        if (deviceList.size() > 0) {
            // The faulty device is sent only when devices were loaded; otherwise the iotId key is
            // absent.
            iotId = deviceList.get(defaultDevicePosition).getIotId();
            commitMap.put("iotId", iotId);
        }
        contactDetails = phoneNumberEdit.getText().toString();
        // content was read in the commit click handler, and any upload link was put into commitMap
        // before this call.
        commitMap.put("content", content);
        commitMap.put("type", type);
        commitMap.put("contactDetails", contactDetails);
        mineModel.addFeedback(commitMap);
    }

    @Override
    public void onError(Throwable th) {
        ToastUtil.shortToast(this, th.getMessage());
    }

    @Override
    public void onGetFeedbackTypeListError(Throwable th) {
        loadingDialog.dismiss();
        ToastUtil.shortToast(this, th.getMessage());
    }

    @Override
    public void onGetFeedbackTypeListSuccess(List<QuestionTypeBean> questionTypeBeans) {
        loadingDialog.dismiss();
        // The list is filled only when the reply is long enough for the current index. With the
        // default index 0, an empty reply leaves the list empty, and onCommit then stops.
        if (questionTypeBeans.size() > defaultTypePosition) {
            questionTypeBeanList.addAll(questionTypeBeans);
            questionTypeText.setText(questionTypeBeanList.get(defaultTypePosition).getName());
        }
    }

    @Override
    public void onUploadImageError(Throwable th) {
        loadingDialog.dismiss();
        ToastUtil.shortToast(this, th.getMessage());
    }

    @Override
    public void onUploadImageSuccess(UploadImageBean uploadImageBeans) {
        // An empty link adds no image key, and the report is posted either way.
        if (!uploadImageBeans.getLink().equals("")) {
            commitMap.put("image", uploadImageBeans.getLink());
        }
        onCommit();
    }

    @Override
    public void onAddFeedbackError(Throwable th) {
        loadingDialog.dismiss();
        ToastUtil.shortToast(this, th.getMessage());
    }

    @Override
    public void onAddFeedbackSuccess(Boolean res) {
        loadingDialog.dismiss();
        // A false result leaves the page open with the dialog closed and no message.
        if (res) {
            ToastUtil.shortToast(this, getResources().getString(R.string.commit_success));
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters all four listeners set in initData.
        mineModel.setFeedbackTypeListListener(null);
        mineModel.setUploadImageListener(null);
        mineModel.setAddFeedbackListener(null);
        deviceModel.setGetDeviceGroupListener(null);
    }

    @Override
    public void onSuccess(List<MyGroupBean> myGroupBeanList) {
        if (myGroupBeanList.size() > 0) {
            for (MyGroupBean myGroupBean : myGroupBeanList) {
                // Only groups with id 0 supply devices; the others are ignored.
                if (myGroupBean.getId() == 0) {
                    deviceList.addAll(myGroupBean.getList());
                }
            }
        }
        if (deviceList.size() > 0) {
            // Labels the device at the current index, which is 0 unless a choice has already come
            // back.
            malfunctioningDeviceText.setText(deviceList.get(defaultDevicePosition).getNickName());
        }
    }
}

/*
 * Shows a four-column grid of album videos filtered by device and by date, driven by the same
 * picker dialogs and result codes as the picture grid. onCreateView registers for bus events and
 * runs initView, initListener and initData in order. initData settles the label text and the
 * starting device, then selectPicture rebuilds videoSelectList from videoAllList. After filtering,
 * selectPicture preselects the entry named by imageName. Callers can preset chooseTime and
 * imageName through setters before the view is built. A bus event with id 4 removes one shown
 * entry from both lists.
 */
package com.bravetra.qiot.camera.fragments.album;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.mine.AlbumVideoPlayActivity;
import com.bravetra.qiot.camera.adapter.VideoBitmapAdapter;
import com.bravetra.qiot.camera.api.Constant;
import com.bravetra.qiot.camera.bean.DeviceListAiBean;
import com.bravetra.qiot.camera.utils.DeviceUtil;
import com.bravetra.qiot.camera.utils.TimeUtil;
import com.bravetra.qiot.camera.view.RoomDialog;
import com.bravetra.qiot.camera.view.TimeDialog;
import com.dortano.common.bean.FileBean;
import com.dortano.common.eventbus.EventBusBean;
import com.dortano.common.eventbus.EventBusManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoFragment extends Fragment {
    /**
     * The filtered subset that the adapter shows and the player receives. Click positions and bus
     * positions index this list.
     */
    public List<FileBean> videoSelectList = new ArrayList<>();
    public List<DeviceListAiBean> deviceInfoBeanLists = new ArrayList<>();
    /**
     * It starts empty so that initData fills in a label; setChooseTime before the view exists
     * supplies a preset one instead.
     */
    public String chooseTime = "";
    public RecyclerView recyclerView;
    /**
     * The unfiltered source, set only by the three-argument constructor and kept by reference, so
     * onUpdateView removals reach the caller's list object.
     */
    public List<FileBean> videoAllList;
    public VideoBitmapAdapter videoBitmapAdapter;
    public LinearLayout timeLayout, deviceLayout, emptyVideoLayout;
    public TextView time, deviceName;
    public ImageView timeImage, deviceImage;
    public TimeDialog timeDialog;
    public RoomDialog roomDialog;
    public boolean isAllTime = true, hasDevice;
    public View view;
    public int selectPosition = 0;
    public String iotId = "";
    /**
     * The file name to preselect after each filter pass, set through setImageName.
     */
    public String imageName;

    public VideoFragment() {}

    public VideoFragment(String iotId, List<FileBean> videoAllList, List<DeviceListAiBean> deviceInfoBeanLists) {
        this.iotId = iotId;
        this.videoAllList = videoAllList;
        this.deviceInfoBeanLists = deviceInfoBeanLists;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_video, container, false);
        // Paired with unRegister in onDestroyView, because onEventBus redraws the grid.
        EventBusManager.register(this);
        initView();
        initListener();
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        roomDialog = null;
        timeDialog = null;
        EventBusManager.unRegister(this);
    }

    private void initView() {
        recyclerView = view.findViewById(R.id.recycler_view);
        timeLayout = view.findViewById(R.id.time_layout);
        time = view.findViewById(R.id.time);
        timeImage = view.findViewById(R.id.time_image);
        deviceLayout = view.findViewById(R.id.device_layout);
        deviceName = view.findViewById(R.id.device_name);
        deviceImage = view.findViewById(R.id.device_image);
        emptyVideoLayout = view.findViewById(R.id.empty_video_layout);

        videoBitmapAdapter = new VideoBitmapAdapter(videoSelectList);

        recyclerView.setAdapter(videoBitmapAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));

        // The player receives the full filtered list and the tapped index.
        videoBitmapAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent i = new Intent(getActivity(), AlbumVideoPlayActivity.class);
            i.putExtra("picturePosition", position);
            i.putExtra("pictureList", ((Serializable) videoSelectList));
            startActivity(i);
        });
    }

    private void initListener() {
        timeLayout.setOnClickListener(v -> {
            if (hasDevice) {
                onShowTimeDialog();
            }
        });

        deviceLayout.setOnClickListener(v -> {
            if (hasDevice) {
                onShowRoomDialog();
            }
        });
    }

    private void initData() {
        // The first device whose iotId matches becomes the start; with no match, selectPosition
        // stays 0. Once an iotId is given, the device selector is hidden.
        if (!TextUtils.isEmpty(iotId)) {
            if (deviceInfoBeanLists != null) {
                int size = deviceInfoBeanLists.size();
                for (int i = 0; i < size; i++) {
                    DeviceListAiBean deviceInfoBean = deviceInfoBeanLists.get(i);
                    if (deviceInfoBean.getIotId() != null && deviceInfoBean.getIotId().equals(iotId)) {
                        selectPosition = i;
                        break;
                    }
                }
                deviceLayout.setVisibility(View.GONE);
            }
        } else {
            deviceLayout.setVisibility(View.VISIBLE);
        }
        // chooseTime is filled only when nothing was preset. isAllTime alone decides whether dates
        // filter, so while it stays true a preset date changes the label but not the list.
        if (chooseTime == null || chooseTime.equals("")) {
            if (isAllTime) {
                chooseTime = getResources().getString(R.string.all_time);
            } else {
                chooseTime = TimeUtil.TimeStampDate(Constant.NETWORK_CURRENT_TIME_MILLIS, "yyyy-MM-dd");
            }
        }
        time.setText(chooseTime);

        // Example: an empty device list gives 0 > 0, which is false, so no devices shows, the grid
        // is hidden and both pickers ignore taps.
        if (deviceInfoBeanLists.size() > selectPosition) {
            hasDevice = true;
            if (selectPosition == 0) {
                deviceName.setText(deviceInfoBeanLists.get(selectPosition).getDeviceName());
            } else {
                deviceName.setText(DeviceUtil.getDeviceAiModelName(deviceInfoBeanLists.get(selectPosition)));
            }
            selectPicture();
        } else {
            hasDevice = false;
            deviceName.setText(getResources().getString(R.string.no_devices));

            setNoVideoView();
        }
    }

    private void onShowTimeDialog() {
        timeImage.setImageResource(R.mipmap.arrow_up_triangle);
        timeDialog = new TimeDialog();
        // The result returns under FRAGMENT_TIME_REQUEST_CODE. The device picker below uses FRAGMENT_ROOM_REQUEST_CODE.
        timeDialog.setTargetFragment(this, Constant.FRAGMENT_TIME_REQUEST_CODE);
        timeDialog.setTimeLimit(-1);
        // chooseTime can hold the all-time label text instead of a date when it reaches the
        // dialog.
        timeDialog.setChooseTime(chooseTime);
        if (!timeDialog.isAdded()) {
            timeDialog.show(getParentFragmentManager(), "TimeDialog");
        }
    }

    private void onShowRoomDialog() {
        deviceImage.setImageResource(R.mipmap.arrow_up_triangle);
        roomDialog = RoomDialog.getInstance();
        roomDialog.setTargetFragment(this, Constant.FRAGMENT_ROOM_REQUEST_CODE);
        roomDialog.setRoomData(deviceInfoBeanLists);
        roomDialog.setPosition(selectPosition);
        if (!roomDialog.isAdded()) {
            roomDialog.show(getParentFragmentManager(), "RoomDialog");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == Constant.FRAGMENT_TIME_REQUEST_CODE) {
            timeImage.setImageResource(R.mipmap.down);

            // A missing extra reads as false, which selects single-day filtering.
            isAllTime = data.getBooleanExtra("isAllTimeType", false);

            if (isAllTime) {
                time.setText(getResources().getString(R.string.all_time));
            } else {
                // An empty date returns before the list is refreshed, keeping the previous filter.
                if (TextUtils.isEmpty(data.getStringExtra("intentData"))) {
                    return;
                }

                // A picked date is stored in chooseTime, so the dialog reopens on it. Picking all
                // time keeps the earlier chooseTime value.
                chooseTime = data.getStringExtra("intentData");
                time.setText(chooseTime);
            }

            selectPicture();

        } else if (requestCode == Constant.FRAGMENT_ROOM_REQUEST_CODE) {
            // A null device skips the refresh; the arrow still resets below.
            DeviceListAiBean deviceListAiBean = (DeviceListAiBean) data.getSerializableExtra("intentData");
            if (deviceListAiBean != null) {
                // A missing position reads as 0, the unfiltered choice. Index 0 shows
                // getDeviceName and other indices show getNickName.
                selectPosition = data.getIntExtra("intentPosition", 0);
                if (selectPosition == 0) {
                    deviceName.setText(deviceListAiBean.getDeviceName());
                } else {
                    deviceName.setText(deviceListAiBean.getNickName());
                }
                selectPicture();
            }

            deviceImage.setImageResource(R.mipmap.down);
        }
    }

    private void selectPicture() {
        // The list is cleared first; a null device list then returns with it empty and without
        // redrawing the grid.
        videoSelectList.clear();

        if (deviceInfoBeanLists == null) return;

        for (FileBean s : videoAllList) {
            // file names start with "<iotId>_<date>"
            String deviceId = s.getFileName().split("_")[0];
            // Each video name needs at least one underscore, since index 1 of the split is read
            // unconditionally. Dates are compared with chooseTime as plain strings.
            String fileDate = s.getFileName().split("_")[1];
            // Example: for a file named A_D_x at index 0 with a date chosen, the file is kept only
            // when chooseTime equals D. At another index, A must also equal that device's iotId.
            if (selectPosition == 0) {
                if (isAllTime) {
                    videoSelectList.add(s);
                } else {
                    if (chooseTime.equals(fileDate)) {
                        videoSelectList.add(s);
                    }
                }
            } else {
                if (isAllTime) {
                    if (deviceId.equals(deviceInfoBeanLists.get(selectPosition).getIotId())) {
                        videoSelectList.add(s);
                    }
                } else {
                    if (chooseTime.equals(fileDate) && deviceId.equals(deviceInfoBeanLists.get(selectPosition).getIotId())) {
                        videoSelectList.add(s);
                    }
                }
            }
        }
        dealRecyclerView();
        // preselect the entry matching imageName
        for (int i = 0; i < videoSelectList.size(); i++) {
            // The loop stops at the first name equal to imageName. A null imageName matches
            // nothing, so no default is set.
            if (videoSelectList.get(i).getFileName().equals(imageName)) {
                videoBitmapAdapter.setDefaultPosition(i);
                return;
            }
        }
    }

    private void dealRecyclerView() {
        // An empty result shows the empty layout and leaves the adapter's list as it was.
        if (videoSelectList.size() == 0) {
            setNoVideoView();
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyVideoLayout.setVisibility(View.GONE);

            videoBitmapAdapter.setList(videoSelectList);
        }
    }

    private void setNoVideoView() {
        recyclerView.setVisibility(View.GONE);
        emptyVideoLayout.setVisibility(View.VISIBLE);
    }

    /**
     * position indexes videoSelectList. Every videoAllList entry with the same path goes first,
     * because the loop reads that path through videoSelectList.get(position); removing the shown
     * entry earlier would compare against its neighbour.
     */
    private void onUpdateView(int position) {
        Iterator<FileBean> iterator = videoAllList.iterator();
        while (iterator.hasNext()) {
            FileBean item = iterator.next();
            if (item.getFilePath().equals(videoSelectList.get(position).getFilePath())) {
                iterator.remove();
            }
        }

        videoSelectList.remove(position);

        dealRecyclerView();
    }

    /**
     * Call it before the view is created to set the first label. Later calls only change the value
     * that the dialog and the date filter read.
     */
    public void setChooseTime(String chooseTime) {
        this.chooseTime = chooseTime;
    }

    /**
     * It is read on every selectPicture pass, so setting it before the view exists preselects on
     * the first load.
     */
    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean event) {
        // Id 4 carries a position in videoSelectList; this handler ignores other ids.
        if (event.getId() == 4) {
            onUpdateView(event.getIntMsg());
        }
    }
}

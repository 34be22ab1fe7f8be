/*
 * Shows a four-column grid of album pictures filtered by device and by date, and keeps that filter
 * in step with two picker dialogs. onCreateView registers for bus events, finds the views, wires
 * the clicks and runs initData, which picks the starting device and calls selectPicture.
 * selectPicture rebuilds pictureSelectList from pictureAllList, and dealRecyclerView switches
 * between the grid and the empty layout. Picker results arrive in onActivityResult and rerun
 * selectPicture. A bus event with id 3 deletes one shown entry from both lists.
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
import com.bravetra.qiot.camera.activitys.mine.ImageViewActivity;
import com.bravetra.qiot.camera.adapter.PictureBitmapAdapter;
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

public class PictureFragment extends Fragment {
    public RecyclerView recyclerView;

    /**
     * pictureAllList is the unfiltered source and is set only by the three-argument constructor.
     * pictureSelectList is the filtered subset that the adapter shows and the viewer receives.
     * Positions from grid clicks and from bus events both index pictureSelectList.
     */
    public List<FileBean> pictureAllList, pictureSelectList = new ArrayList<>();
    public List<DeviceListAiBean> deviceInfoBeanLists = new ArrayList<>();
    public PictureBitmapAdapter pictureBitmapAdapter;
    public LinearLayout timeLayout, deviceLayout, emptyPictureLayout;
    public TextView time, deviceName;
    public ImageView timeImage, deviceImage;
    public String chooseTime;
    public TimeDialog timeDialog;
    public RoomDialog roomDialog;
    /**
     * isAllTime starts true, so the first load applies no date filter. initData sets hasDevice,
     * and both picker clicks check it.
     */
    public boolean isAllTime = true, hasDevice;
    public View view;
    /**
     * Index into deviceInfoBeanLists. At index 0, selectPicture applies no device filter.
     */
    public int selectPosition = 0;
    public String iotId = "";

    public PictureFragment() {}

    /**
     * The lists are stored by reference, so the removals in onUpdateView act on the caller's
     * pictureAllList object.
     */
    public PictureFragment(String iotId, List<FileBean> pictureAllList, List<DeviceListAiBean> deviceInfoBeanLists) {
        this.iotId = iotId;
        this.pictureAllList = pictureAllList;
        this.deviceInfoBeanLists = deviceInfoBeanLists;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_picture, container, false);
        // Registration is paired with unRegister in onDestroyView, because the handler reaches
        // views through dealRecyclerView.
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
        emptyPictureLayout = view.findViewById(R.id.empty_picture_layout);

        pictureBitmapAdapter = new PictureBitmapAdapter(pictureSelectList);

        recyclerView.setAdapter(pictureBitmapAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));

        // The viewer receives the whole filtered list plus the tapped index, so the index must
        // match pictureSelectList as it is at click time.
        pictureBitmapAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent i = new Intent(getActivity(), ImageViewActivity.class);
            i.putExtra("picturePosition", position);
            i.putExtra("pictureList", ((Serializable) pictureSelectList));
            startActivity(i);
        });
    }

    private void initListener() {
        timeLayout.setOnClickListener(v -> {
            // While hasDevice is false, taps on either selector do nothing.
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
        // With an iotId, the start device is the first entry whose iotId matches; if none matches,
        // selectPosition stays 0. The device selector is then hidden, which locks the screen to
        // that choice.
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
        // isAllTime is still true on a fresh instance, so the all-time label is what shows at
        // start.
        if (isAllTime) {
            time.setText(getResources().getString(R.string.all_time));
        } else {
            time.setText(TimeUtil.TimeStampDate(System.currentTimeMillis(), "yyyy-MM-dd"));
        }
        // Example: an empty device list gives 0 > 0, which is false, so the label reads no
        // devices, the empty layout shows and both pickers stay disabled. Index 0 takes its label
        // from getDeviceName, and other indices take the model name from DeviceUtil.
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

            setNoPictureView();
        }
    }


    private void onShowTimeDialog() {
        // The arrow points up while a picker is open, and onActivityResult turns it back down.
        timeImage.setImageResource(R.mipmap.arrow_up_triangle);
        timeDialog = new TimeDialog();
        // The picked date comes back through onActivityResult under FRAGMENT_TIME_REQUEST_CODE. The device picker below
        // uses FRAGMENT_ROOM_REQUEST_CODE.
        timeDialog.setTargetFragment(this, Constant.FRAGMENT_TIME_REQUEST_CODE);
        timeDialog.setTimeLimit(-1);
        // Passes the date last computed by selectPicture as the dialog's starting choice.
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
        // The isAdded check skips show when this dialog instance is already attached.
        if (!roomDialog.isAdded()) {
            roomDialog.show(getParentFragmentManager(), "RoomDialog");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == Constant.FRAGMENT_TIME_REQUEST_CODE) {
            timeImage.setImageResource(R.mipmap.down);

            // A missing extra reads as false, which means a single-day filter.
            isAllTime = data.getBooleanExtra("isAllTimeType", false);

            if (isAllTime) {
                time.setText(getResources().getString(R.string.all_time));
            } else {
                // An empty date leaves the label and the list as they were; the arrow was already
                // reset above.
                if (TextUtils.isEmpty(data.getStringExtra("intentData"))) {
                    return;
                }

                time.setText(data.getStringExtra("intentData"));
            }

            selectPicture();

        } else if (requestCode == Constant.FRAGMENT_ROOM_REQUEST_CODE) {
            // A null device leaves the selection unchanged, but the arrow below still resets.
            DeviceListAiBean deviceListAiBean = (DeviceListAiBean) data.getSerializableExtra("intentData");
            if (deviceListAiBean != null) {
                // A missing position reads as 0. The labels here differ from initData: index 0
                // shows getDeviceName and other indices show getNickName.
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
        // The list is cleared first, so each early return below leaves it empty without calling
        // dealRecyclerView, and the grid is not redrawn.
        pictureSelectList.clear();

        if (isAllTime) {
            // In all-time mode this date only has to be non-empty; the loop ignores it, and it
            // becomes the time dialog's starting choice. Otherwise the date is read back from the
            // label text.
            chooseTime = TimeUtil.TimeStampDate(Constant.NETWORK_CURRENT_TIME_MILLIS, "yyyy-MM-dd");
        } else {
            chooseTime = time.getText().toString();
        }

        if (TextUtils.isEmpty(chooseTime)) {
            return;
        }

        if (deviceInfoBeanLists == null || deviceInfoBeanLists.size() == 0) {
            return;
        }

        for (FileBean s : pictureAllList) {
            // file names start with "<iotId>_<date>"
            String deviceId = s.getFileName().split("_")[0];
            // Dates are compared as plain strings, so this name segment and chooseTime must both
            // be in yyyy-MM-dd form. A name without "_" has no date, so no date filter keeps it.
            String fileDate = s.getFileName().contains("_") ? s.getFileName().split("_")[1] : "";
            // Example: for a file named A_D_x, deviceId is A and fileDate is D. At index 0 with a
            // date chosen, the file is kept only if chooseTime equals D; at other indices, A must
            // also equal that device's iotId.
            if (selectPosition == 0) {
                if (isAllTime) {
                    pictureSelectList.add(s);
                } else {
                    if (chooseTime.equals(fileDate)) {
                        pictureSelectList.add(s);
                    }
                }
            } else {
                if (isAllTime) {
                    if (deviceId.equals(deviceInfoBeanLists.get(selectPosition).getIotId())) {
                        pictureSelectList.add(s);
                    }
                } else {
                    if (chooseTime.equals(fileDate) && deviceId.equals(deviceInfoBeanLists.get(selectPosition).getIotId())) {
                        pictureSelectList.add(s);
                    }
                }
            }
        }
        dealRecyclerView();
    }

    private void dealRecyclerView() {
        // An empty result hides the grid instead of handing the adapter an empty list.
        if (pictureSelectList.size() == 0) {
            setNoPictureView();
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyPictureLayout.setVisibility(View.GONE);

            pictureBitmapAdapter.setList(pictureSelectList);
        }
    }

    private void setNoPictureView() {
        recyclerView.setVisibility(View.GONE);
        emptyPictureLayout.setVisibility(View.VISIBLE);
    }

    /**
     * position indexes pictureSelectList. Every pictureAllList entry with the same path is removed
     * before the shown entry itself, because the loop reads the path through
     * pictureSelectList.get(position); removing that entry first would compare against its
     * neighbour. The filter is not rerun, so the remaining grid keeps its order.
     */
    private void onUpdateView(int position) {
        Iterator<FileBean> iterator = pictureAllList.iterator();
        while (iterator.hasNext()) {
            FileBean item = iterator.next();
            if (item.getFilePath().equals(pictureSelectList.get(position).getFilePath())) {
                iterator.remove();
            }
        }

        pictureSelectList.remove(position);

        dealRecyclerView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean event) {
        // Id 3 carries a position in pictureSelectList to delete; this handler ignores other ids.
        if (event.getId() == 3) {
            onUpdateView(event.getIntMsg());
        }
    }

}

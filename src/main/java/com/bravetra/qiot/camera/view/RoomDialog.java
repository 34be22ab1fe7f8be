/*
 * Shows a two-column grid of DeviceListAiBean rooms in a dialog kept as one shared instance.
 * Callers give the list with setRoomData and the preselected index with setPosition, and initView
 * builds the adapter from them. A tap on an item or on main_layout sends
 * FRAGMENT_ROOM_REQUEST_CODE with RESULT_OK to the target fragment, if one is set, and then
 * dismisses the dialog. onDestroy clears the shared instance, so the next getInstance builds a
 * fresh dialog.
 */
package com.bravetra.qiot.camera.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.adapter.RoomAdapter;
import com.bravetra.qiot.camera.api.Constant;
import com.bravetra.qiot.camera.bean.DeviceListAiBean;
import com.bravetra.qiot.camera.fragments.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Room picker dialog shared through getInstance; the chosen room goes back to the target fragment
 * with FRAGMENT_ROOM_REQUEST_CODE.
 */
public class RoomDialog extends BaseDialogFragment {
    public RecyclerView recyclerView;
    public LinearLayout mainLayout;
    public List<DeviceListAiBean> mData;
    public RoomAdapter roomAdapter;
    /**
     * Index highlighted when the view is built; it is read only in initView.
     */
    public int mPosition = 0;
    public static volatile RoomDialog instance = null;

    //单例模式
    public static RoomDialog getInstance() {
        // The outer test skips the lock once an instance exists, and the inner one stops two
        // threads that both saw null from each creating one; volatile makes the finished object
        // visible to other threads.
        if (instance == null) {
            synchronized (RoomDialog.class) {
                if (instance == null) {
                    instance = new RoomDialog();
                }
            }
        }
        return instance;
    }

    @Override
    public View BindContentView(LayoutInflater inflater, ViewGroup container) {
        //通过 inflater 绑定view
        return inflater.inflate(R.layout.dialog_room_choose, container, false);
    }

    @Override
    public void initView(View mDialogView)  {
        //初始化view
        recyclerView = mDialogView.findViewById(R.id.recycler_view);
        mainLayout = mDialogView.findViewById(R.id.main_layout);

        // The data may not have been given yet, and an empty list keeps the adapter and later
        // index lookups from meeting null.
        if(mData == null){
            mData = new ArrayList<>();
        }
        roomAdapter = new RoomAdapter(mData);
        recyclerView.setAdapter(roomAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        roomAdapter.setDefSelect(mPosition);
    }

    @Override
    public void initData() {
        //初始化数据

    }

    @Override
    public void initListeners()  {
        //初始化事件
        roomAdapter.setOnItemClickListener((adapter, view, position) -> {
            roomAdapter.setDefSelect(position);
            if(getTargetFragment() != null){
                Intent intent = new Intent();
                intent.putExtra("intentPosition", position);
                // position indexes mData, the same list the adapter shows, so this extra is the
                // tapped room.
                intent.putExtra("intentData", mData.get(position));
                getTargetFragment().onActivityResult(Constant.FRAGMENT_ROOM_REQUEST_CODE, Activity.RESULT_OK, intent);
            }
            RoomDialog.this.dismiss();
        });

        ///点击外部区域
        mainLayout.setOnClickListener(v -> {
            Intent intent = new Intent();
            // The cast picks the Bundle overload, so this result carries intentData as null and
            // has no intentPosition.
            intent.putExtra("intentData", (Bundle) null);
            if(getTargetFragment() != null){
                getTargetFragment().onActivityResult(Constant.FRAGMENT_ROOM_REQUEST_CODE, Activity.RESULT_OK, intent);
            }
            RoomDialog.this.dismiss();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so that getInstance does not hand back a destroyed fragment.
        instance = null;
    }

    //外部传入数据
    public void setRoomData(List<DeviceListAiBean> roomData){
        this.mData = roomData;
        // While the view exists, the adapter must show the list that clicks index.
        if (roomAdapter != null) {
            if (mData == null) {
                mData = new ArrayList<>();
            }
            roomAdapter.setNewInstance(mData);
        }
    }

    public void setPosition(int position){
        this.mPosition = position;
    }
}

/*
 * A ConstraintLayout that shows a list of CloudStorageRights entries in a three-column grid
 * through CloudStorageRightsAdapter. Every constructor chains to the three-argument one, which
 * inflates view_cloud_storage_rights and then wires the grid and adapter. Callers then hand over
 * the list through one of the two initData overloads. One overload takes the caller's own click
 * listeners. The other installs listeners that log the tapped entry and, for a whole-item tap,
 * open CloudStorageRightsActivity with the tapped position.
 */
package com.bravetra.qiot.camera.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.order.CloudStorageRightsActivity;
import com.bravetra.qiot.camera.adapter.CloudStorageRightsAdapter;
import com.bravetra.qiot.camera.bean.CloudStorageRights;
import com.bravetra.qiot.camera.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class CloudStorageRightsView extends ConstraintLayout {

    public RecyclerView recyclerView;
    public CloudStorageRightsAdapter mCloudStorageRightsAdapter;
    /**
     * Starts as an empty list so the adapter built in initView has a non-null list before any
     * initData call.
     */
    public List<CloudStorageRights> mCloudStorageRightsList = new ArrayList<>();

    public CloudStorageRightsView(@NonNull Context context) {
        this(context, null);
    }

    public CloudStorageRightsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CloudStorageRightsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating must come before initView, because findViewById there searches the children
        // this call attaches to the view.
        inflate(context, R.layout.view_cloud_storage_rights,this);
        initView();
    }

    private void initView(){
        recyclerView = findViewById(R.id.recycler_view);
        // Three columns per row, so seven entries lay out as rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
        mCloudStorageRightsAdapter = new CloudStorageRightsAdapter(mCloudStorageRightsList);
        recyclerView.setAdapter(mCloudStorageRightsAdapter);
    }

    public void initData(List<CloudStorageRights> cloudStorageRightsList, OnItemChildClickListener itemChildClickListener,OnItemClickListener itemClickListener){
        // The field is replaced by the caller's list, not filled from it; the adapter only sees
        // the new list through setList.
        mCloudStorageRightsList = cloudStorageRightsList;
        if (mCloudStorageRightsAdapter != null){
            mCloudStorageRightsAdapter.setList(mCloudStorageRightsList);
            mCloudStorageRightsAdapter.setOnItemChildClickListener(itemChildClickListener);
            mCloudStorageRightsAdapter.setOnItemClickListener(itemClickListener);
        }
    }

    /**
     * Same list handling as the other overload, but with built-in listeners instead of
     * caller-supplied ones.
     */
    public void initData(List<CloudStorageRights> cloudStorageRightsList){
        mCloudStorageRightsList = cloudStorageRightsList;
        if (mCloudStorageRightsAdapter != null){
            mCloudStorageRightsAdapter.setList(mCloudStorageRightsList);
            mCloudStorageRightsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    LogUtil.i("CloudStorageServiceActivity","onItemChildClick--val:");
                    // The bounds check keeps get() in range: with three entries, only positions 0
                    // to 2 pass. The list used is the one captured from the parameter.
                    if (cloudStorageRightsList != null && cloudStorageRightsList.size() > position ){
                        CloudStorageRights cloudStorageRights = cloudStorageRightsList.get(position);
                        LogUtil.i("CloudStorageServiceActivity","onItemChildClick--val:" + cloudStorageRights.getVal() +  "--key:"+cloudStorageRights.getKey());
                    }
                }
            });
            mCloudStorageRightsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    LogUtil.i("CloudStorageServiceActivity","onItemClick--val:");
                    if (cloudStorageRightsList != null && cloudStorageRightsList.size() > position ){
                        CloudStorageRights cloudStorageRights = cloudStorageRightsList.get(position);
                        LogUtil.i("CloudStorageServiceActivity","onItemClick--val:" + cloudStorageRights.getVal() +  "--key:"+cloudStorageRights.getKey());
                        // The rights screen receives the adapter position under the "index" extra,
                        // not the entry itself.
                        Intent intent = new Intent(getContext(), CloudStorageRightsActivity.class);
                        intent.putExtra("index",position);
                        getContext().startActivity(intent);
                    }
                }
            });
        }
    }
}

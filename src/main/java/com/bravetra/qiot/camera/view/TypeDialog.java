/*
 * Shows device event types in a two-column grid. The chosen one is handed back by calling the
 * target fragment's onActivityResult with FRAGMENT_TYPE_REQUEST_CODE, and the dialog then
 * dismisses itself. A tap on the main layout returns an empty description instead. One shared
 * instance is reused, so data and position set through setTypeData and setPosition carry over
 * between showings.
 */
package com.bravetra.qiot.camera.view;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.adapter.TypeAdapter;
import com.bravetra.qiot.camera.api.Constant;
import com.bravetra.qiot.camera.bean.DeviceEventTypeBean;
import com.bravetra.qiot.camera.fragments.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class TypeDialog extends BaseDialogFragment {
    public LinearLayout mainLayout;
    public RecyclerView recyclerView;
    public TypeAdapter typeAdapter;
    public List<DeviceEventTypeBean> mData;
    /**
     * Double-checked locking; volatile makes a fully built instance visible across threads.
     */
    public static volatile TypeDialog instance;
    public int mPosition = 0;

    public static TypeDialog getInstance() {
        if (instance == null) {
            synchronized (TypeDialog.class) {
                if (instance == null) {
                    instance = new TypeDialog();
                }
            }
        }
        return instance;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        mainLayout = view.findViewById(R.id.main_layout);
        // Without data set beforehand the grid starts empty, not null.
        if (mData == null) {
            mData = new ArrayList<>();
        }

        typeAdapter = new TypeAdapter(mData);
        recyclerView.setAdapter(typeAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));

        // Highlights the position given to setPosition before the view was built.
        typeAdapter.setDefSelect(mPosition);
    }

    @Override
    public void initListeners() {
        // Uses typeAdapter, so it can run only after initView or setTypeData has built one.
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            typeAdapter.setDefSelect(position);
            if (getTargetFragment() != null) {
                Intent intent = new Intent();
                // The index goes under "typeChoosePosition", while "intentPosition" carries the
                // item's type and "intentData" its description.
                intent.putExtra("typeChoosePosition", position);
                // The result goes straight to the target fragment with FRAGMENT_TYPE_REQUEST_CODE.
                intent.putExtra("intentPosition", mData.get(position).getType());
                intent.putExtra("intentData", mData.get(position).getDesc());
                getTargetFragment().onActivityResult(Constant.FRAGMENT_TYPE_REQUEST_CODE, Activity.RESULT_OK, intent);
            }
            dismiss();
        });
        mainLayout.setOnClickListener(view -> {
            if (getTargetFragment() != null) {
                Intent intent = new Intent();
                // Only an empty intentData is sent, still with RESULT_OK.
                intent.putExtra("intentData", "");
                getTargetFragment().onActivityResult(Constant.FRAGMENT_TYPE_REQUEST_CODE, Activity.RESULT_OK, intent);
            }
            dismiss();
        });


    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public void setTypeData(List<DeviceEventTypeBean> mData) {
        this.mData = mData;
        // Once the view exists, a new adapter replaces the old one, so click listeners are
        // registered again and the saved selection reapplied; before that, initView picks the data
        // up.
        if (typeAdapter != null) {
            if (this.mData == null) {
                this.mData = new ArrayList<>();
            }
            typeAdapter = new TypeAdapter(this.mData);
            recyclerView.setAdapter(typeAdapter);
            initListeners();
            typeAdapter.setDefSelect(mPosition);
        }

    }

    @Override
    public View BindContentView(LayoutInflater inflater, ViewGroup root) {
        return inflater.inflate(R.layout.dialog_room_choose, root, false);
    }

}

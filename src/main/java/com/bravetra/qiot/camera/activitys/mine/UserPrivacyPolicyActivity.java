/*
 * Lists the protocol documents passed in the "protocolUrlList" extra and opens the tapped one in
 * ProtocolActivity with its title and URL. initView creates the adapter and click handler, and
 * initData then swaps in the intent's list and gives that same list to the adapter. Because of
 * this, a row's position in the adapter is also its index in mData, which is what the click
 * handler relies on.
 */
package com.bravetra.qiot.camera.activitys.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;
import com.bravetra.qiot.camera.activitys.ProtocolActivity;
import com.bravetra.qiot.camera.adapter.ProtocolAdapter;
import com.bravetra.qiot.camera.bean.UserInfoData;
import com.bravetra.qiot.camera.utils.CustomDecoration;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户使用条款界面
 */
public class UserPrivacyPolicyActivity extends BaseToolActivity {
    /**
     * Starts empty but is replaced in initData by the intent's list. That list becomes null if the
     * extra is missing.
     */
    public List<UserInfoData.ProtocolurlDTO> mData = new ArrayList<>();
    public RecyclerView recyclerView;
    public ProtocolAdapter protocolAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_user_privacy_policy;
    }

    @Override
    public void initCenterText() {
        centerText.setText(getResources().getString(R.string.terms_of_user));
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        protocolAdapter = new ProtocolAdapter();
        recyclerView.setAdapter(protocolAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        CustomDecoration decoration = new CustomDecoration(this, 1, R.drawable.divider_alarm, ScreenUtils.dip2px(this, 15));
        recyclerView.addItemDecoration(decoration);
        protocolAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Looks up the tapped row in mData by adapter position, which works because the
                // adapter was given this same list in initData.
                startProtocol(mData.get(position).getTitle(), mData.get(position).getUrl());
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Unchecked cast of the serialized extra. The list is also given to the adapter, so
        // displayed rows and click lookups share one source.
        mData = (List<UserInfoData.ProtocolurlDTO>) getIntent().getSerializableExtra("protocolUrlList");
        protocolAdapter.setList(mData);
    }

    private void startProtocol(String title, String url) {
        // Sends the row's title and URL, together with hasProtocolUrl set to true, as extras to
        // ProtocolActivity.
        Intent mIntent = new Intent(this, ProtocolActivity.class);
        mIntent.putExtra("protocolUrlTitle", title);
        mIntent.putExtra("protocolUrl", url);
        mIntent.putExtra("hasProtocolUrl", true);
        startActivity(mIntent);
    }
}

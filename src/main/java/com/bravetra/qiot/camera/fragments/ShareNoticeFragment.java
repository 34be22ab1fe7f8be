/*
 * Shows share notices for one direction, chosen by the section number passed to newInstance, and
 * lets the user accept or reject each one. onCreate reads the section into index, and onCreateView
 * builds the RecyclerView and adapter over mData. initData then requests the notice list from
 * APIManager. handleResponse parses the response JSON with Gson, filters it by index and
 * isReceiver into mData, and refreshes the adapter on the view's thread. Accept and reject clicks
 * pass the row's recordId to APIManager.confirmShare.
 */
package com.bravetra.qiot.camera.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.adapter.ShareNoticeQuickAdapter;
import com.bravetra.qiot.camera.bean.ShareMultipleItem;
import com.bravetra.qiot.camera.bean.ShareNoticeListBean;
import com.bravetra.qiot.camera.manager.APIManager;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.LoggerUtil;

import java.util.ArrayList;
import java.util.List;

public class ShareNoticeFragment extends Fragment {
    /**
     * The fragment argument representing the section number for the
     * fragment.
     */
    public static final String ARG_SECTION_NUMBER = "section_number";
    public static final String TAG = "ShareNoticeFragment";
    public ShareNoticeQuickAdapter mShareAdapter;
    /**
     * Created in initView and handed to the adapter; afterwards initData clears it and
     * handleResponse appends to it, so the adapter keeps the same reference.
     */
    public List<ShareMultipleItem> mData;
    public RecyclerView mRecyclerView;
    /**
     * Section number from the arguments; handleResponse only adds rows for 1 and 2, so any other
     * value leaves the list empty.
     */
    public int index;
    public String mUserNick;

    public ShareNoticeFragment() {
    }

    /**
     * Returns a new instance of this fragment for the given section
     * number.
     */
    public static ShareNoticeFragment newInstance(int sectionNumber) {
        ShareNoticeFragment fragment = new ShareNoticeFragment();
        Bundle args = new Bundle();
        // Same key as ARG_SECTION_NUMBER, which onCreate reads back into index.
        args.putInt("section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments index stays 0, and handleResponse then adds no rows.
        if (getArguments() != null) {
            index = getArguments().getInt(ARG_SECTION_NUMBER);
            LogUtil.e(TAG, "index:" + index);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_main, container, false);
        initView(rootView);

        // initView has already created mData, so initData clears it rather than creating it; the
        // null branch covers a call made without initView.
        initData();
        return rootView;
    }

    private void initData() {
        if (mData == null) {
            mData = new ArrayList<>();
        } else {
            mData.clear();
        }
        mUserNick = APIManager.getInstance().getUserNick();
        // Failures are ignored, and a response with null data returns early; either way the list
        // stays as cleared above.
        APIManager.getInstance().getShareNoticeList(1, 100, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {

            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                if (ioTResponse.getData() == null) {
                    return;
                }
                // The response data is turned into a JSON string with toString so handleResponse
                // can parse it again into ShareNoticeListBean.
                String jsonData = ioTResponse.getData().toString();
                LogUtil.i("UserInfoManager", "getShareNoticeList--IoTResponse:" + jsonData);
                handleResponse(jsonData);
            }
        });
    }

    private void handleResponse(String jsonData) {
        try {
            // A JsonSyntaxException is caught and only logged; mData then stays empty and the
            // adapter is not notified.
            ShareNoticeListBean shareNoticeListBean = new Gson().fromJson(jsonData, ShareNoticeListBean.class);
            if (shareNoticeListBean != null) {
                LogUtil.i("UserInfoManager", "getShareNoticeList--shareNoticeListBean:" + shareNoticeListBean.toString());
                List<ShareNoticeListBean.DataEntity> dataEntityList = shareNoticeListBean.data;
                if (dataEntityList != null) {
                    int size = dataEntityList.size();
                    for (int i = 0; i < size; i++) {
                        ShareNoticeListBean.DataEntity dataEntity = dataEntityList.get(i);

                        // Example: index 1 keeps entries whose isReceiver is 0 and index 2 keeps
                        // those with isReceiver 1; with five entries of which two have isReceiver
                        // 0, the section-1 fragment shows those two.
                        if (index == 1) {//0=sent     1=recieve
                            if (dataEntity.isReceiver == 0) {
                                mData.add(new ShareMultipleItem(
                                        dataEntity.deviceName,
                                        dataEntity.initiatorAlias,
                                        dataEntity.receiverAlias,
                                        dataEntity.productImage,
                                        dataEntity.recordId,
                                        dataEntity.status));

                                LogUtil.i("UserInfoManager", "getShareNoticeList--status:" + dataEntity.status + "--recordId:" + dataEntity.recordId
                                        + "--initiatorAlias:" + dataEntity.initiatorAlias
                                        + "--receiverAlias:" + dataEntity.receiverAlias);
                            }
                        } else if (index == 2) {//0=sent     1=recieve
                            if (dataEntity.isReceiver == 1) {
                                mData.add(new ShareMultipleItem(
                                        dataEntity.deviceName,
                                        dataEntity.initiatorAlias,
                                        dataEntity.receiverAlias,
                                        dataEntity.productImage,
                                        dataEntity.recordId,
                                        dataEntity.status));
                                LogUtil.i("UserInfoManager", "getShareNoticeList--status:" + dataEntity.status + "--recordId:" + dataEntity.recordId
                                        + "--initiatorAlias:" + dataEntity.initiatorAlias
                                        + "--receiverAlias:" + dataEntity.receiverAlias);
                            }
                        }
                    }
                    // notifyDataSetChanged is posted to the RecyclerView so it runs on the UI
                    // thread whatever thread the IoT callback used; it is skipped when rv_list was
                    // not found.
                    if (mRecyclerView != null) {
                        mRecyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                mShareAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                }
            }
        } catch (JsonSyntaxException e) {
            LoggerUtil.e("UserInfoManager", e.toString());
            e.printStackTrace();
        }
    }

    private void initView(View view) {
        LogUtil.e(TAG, "initView--index:" + index);
        mData = new ArrayList<>();
        mRecyclerView = view.findViewById(R.id.rv_list);
        mShareAdapter = new ShareNoticeQuickAdapter(getContext(), mData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mShareAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The bounds check ignores clicks whose position is not inside mData.
                if (position < mData.size()) {
                    final String recordId = mData.get(position).recordId;
                    final List<String> list = new ArrayList<>();
                    list.add(recordId);
                    // Each click sends confirmShare a one-element list with the row's recordId,
                    // with 1 for tv_ok and 0 for tv_reject. No callback is passed, so nothing here
                    // updates the row after the request.
                    switch (view.getId()) {
                        case R.id.tv_ok:
                            APIManager.getInstance().confirmShare(list, 1, null);
                            break;
                        case R.id.tv_reject:
                            APIManager.getInstance().confirmShare(list, 0, null);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        // Same null check as in handleResponse: without rv_list the adapter is built but never
        // attached.
        if (mRecyclerView != null) {
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setAdapter(mShareAdapter);
        }
    }
}

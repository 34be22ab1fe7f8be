/*
 * Shows a dialog that explains the cloud storage packages as a fixed list of three title and
 * description rows, with a line of text whose clickable protocol links open ProtocolActivity.
 * onCreateView inflates the layout through an AppTheme inflater, then initView builds the rows and
 * the link text and initListener makes the OK button close the dialog. initView must run before
 * initListener, because the button field is only assigned there.
 */
package com.bravetra.qiot.camera.fragments.cloud;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.ProtocolActivity;
import com.bravetra.qiot.camera.adapter.CloudDescriotionAdapter;
import com.bravetra.qiot.camera.bean.CloudChinaPay;
import com.bravetra.qiot.camera.bean.CloudDetailItem;
import com.bravetra.qiot.camera.utils.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

public class CloudDescriotionDialog extends DialogFragment {
    public RecyclerView mRecyclerView;
    public CloudDescriotionAdapter cloudDescriotionAdapter;
    /**
     * Rows are appended and never cleared, so each run of initView adds three more entries to this
     * same list.
     */
    public List<CloudDetailItem> mData = new ArrayList<>();
    public TextView mOKBtn;
    public TextView protocolTv;

    private void initListener() {
        // OK only closes the dialog; nothing is passed back to the host.
        mOKBtn.setOnClickListener(view -> dismiss());
    }

    public static CloudDescriotionDialog newInstance() {
        return new CloudDescriotionDialog();
    }

    public void setData(CloudChinaPay mCloudChinaPay) {

    }

    /**
     * protocolType is whatever value the clicked span hands to the callback; ProtocolActivity
     * receives it under the "protocolType" extra.
     */
    private void startProtocol(int protocolType) {
        Intent protocolIntent = new Intent(getActivity(), ProtocolActivity.class);
        protocolIntent.putExtra("protocolType", protocolType);
        startActivity(protocolIntent);
    }

    public void initView(View view) {
        // The order of these adds sets the row order: 7 days, annual package, then automatic
        // annual renewal.
        mData.add(new CloudDetailItem(getString(R.string.days7), getString(R.string.refers_storage_duration_7_days_the_8th_day_starts_cover_contents_1st_day)));
        mData.add(new CloudDetailItem(getString(R.string.annual_package), getString(R.string.Refers_service_duration_of_1_year)));
        mData.add(new CloudDetailItem(getString(R.string.automatic_year), getString(R.string.agreeing_automatically_deduct)));
        mRecyclerView = view.findViewById(R.id.rv_list);
        cloudDescriotionAdapter = new CloudDescriotionAdapter(mData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(cloudDescriotionAdapter);
        mOKBtn = view.findViewById(R.id.btn_ok);
        protocolTv = view.findViewById(R.id.protocol);
        // A transparent highlight stops a coloured block from appearing behind a link while it is
        // pressed.
        protocolTv.setHighlightColor(getContext().getResources().getColor(android.R.color.transparent));
        // DeviceUtil builds the text with clickable spans; a tapped span calls this lambda with
        // its type, which is then routed to startProtocol.
        SpannableString ss = DeviceUtil.getCloudProtocol(getContext(), type -> startProtocol(type));
        // Without LinkMovementMethod the TextView ignores clicks on spans, and the links would not
        // react.
        protocolTv.setMovementMethod(LinkMovementMethod.getInstance());
        protocolTv.setText(ss);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The style is set before super.onCreate so the dialog is later built with AppTheme.
        super.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background means only the inflated layout's own background is
        // drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Cloning the inflater with a ContextThemeWrapper makes the inflated views resolve theme
        // attributes from AppTheme.
        LayoutInflater tempInflater = layoutInflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.AppTheme));
        View view = tempInflater.inflate(R.layout.dialog_cloud_descriontion, viewGroup, false);
        initView(view);
        initListener();
        initData();
        return view;
    }

    private void initData() {

    }

}

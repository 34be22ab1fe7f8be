/*
 * Time zone picker that sends the chosen zone to a device. Each resume starts a background load
 * that finds the phone's region name in country_list.json, reads the phone's time zone and parses
 * country.json into the zone list, then fills the list on the main thread and preselects the zone
 * whose code equals the phone region. Row taps, the local-zone row and search filtering change the
 * selection, and chosen labels are saved per iotId through SPManager. OK looks up the zone's utc
 * in the time_zone string array and sends that index to the device through IPCSettingManager. On
 * success the index is stored and the screen pops back.
 */
package com.bravetra.qiot.camera.fragments.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.adapter.SettingAdapter;
import com.bravetra.qiot.camera.bean.CountryBean;
import com.bravetra.qiot.camera.bean.SettingItem;
import com.bravetra.qiot.camera.bean.TimeZone;
import com.bravetra.qiot.camera.fragments.BaseSettingFragment;
import com.bravetra.qiot.camera.manager.IPCSettingManager;
import com.bravetra.qiot.camera.manager.IPCSettingStore;
import com.bravetra.qiot.camera.manager.SPManager;
import com.bravetra.qiot.camera.utils.CustomDecoration;
import com.bravetra.qiot.camera.utils.JsonUtil;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.SettingUtil;
import com.bravetra.qiot.camera.utils.TimeUtil;
import com.bravetra.qiot.camera.utils.thread.ThreadPoolUtil;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TimeZoneFragment extends BaseSettingFragment {

    public TextView mCancelTv, mTitleTv, okTv;
    public TextView mCountryTv, mTimeZoneTv, selectedCountryTv, selectedTimeZoneTv;
    /**
     * mData is the same list instance given to the adapter; both the loader and the search filter
     * clear and refill it in place.
     */
    public SettingAdapter mSettingAdapter;
    public SearchView mSearchview;
    public LinearLayout localZoneLayout;
    public ImageView mReacquireOk;
    public boolean isChinese;
    public List<SettingItem> mData;
    public List<String> mTimeZoneList;
    /**
     * Full parsed zone list from country.json; null until the background load finishes, and the
     * search filter does nothing while it is null.
     */
    public List<TimeZone> mTimeZoneAllList;
    public String timeZone, phoneCountry, phoneTimeZone, selectedTimeZone, selectedCountry, mCountry;
    /**
     * The zone OK sends; set by the loader's preselect or a row tap, and not cleared by filtering
     * or the local-zone row.
     */
    public SettingItem selectZoneItem;

    public TimeZoneFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_timezone, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the zone list on every resume, replacing any search filter results.
        loadCountriesFromLocal(getContext());
    }

    @Override
    public void initView(View rootView) {
        mCancelTv = rootView.findViewById(R.id.tv_cancel);
        mTitleTv = rootView.findViewById(R.id.tv_title);
        mTitleTv.setText(R.string.set_time_zone);
        okTv = rootView.findViewById(R.id.tv_ok);
        mCountryTv = rootView.findViewById(R.id.tv_country);
        mTimeZoneTv = rootView.findViewById(R.id.tv_timezone);
        mReacquireOk = rootView.findViewById(R.id.iv_reacquire_ok);
        mReacquireOk.setVisibility(View.GONE);
        localZoneLayout = rootView.findViewById(R.id.layout_local_zone);
        selectedCountryTv = rootView.findViewById(R.id.tv_selected_country);
        selectedTimeZoneTv = rootView.findViewById(R.id.tv_selected_time_zone);
        mData = new ArrayList<>();
        mRecyclerView = rootView.findViewById(R.id.rv_list);
        mSettingAdapter = new SettingAdapter(getContext(), mData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new CustomDecoration(getContext(), LinearLayout.VERTICAL, R.drawable.divider_alarm, ScreenUtils.dip2px(getContext(), 15)));
        mRecyclerView.setAdapter(mSettingAdapter);
        isChinese = SettingUtil.isChinese();
        mSettingAdapter.setChinese(isChinese);
        if (getContext() != null) {
            // Left null when there is no context, in which case setTimeZoneEvent returns without
            // sending anything.
            mTimeZoneList = Arrays.asList(getContext().getResources().getStringArray(R.array.time_zone));
        }
        mSearchview = rootView.findViewById(R.id.searchview);
    }

    @Override
    public void initData() {
        initIotIDFromFragment();
        Bundle bundle = mBundle;
        if (bundle != null) {
            timeZone = bundle.getString("timezone");
        }
        // The labels shown come from values saved per iotId by earlier choices, not from the
        // device.
        selectedCountry = SPManager.getSelectedCountry(iotId);
        selectedTimeZone = SPManager.getSelectedTimeZone(iotId);
        selectedCountryTv.setText(selectedCountry);
        selectedTimeZoneTv.setText(selectedTimeZone);
    }

    @Override
    public void initListener() {
        mCancelTv.setOnClickListener(v -> {
            NavHostFragment.findNavController(this).popBackStack();
        });

        localZoneLayout.setOnClickListener(v -> {
            // The load runs on a background thread, so the next lines use phoneCountry and
            // phoneTimeZone as set by the earlier load in onResume.
            loadCountriesFromLocal(getContext());
            selectedCountryTv.setText(phoneCountry);
            selectedTimeZoneTv.setText(phoneTimeZone);
            SPManager.setSelectedCountry(iotId, phoneCountry);
            SPManager.setSelectedTimeZone(iotId, phoneTimeZone);
            if (mReacquireOk != null && mReacquireOk.getVisibility() != View.VISIBLE) {
                mReacquireOk.setVisibility(View.VISIBLE);
            }
            // Passing -1 clears the highlighted row; selectZoneItem stays as it was, so OK still
            // sends the last chosen or preselected zone.
            mSettingAdapter.setDefPosition(-1);
        });

        mSettingAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the current, possibly filtered, mData; the size check skips
            // positions past its end.
            if (mData != null && mData.size() > position) {
                selectZoneItem = mData.get(position);
                mSettingAdapter.setDefPosition(position);
                updateTimeZoneUI();

                if (mReacquireOk != null) {
                    mReacquireOk.setVisibility(View.GONE);
                }
            }
        });

        mSearchview.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                LogUtil.i("IPCSettingsCtrl", "onQueryTextSubmit:" + query);
                // Returning false leaves submit handling to SearchView's default behaviour.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                LogUtil.i("IPCSettingsCtrl", "onQueryTextChange:" + newText);
                if (mTimeZoneAllList != null) {
                    mData.clear();
                    int size = mTimeZoneAllList.size();
                    List<SettingItem> dataList = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        TimeZone timeZone = mTimeZoneAllList.get(i);
                        // Matching is a case-sensitive substring test on either name; an empty
                        // query matches every zone, since any string contains "", and so restores
                        // the full list.
                        if (timeZone.getCnName().contains(newText) || timeZone.getEnName().contains(newText)) {
                            SettingItem settingItem = new SettingItem(timeZone);
                            dataList.add(settingItem);
                        }
                    }
                    mData.addAll(dataList);
                    mSettingAdapter.setList(mData);
                }
                return false;
            }
        });
        mSearchview.setOnClickListener(v -> {
            // Expands the search field when the view is tapped, not only when its icon is.
            mSearchview.setIconified(false);
        });

        okTv.setOnClickListener(v -> {
            // Both the early return and the device callback in setTimeZoneEvent dismiss this
            // dialog.
            showLoadingDialog();
            setTimeZoneEvent();
        });
    }

    /**
     * 加载本地所有国家的域名
     */
    public void loadCountriesFromLocal(Context context) {
        // Parsing runs off the main thread; a failure anywhere, including a null context, is
        // caught and swallowed, leaving the list and labels unchanged.
        ThreadPool.DefaultThreadPool.getInstance().submit(() -> {
            try {
                List<CountryBean> countryBeanList = JSON.parseArray(JsonUtil.getJson("country_list.json", context.getApplicationContext()), CountryBean.class);
                mCountry = SPManager.getPhoneRegion();
                if (countryBeanList != null) {
                    int size = countryBeanList.size();
                    for (int i = 0; i < size; i++) {
                        CountryBean countryBean = countryBeanList.get(i);
                        String domainAbbreviation = countryBean.getDomainAbbreviation();
                        // The first country whose domain abbreviation equals the phone region sets
                        // phoneCountry; with no match phoneCountry keeps its earlier value, which
                        // is null on the first load.
                        if (domainAbbreviation != null && domainAbbreviation.equals(mCountry)) {
                            // A "CN" region takes the name from getAreaName1; every other region
                            // uses getAreaName.
                            if (mCountry.equals("CN")) {
                                phoneCountry = countryBean.getAreaName1();
                            } else {
                                phoneCountry = countryBean.getAreaName();
                            }
                            break;
                        }
                    }
                }

                phoneTimeZone = TimeUtil.getCurrentTimeZone();
                LogUtil.e("IPCSettingsCtrl", "onResume--iotId:" + iotId + "--currentTimeZone:" + phoneTimeZone + "--country:" + mCountry);

                mTimeZoneAllList = JSON.parseArray(JsonUtil.getJson("country.json", context.getApplicationContext()), TimeZone.class);
                // The list is rebuilt on the main thread because mData backs the adapter.
                ThreadPoolUtil.MainThreadHandler.getInstance().post(() -> {
                    mData.clear();
                    if (mTimeZoneAllList != null) {
                        int size1 = mTimeZoneAllList.size();
                        List<SettingItem> dataList = new ArrayList<>();
                        for (int i = 0; i < size1; i++) {
                            TimeZone timeZone = mTimeZoneAllList.get(i);
                            SettingItem settingItem = new SettingItem(timeZone);
                            // The loop does not stop at a match, so when several zones share the
                            // phone region's code, the last one becomes the preselected item.
                            if (mCountry != null && timeZone != null && mCountry.equals(timeZone.getCode())) {
                                selectZoneItem = settingItem;
                            }
                            dataList.add(settingItem);
                        }
                        mData.addAll(dataList);
                        mSettingAdapter.setList(mData);
                    }

                    mCountryTv.setText(phoneCountry);
                    mTimeZoneTv.setText(phoneTimeZone);
                });
            } catch (Exception e) {

            }
        });
    }

    /**
     * 设置当前时间时区
     */
    public void setTimeZoneEvent() {
        if (selectZoneItem == null || selectZoneItem.getTimeZone() == null || mTimeZoneList == null) {
            dismissLoadingDialog();
            return;
        }
        TimeZone selectTimeZone = selectZoneItem.getTimeZone();
        String utc = selectTimeZone.getUtc();
        LogUtil.i("IPCSettingsCtrl", selectTimeZone.toString());
        // If no array entry equals the zone's utc, the index stays 0 and the first entry is sent;
        // if utc equals the third entry, 2 is sent.
        int selectedIndex = 0;
        int size = mTimeZoneList.size();
        for (int i = 0; i < size; i++) {
            if (utc.equals(mTimeZoneList.get(i))) {
                selectedIndex = i;
                break;
            }
        }
        // The anonymous callback needs an effectively final copy of the index.
        int finalSelectedIndex = selectedIndex;
        IPCSettingManager.getInstance().setTimeZone(iotId, selectedIndex, new IPanelCallback() {
            @Override
            public void onComplete(boolean success, @Nullable Object value) {
                // Only on success is the index stored locally and the screen closed.
                LogUtil.i("IPCSettingsCtrl", "iotId:" + iotId + "--mSelected:" + finalSelectedIndex + "--value:" + mTimeZoneList.get(finalSelectedIndex));
                dismissLoadingDialog();
                if (!success) {
                    return;
                }
                // What is stored is the index into the time_zone array, the same value sent to the
                // device, not the utc string.
                IPCSettingStore.getInstance().setDeviceTimeZone(iotId, finalSelectedIndex);
                NavHostFragment.findNavController(TimeZoneFragment.this).popBackStack();
            }
        });
    }

    /**
     * Sets the device id used as the SPManager key and as the target of setTimeZone.
     */
    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public void updateTimeZoneUI() {
        if (selectZoneItem == null) {
            return;
        }
        TimeZone timeZone = selectZoneItem.getTimeZone();
        if (timeZone == null) {
            return;
        }
        // The country label uses the Chinese or English name according to isChinese, which
        // initView sets from SettingUtil.
        if (isChinese) {
            selectedCountry = timeZone.getCnName();
        } else {
            selectedCountry = timeZone.getEnName();
        }

        // The label prefixes the raw utc value; a utc of "+8" shows as "GMT+8".
        selectedTimeZone = "GMT" + timeZone.getUtc();

        selectedCountryTv.setText(selectedCountry);
        selectedTimeZoneTv.setText(selectedTimeZone);
        // Saved per iotId so initData shows this choice the next time the screen opens.
        SPManager.setSelectedCountry(iotId, selectedCountry);
        SPManager.setSelectedTimeZone(iotId, selectedTimeZone);
    }
}

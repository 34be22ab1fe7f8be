/*
 * Binds the activity_mine_setting layout, rooted in a SmartRefreshLayout, to the root plus 28
 * typed child-view fields. Both inflate methods end in bind. bind looks the children up one at a
 * time in a fixed order and constructs the binding only after all 28 are found; otherwise it
 * throws NullPointerException naming the first missing field. Of the 28 ids, 14 are read from the
 * imported R and 14 from the qualified module R, so both resource sets must supply their ids.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.ilop.demo.page.channel.switchbutton.SwitchButton;
import com.bravetra.qiot.camera.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMineSettingBinding implements ViewBinding {
    /**
     * The root as passed to bind; getRoot returns it with its own type, so callers need no cast.
     */
    @NonNull
    public final SmartRefreshLayout rootView;

    /**
     * Every view field is final and set only by the constructor, so a binding keeps the views of
     * one inflation; a new inflation needs a new binding.
     */
    @NonNull
    public final RelativeLayout aiNotificationManager;

    @NonNull
    public final RelativeLayout area;

    @NonNull
    public final TextView areaContent;

    @NonNull
    public final ImageView areaNextImage;

    @NonNull
    public final TextView cacheSize;

    @NonNull
    public final RelativeLayout clearCacheLayout;

    @NonNull
    public final ImageView clearNextImage;

    @NonNull
    public final ImageView ivIpcName;

    @NonNull
    public final ImageView ivLog;

    @NonNull
    public final RelativeLayout language;

    @NonNull
    public final TextView languageContent;

    @NonNull
    public final ImageView languageNextImage;

    @NonNull
    public final LinearLayout layoutAppVersion;

    @NonNull
    public final LinearLayout layoutLog;

    /**
     * Declared as plain View, so any widget class with this id is accepted.
     */
    @NonNull
    public final View noticePointView;

    @NonNull
    public final RelativeLayout productInformationMessage;

    @NonNull
    public final SwitchButton productInformationSwitch;

    @NonNull
    public final RelativeLayout promotionalNews;

    @NonNull
    public final SwitchButton promotionalNewsSwitch;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RelativeLayout shareNotificationManager;

    @NonNull
    public final TextView titlelog;

    @NonNull
    public final TextView tvAppVersion;

    @NonNull
    public final TextView tvIpcNameKey;

    @NonNull
    public final TextView tvLog;

    @NonNull
    public final TextView tvSignOut;

    @NonNull
    public final RelativeLayout versionUpdateNotification;

    @NonNull
    public final SwitchButton versionUpdateNotificationSwitch;

    public ActivityMineSettingBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RelativeLayout aiNotificationManager, @NonNull RelativeLayout area,
            @NonNull TextView areaContent, @NonNull ImageView areaNextImage,
            @NonNull TextView cacheSize, @NonNull RelativeLayout clearCacheLayout,
            @NonNull ImageView clearNextImage, @NonNull ImageView ivIpcName,
            @NonNull ImageView ivLog, @NonNull RelativeLayout language,
            @NonNull TextView languageContent, @NonNull ImageView languageNextImage,
            @NonNull LinearLayout layoutAppVersion, @NonNull LinearLayout layoutLog,
            @NonNull View noticePointView, @NonNull RelativeLayout productInformationMessage,
            @NonNull SwitchButton productInformationSwitch,
            @NonNull RelativeLayout promotionalNews,
            @NonNull SwitchButton promotionalNewsSwitch, @NonNull NestedScrollView scrollView,
            @NonNull RelativeLayout shareNotificationManager, @NonNull TextView titlelog,
            @NonNull TextView tvAppVersion, @NonNull TextView tvIpcNameKey,
            @NonNull TextView tvLog, @NonNull TextView tvSignOut,
            @NonNull RelativeLayout versionUpdateNotification,
            @NonNull SwitchButton versionUpdateNotificationSwitch) {
        this.rootView = rootView;
        this.aiNotificationManager = aiNotificationManager;
        this.area = area;
        this.areaContent = areaContent;
        this.areaNextImage = areaNextImage;
        this.cacheSize = cacheSize;
        this.clearCacheLayout = clearCacheLayout;
        this.clearNextImage = clearNextImage;
        this.ivIpcName = ivIpcName;
        this.ivLog = ivLog;
        this.language = language;
        this.languageContent = languageContent;
        this.languageNextImage = languageNextImage;
        this.layoutAppVersion = layoutAppVersion;
        this.layoutLog = layoutLog;
        this.noticePointView = noticePointView;
        this.productInformationMessage = productInformationMessage;
        this.productInformationSwitch = productInformationSwitch;
        this.promotionalNews = promotionalNews;
        this.promotionalNewsSwitch = promotionalNewsSwitch;
        this.scrollView = scrollView;
        this.shareNotificationManager = shareNotificationManager;
        this.titlelog = titlelog;
        this.tvAppVersion = tvAppVersion;
        this.tvIpcNameKey = tvIpcNameKey;
        this.tvLog = tvLog;
        this.tvSignOut = tvSignOut;
        this.versionUpdateNotification = versionUpdateNotification;
        this.versionUpdateNotificationSwitch = versionUpdateNotificationSwitch;
    }

    /**
     * Narrows the ViewBinding return type to SmartRefreshLayout.
     */
    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching; the caller places the returned root.
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so it returns the layout root, which bind casts, rather
     * than parent.
     */
    @NonNull
    public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Qualified because the plain R imported in this file is com.bravetra.qiot.camera.R, while the
        // layout belongs to this module's resources.
        View root = inflater.inflate(com.aliyun.iot.demo.R.layout.activity_mine_setting, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step stores a local, checks it for null and falls through to the next step on success.
     * The constructor call runs only after all 28 checks pass. Since lookups run in field order,
     * the earliest missing field is the one reported: with language and tvLog both absent, the
     * message ends in language.
     */
    @NonNull
    public static ActivityMineSettingBinding bind(@NonNull View rootView) {
        // Breaks out with the field name of the first missing view.
        String id;
        missingId: {
            // Unqualified R.id values resolve in com.bravetra.qiot.camera.R and qualified ones in
            // com.aliyun.iot.demo.R. Each lookup must name the R class that declares its id. A
            // null rootView fails on this first call with NullPointerException.
            RelativeLayout aiNotificationManager = rootView.findViewById(R.id.ai_notification_manager);
            if (aiNotificationManager == null) {
                id = "aiNotificationManager";
                break missingId;
            }
            // First lookup through the qualified R. An id of the same name in the imported R need
            // not have the same value, so changing the qualifier changes which view is searched
            // for.
            RelativeLayout area = rootView.findViewById(com.aliyun.iot.demo.R.id.area);
            if (area == null) {
                id = "area";
                break missingId;
            }
            TextView areaContent = rootView.findViewById(com.aliyun.iot.demo.R.id.area_content);
            if (areaContent == null) {
                id = "areaContent";
                break missingId;
            }
            ImageView areaNextImage = rootView.findViewById(com.aliyun.iot.demo.R.id.area_next_image);
            if (areaNextImage == null) {
                id = "areaNextImage";
                break missingId;
            }
            // cacheSize and clearCacheLayout use the imported R, while clearNextImage just below
            // uses the qualified one. Each line has to keep its own R class.
            TextView cacheSize = rootView.findViewById(R.id.cache_size);
            if (cacheSize == null) {
                id = "cacheSize";
                break missingId;
            }
            RelativeLayout clearCacheLayout = rootView.findViewById(R.id.clear_cache_layout);
            if (clearCacheLayout == null) {
                id = "clearCacheLayout";
                break missingId;
            }
            ImageView clearNextImage = rootView.findViewById(com.aliyun.iot.demo.R.id.clear_next_image);
            if (clearNextImage == null) {
                id = "clearNextImage";
                break missingId;
            }
            ImageView ivIpcName = rootView.findViewById(com.aliyun.iot.demo.R.id.iv_ipc_name);
            if (ivIpcName == null) {
                id = "ivIpcName";
                break missingId;
            }
            ImageView ivLog = rootView.findViewById(com.aliyun.iot.demo.R.id.iv_log);
            if (ivLog == null) {
                id = "ivLog";
                break missingId;
            }
            // language and languageContent come from the imported R, but languageNextImage comes
            // from the qualified one.
            RelativeLayout language = rootView.findViewById(R.id.language);
            if (language == null) {
                id = "language";
                break missingId;
            }
            TextView languageContent = rootView.findViewById(R.id.language_content);
            if (languageContent == null) {
                id = "languageContent";
                break missingId;
            }
            ImageView languageNextImage = rootView.findViewById(com.aliyun.iot.demo.R.id.language_next_image);
            if (languageNextImage == null) {
                id = "languageNextImage";
                break missingId;
            }
            LinearLayout layoutAppVersion = rootView.findViewById(R.id.layout_app_version);
            if (layoutAppVersion == null) {
                id = "layoutAppVersion";
                break missingId;
            }
            LinearLayout layoutLog = rootView.findViewById(R.id.layout_log);
            if (layoutLog == null) {
                id = "layoutLog";
                break missingId;
            }
            // The local is a plain View, so findViewById needs no cast here. The typed lookups
            // throw ClassCastException when the found view has another class, and that happens
            // before their null check.
            View noticePointView = rootView.findViewById(R.id.notice_point_view);
            if (noticePointView == null) {
                id = "noticePointView";
                break missingId;
            }
            // The row comes from the qualified R and the switch below from the imported R. The
            // promotional pair and the version-update pair split the same way.
            RelativeLayout productInformationMessage = rootView.findViewById(com.aliyun.iot.demo.R.id.product_information_message);
            if (productInformationMessage == null) {
                id = "productInformationMessage";
                break missingId;
            }
            SwitchButton productInformationSwitch = rootView.findViewById(R.id.product_information_switch);
            if (productInformationSwitch == null) {
                id = "productInformationSwitch";
                break missingId;
            }
            RelativeLayout promotionalNews = rootView.findViewById(com.aliyun.iot.demo.R.id.promotional_news);
            if (promotionalNews == null) {
                id = "promotionalNews";
                break missingId;
            }
            SwitchButton promotionalNewsSwitch = rootView.findViewById(R.id.promotional_news_switch);
            if (promotionalNewsSwitch == null) {
                id = "promotionalNewsSwitch";
                break missingId;
            }
            // findViewById also compares rootView's own id. This lookup therefore depends on the
            // root not carrying scrollView, and the cast to NestedScrollView would fail if it did.
            NestedScrollView scrollView = rootView.findViewById(com.aliyun.iot.demo.R.id.scrollView);
            if (scrollView == null) {
                id = "scrollView";
                break missingId;
            }
            RelativeLayout shareNotificationManager = rootView.findViewById(com.aliyun.iot.demo.R.id.share_notification_manager);
            if (shareNotificationManager == null) {
                id = "shareNotificationManager";
                break missingId;
            }
            TextView titlelog = rootView.findViewById(R.id.titlelog);
            if (titlelog == null) {
                id = "titlelog";
                break missingId;
            }
            TextView tvAppVersion = rootView.findViewById(R.id.tv_app_version);
            if (tvAppVersion == null) {
                id = "tvAppVersion";
                break missingId;
            }
            TextView tvIpcNameKey = rootView.findViewById(com.aliyun.iot.demo.R.id.tv_ipc_name_key);
            if (tvIpcNameKey == null) {
                id = "tvIpcNameKey";
                break missingId;
            }
            TextView tvLog = rootView.findViewById(com.aliyun.iot.demo.R.id.tv_log);
            if (tvLog == null) {
                id = "tvLog";
                break missingId;
            }
            TextView tvSignOut = rootView.findViewById(R.id.tv_sign_out);
            if (tvSignOut == null) {
                id = "tvSignOut";
                break missingId;
            }
            RelativeLayout versionUpdateNotification = rootView.findViewById(com.aliyun.iot.demo.R.id.version_update_notification);
            if (versionUpdateNotification == null) {
                id = "versionUpdateNotification";
                break missingId;
            }
            // The last check; failing here means all 27 earlier lookups succeeded.
            SwitchButton versionUpdateNotificationSwitch = rootView.findViewById(R.id.version_update_notification_switch);
            if (versionUpdateNotificationSwitch == null) {
                id = "versionUpdateNotificationSwitch";
                break missingId;
            }
            // Arguments must follow the constructor's parameter order. There are eight TextView
            // parameters, so two of them swapped would still compile and bind the wrong views. The
            // cast throws ClassCastException if the root is not a SmartRefreshLayout.
            return new ActivityMineSettingBinding((SmartRefreshLayout) rootView,
                    aiNotificationManager, area, areaContent, areaNextImage, cacheSize,
                    clearCacheLayout, clearNextImage, ivIpcName, ivLog, language, languageContent,
                    languageNextImage, layoutAppVersion, layoutLog, noticePointView,
                    productInformationMessage, productInformationSwitch, promotionalNews,
                    promotionalNewsSwitch, scrollView, shareNotificationManager, titlelog,
                    tvAppVersion, tvIpcNameKey, tvLog, tvSignOut, versionUpdateNotification,
                    versionUpdateNotificationSwitch);
        }
        // id always holds the field name set just before the break, for example "Missing required
        // view with ID: tvSignOut".
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}

/*
 * Builds the display strings and small UI helpers used around camera devices. The name methods
 * shorten a bean's raw device name and choose between nick names, product names and a group prefix
 * joined by SEPARATION. The status methods map integer codes to localized resource strings. The
 * spannable builders find phrases inside a resource sentence and turn them into coloured
 * ClickableSpans that report a code through ProtocalCallBack. The share methods hand a local video
 * to a matching external activity, or an image to OnekeyShare. Every member is static and no state
 * is kept beyond the two constants; getHomeGridNameSpannable builds on getHomePageGridName, which
 * builds on getSubDefaultName.
 */
package com.bravetra.qiot.camera.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.FileProvider;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.aliyun.iot.ilop.demo.QCYApplication;
import com.mob.MobSDK;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.DeviceListAiBean;
import com.bravetra.qiot.camera.bean.QCYDeviceInfoBean;
import com.bravetra.qiot.camera.listener.ProtocalCallBack;
import com.bravetra.qiot.camera.manager.DeviceInfoStore;
import com.bravetra.qiot.camera.manager.OKHttpManager;

import java.io.File;
import java.util.List;

public class DeviceUtil {

    public final static String X = "X";
    /**
     * The separator is exactly three characters (space, U+2223, space), and
     * getHomeGridNameSpannable relies on that length when it recolours indexOf to indexOf + 3.
     */
    public final static String SEPARATION = " ∣ ";

    /**
     * 只保留原先名称的开头两位+第九位+结尾三位 拼接成字符串
     *
     * @return 字符串
     */
    public static String getAiDefaultName(DeviceListAiBean aiInfo) {
        // Starts as "" so that a null bean yields an empty string rather than null.
        String name = "";
        if (aiInfo != null) {
            /*默认备用名称*/
            name = aiInfo.getDeviceName();
            // TextUtils.isEmpty is true for both null and "", and the else branch turns a null
            // name into "", so a non-null bean never yields null here.
            if (!TextUtils.isEmpty(name)) {
                int length = name.length();
                // Over 13 characters, keep indexes 0-1, index 8 and the last three:
                // "ABCDEFGHIJKLMNOP" (16 chars) gives "AB" + "I" + "NOP" = "ABINOP". From 6 to 12
                // characters, keep the last five, so "0123456789" gives "56789". A name of exactly
                // 13 characters, or of 5 or fewer, is returned unchanged.
                if (length > 13) {
                    name = name.substring(0, 2) + name.substring(8, 9) + name.substring(length - 3);
                } else {
                    if (length > 5 && length < 13) {
                        name = name.substring(length - 5);
                    }
                }
            } else {
                name = "";
            }
        }
        return name;
    }

    /**
     * ai设备
     *
     * @param deviceInfoBean
     */
    public static String getDeviceAiModelNickName(DeviceListAiBean deviceInfoBean) {
        String name = "";
        if (deviceInfoBean != null) {
            String creatName = deviceInfoBean.getNickName();
            // The stored nick name goes into the brackets as it is, whereas getDeviceAiModelName
            // brackets the shortened raw device name.
            name = deviceInfoBean.getProductModel() + "(" + creatName + ")";
        }
        return name;
    }

    /**
     * ai设备
     *
     * @param deviceInfoBean
     */
    public static String getDeviceAiModelName(DeviceListAiBean deviceInfoBean) {
        String name = "";
        if (deviceInfoBean != null) {
            // With product model "M1" and the 16-character device name "ABCDEFGHIJKLMNOP", the
            // result is "M1(ABINOP)".
            String creatName = getAiDefaultName(deviceInfoBean);
            name = deviceInfoBean.getProductModel() + "(" + creatName + ")";
        }
        return name;
    }

    /**
     * 只保留原先名称的开头两位+第九位+结尾三位 拼接成字符串
     *
     * @param deviceInfoBean
     * @return 字符串
     */
    public static String getSubDefaultName(QCYDeviceInfoBean deviceInfoBean) {
        String name = "";
        if (deviceInfoBean != null) {
            /*默认备用名称*/
            name = deviceInfoBean.getDeviceName();
            if (!TextUtils.isEmpty(name)) {
                int length = name.length();
                // Applies the same cut as getAiDefaultName: over 13 characters keeps two, plus the
                // ninth, plus the last three; 6 to 12 keeps the last five; 13, or 5 and under,
                // stays whole.
                if (length > 13) {
                    name = name.substring(0, 2) + name.substring(8, 9) + name.substring(length - 3);
                } else {
                    if (length > 5 && length < 13) {
                        name = name.substring(length - 5);
                    }
                }
            } else {
                name = "";
            }
        }

        // Logged on each call, including when the bean is null and the result is "".
        LogUtil.e("name---" + name);
        return name;
    }

    /**
     * 优先取昵称，否则用产品名称(简称)
     *
     * @param deviceInfoBean
     * @return 字符串
     */
    public static String getDefaultName(QCYDeviceInfoBean deviceInfoBean) {
        String name = "";
        if (deviceInfoBean != null) {
            // Priority order is nickName, then nickNameQ, then the product name with the shortened
            // device name in brackets, for example productName "Cam" and device name
            // "ABCDEFGHIJKLMNOP" give "Cam(ABINOP)".
            if (!TextUtils.isEmpty(deviceInfoBean.getNickName())) {
                name = deviceInfoBean.getNickName();
            } else if (!TextUtils.isEmpty(deviceInfoBean.getNickNameQ())) {
                name = deviceInfoBean.getNickNameQ();
            } else {
                String deviceNewName = DeviceUtil.getSubDefaultName(deviceInfoBean);
                name = deviceInfoBean.getProductName() + "(" + deviceNewName + ")";
            }

        }
        return name;
    }

    /**
     * 获取nickName
     *
     * @param deviceInfoBean
     * @return 字符串
     */
    public static String getShortcutsName(QCYDeviceInfoBean deviceInfoBean) {
        String name = "";
        if (deviceInfoBean != null) {
            // Unlike getDefaultName, nickNameQ is not consulted, and the fallback is the bare
            // shortened device name with no product prefix.
            if (!TextUtils.isEmpty(deviceInfoBean.getNickName())) {
                name = deviceInfoBean.getNickName();
                LogUtil.e("getNickName---" + name);
            } else {
                name = DeviceUtil.getSubDefaultName(deviceInfoBean);
                LogUtil.e("getSubDefaultName---" + name);
            }
        }

        return name;
    }

    /**
     * device_model(简称X)
     *
     * @param deviceInfoBean
     * @return 字符串
     */
    public static String getDeviceModelName(QCYDeviceInfoBean deviceInfoBean) {
        String name = "";
        if (deviceInfoBean != null) {
            // Same result as getDefaultName, except that nickNameQ is never consulted, so a bean
            // with only nickNameQ gets the product-name form.
            if (!TextUtils.isEmpty(deviceInfoBean.getNickName())) {
                name = deviceInfoBean.getNickName();
            } else {
                String deviceNewName = DeviceUtil.getSubDefaultName(deviceInfoBean);
                name = deviceInfoBean.getProductName() + "(" + deviceNewName + ")";
            }

        }
        return name;
    }


    /**
     * 首页设备列表名称
     *
     * @param deviceInfoBean
     * @return 字符串
     */
    public static String getHomePageName(QCYDeviceInfoBean deviceInfoBean) {
        String name = "";
        if (deviceInfoBean != null) {
            String groupName = deviceInfoBean.getGroupName();
            // If the bean carries no group name, the one stored in DeviceInfoStore for the same
            // iotId is used, whatever its value.
            if (TextUtils.isEmpty(groupName)) {
                groupName = DeviceInfoStore.getInstance().queryDevice(deviceInfoBean.getIotId()).getGroupName();
            }
            if (!TextUtils.isEmpty(deviceInfoBean.getNickName())) {
                // Every branch puts the group name and SEPARATION first, for example "Hall" + " ∣
                // " + "Door" gives "Hall ∣ Door".
                name = groupName + SEPARATION + deviceInfoBean.getNickName();
            } else if (!TextUtils.isEmpty(deviceInfoBean.getNickNameQ())) {
                name = groupName + SEPARATION + deviceInfoBean.getNickNameQ();
            } else {
                String deviceNewName = DeviceUtil.getSubDefaultName(deviceInfoBean);
                name = groupName + SEPARATION + deviceInfoBean.getProductName() + "(" + deviceNewName + ")";
            }

        }
        return name;
    }

    /**
     * 首页设备列表名称
     *
     * @param deviceInfoBean
     * @param isShowGroup
     * @return 字符串
     */
    public static String getHomePageGridName(QCYDeviceInfoBean deviceInfoBean, boolean isShowGroup) {
        String name = "";
        if (deviceInfoBean != null) {
            String groupName = deviceInfoBean.getGroupName();
            if (TextUtils.isEmpty(groupName)) {
                groupName = DeviceInfoStore.getInstance().queryDevice(deviceInfoBean.getIotId()).getGroupName();
            }

            // isShowGroup only decides whether the group prefix and separator are added; the
            // choice of name follows the same three steps in both branches.
            if (isShowGroup) {
                if (!TextUtils.isEmpty(deviceInfoBean.getNickName())) {
                    name = groupName + SEPARATION + deviceInfoBean.getNickName();
                } else if (!TextUtils.isEmpty(deviceInfoBean.getNickNameQ()) && deviceInfoBean.getOwned() == 0) {
                    name = groupName + SEPARATION + deviceInfoBean.getNickNameQ().replace(deviceInfoBean.getProductNameQ(), "").replace("(", "").replace(")", "");
                } else {
                    String deviceNewName = DeviceUtil.getSubDefaultName(deviceInfoBean);
                    // The fallback here omits the product name that getHomePageName adds, so grid
                    // labels stay short.
                    name = groupName + SEPARATION + deviceNewName;
                }
            } else {
                if (!TextUtils.isEmpty(deviceInfoBean.getNickName())) {
                    name = deviceInfoBean.getNickName();

                } else if (!TextUtils.isEmpty(deviceInfoBean.getNickNameQ()) && deviceInfoBean.getOwned() == 0) {
                    // Same stripping as the grouped branch, without the prefix; a non-zero owned
                    // value skips nickNameQ entirely.
                    name = deviceInfoBean.getNickNameQ().replace(deviceInfoBean.getProductNameQ(), "").replace("(", "").replace(")", "");
                } else {
                    String deviceNewName = DeviceUtil.getSubDefaultName(deviceInfoBean);

                    name = deviceNewName;
                }
            }
        }
        return name;
    }

    /**
     * 实时转播画面展示
     *
     * @param deviceInfoBean
     * @return 字符串
     */
    public static String getLiveName(QCYDeviceInfoBean deviceInfoBean) {
        String name = "";
        if (deviceInfoBean != null) {
            if (!TextUtils.isEmpty(deviceInfoBean.getNickName())) {
                name = deviceInfoBean.getNickName();
            } else if (!TextUtils.isEmpty(deviceInfoBean.getNickNameQ())) {
                name = deviceInfoBean.getNickNameQ();
            } else {
                // The last fallback is productNameQ itself, not the shortened device name used by
                // the other name methods.
                name = deviceInfoBean.getProductNameQ();
            }
        }
        return name;
    }

    /**
     * Codes 1, 3 and 8 map to online, offline and disabled. Any other code, or a failure while
     * reading resources, returns "".
     */
    public static String getStatus(Context context, int state) {
        String status = "";
        try {
            if (state == 1) {
                status = context.getResources().getString(R.string.online);
            } else if (state == 3) {
                status = context.getResources().getString(R.string.offline);
            } else if (state == 8) {
                status = context.getResources().getString(R.string.disabled);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return status;
    }


    /**
     * Codes 1 to 5 map to the strings noted inline. Any other code, or an exception, returns "".
     */
    public static String getState(Context context, int state) {
        String status = "";
        try {
            if (state == 1) {//即将过期
                status = context.getString(R.string.expire_soon);
            } else if (state == 2) {//使用中
                status = context.getString(R.string.using);
            } else if (state == 3) {//未生效
                status = context.getString(R.string.not_effective);
            } else if (state == 4) {//已过期
                status = context.getString(R.string.expired);
            } else if (state == 5) {//未激活
                status = context.getString(R.string.not_activated);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return status;
    }

    public static String getValidPeriod(Context context, int val) {
        String status = "";
        try {
            // For Chinese, chosen when OKHttpManager.LANG equals "zh_CN", the number sits between
            // valid_period and months, and both strings are read from the application context
            // instead of the passed one.
            if (OKHttpManager.LANG.equals("zh_CN")) {
                status = QCYApplication.getContext().getString(R.string.valid_period) + val + QCYApplication.getContext().getString(R.string.months);
            } else {
                // Other languages build the unit in English with a plural check: 1 gives "1 month
                // " + valid_period, and 3 gives "3 months " + valid_period.
                if (val == 1) {
                    status = val + " month " + context.getString(R.string.valid_period);
                } else {
                    status = val + " months " + context.getString(R.string.valid_period);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return status;
    }

    public static String getCapacity(Context context, int type, int day) {
        String status = "";
        try {
            String loopType = "";
            // Only type 1 means loop recording; every other value, 0 included, means loop
            // detection.
            if (type == 1) {
                loopType = context.getString(R.string.loop_recording);
            } else {
                loopType = context.getString(R.string.loop_detection);
            }

            // Chinese joins the parts without spaces and other languages use single spaces: day 7
            // gives "7" + day_unit + loopType versus "7 " + day_unit + " " + loopType.
            if (OKHttpManager.LANG.equals("zh_CN")) {
                status = day + context.getString(R.string.day_unit) + loopType;
            } else {
                status = day + " " + context.getString(R.string.day_unit) + " " + loopType;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return status;
    }

    /**
     * Makes the first occurrence of the user-agreement and privacy-policy phrases inside
     * read_agree_protocol clickable; a click reports 2 for the agreement and 1 for privacy. A
     * phrase that a translation words differently is not found and stays plain text. Any exception
     * returns null, so callers must handle a null result.
     */
    public static SpannableString getProtocolLogin(Context context, final ProtocalCallBack callBack) {
        try {
            String useProtocol = context.getResources().getString(R.string.read_agree_protocol);
            String agreementStr = context.getResources().getString(R.string.login_user_agreement);
            String privacyStr = context.getResources().getString(R.string.login_privacy_policy);
            SpannableString ss = new SpannableString(useProtocol);
            if (!TextUtils.isEmpty(useProtocol)) {
                // The span runs from the found index over the phrase's own length, so it covers
                // exactly that phrase.
                int indexOf = useProtocol.indexOf(agreementStr);
                if (indexOf != -1) {
                    // ClickableSpan receives clicks only when the hosting TextView has a movement
                    // method such as LinkMovementMethod set.
                    ss.setSpan(new ClickableSpan() {
                        // Overrides the default link look: the text is painted in color_F3AA46 and
                        // the underline a ClickableSpan draws by default is removed.
                        public void updateDrawState(TextPaint ds) {
                            ds.setColor(context.getResources().getColor(R.color.color_F3AA46));// 文本颜色
                            ds.setUnderlineText(false);// 下划线
                        }

                        @Override
                        public void onClick(View widget) {
                            if (callBack != null) {
                                callBack.onNext(2);
                            }
                        }
                    }, indexOf, indexOf + agreementStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                // indexOf is reused and the search restarts at the beginning of the sentence, so
                // the two phrases may appear in either order.
                indexOf = useProtocol.indexOf(privacyStr);
                if (indexOf != -1) {
                    ss.setSpan(new ClickableSpan() {
                        public void updateDrawState(TextPaint ds) {
                            ds.setColor(context.getResources().getColor(R.color.color_F3AA46));// 文本颜色
                            ds.setUnderlineText(false);// 下划线
                        }

                        @Override
                        public void onClick(View widget) {
                            if (callBack != null) {
                                callBack.onNext(1);
                            }
                        }
                    }, indexOf, indexOf + privacyStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            return ss;
        } catch (Exception e) {
            e.printStackTrace();
            // The null return replaces any partial result, for example when a resource is missing.
            return null;
        }
    }

    /**
     * Same two clickable phrases and callback codes as getProtocolLogin, laid over the
     * please_be_sure_to_review_and_read sentence.
     */
    public static SpannableString getProtocolSpannable(Context context, final ProtocalCallBack callBack) {
        try {
            String useProtocol = context.getResources().getString(R.string.please_be_sure_to_review_and_read);
            String agreementStr = context.getResources().getString(R.string.login_user_agreement);
            String privacyStr = context.getResources().getString(R.string.login_privacy_policy);
            SpannableString ss = new SpannableString(useProtocol);
            if (!TextUtils.isEmpty(useProtocol)) {
                int indexOf = useProtocol.indexOf(agreementStr);
                if (indexOf != -1) {
                    ss.setSpan(new ClickableSpan() {
                        public void updateDrawState(TextPaint ds) {
                            ds.setColor(context.getResources().getColor(R.color.color_F3AA46));// 文本颜色
                            ds.setUnderlineText(false);// 下划线
                        }

                        @Override
                        public void onClick(View widget) {
                            if (callBack != null) {
                                callBack.onNext(2);
                            }
                        }
                    }, indexOf, indexOf + agreementStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                indexOf = useProtocol.indexOf(privacyStr);
                if (indexOf != -1) {
                    ss.setSpan(new ClickableSpan() {
                        public void updateDrawState(TextPaint ds) {
                            ds.setColor(context.getResources().getColor(R.color.color_F3AA46));// 文本颜色
                            ds.setUnderlineText(false);// 下划线
                        }

                        @Override
                        public void onClick(View widget) {
                            if (callBack != null) {
                                callBack.onNext(1);
                            }
                        }
                    }, indexOf, indexOf + privacyStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                }
            }
            return ss;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Adds a third phrase, auto_renewal_agreement, which reports 4. Codes 2 and 1 keep their
     * meaning from the other builders, so one ProtocalCallBack handler can serve all three.
     */
    public static SpannableString getCloudProtocol(Context context, final ProtocalCallBack callBack) {
        try {
            String useProtocol = context.getResources().getString(R.string.means_you_have_agreed_to_our_company);
            String agreementStr = context.getResources().getString(R.string.login_user_agreement);
            String privacyStr = context.getResources().getString(R.string.login_privacy_policy);
            String payStr = context.getResources().getString(R.string.auto_renewal_agreement);
            SpannableString ss = new SpannableString(useProtocol);
            if (!TextUtils.isEmpty(useProtocol)) {
                int indexOf = useProtocol.indexOf(agreementStr);
                if (indexOf != -1) {
                    ss.setSpan(new ClickableSpan() {
                        public void updateDrawState(TextPaint ds) {
                            ds.setColor(context.getResources().getColor(R.color.color_F3AA46));// 文本颜色
                            ds.setUnderlineText(false);// 下划线
                        }

                        @Override
                        public void onClick(View widget) {
                            if (callBack != null) {
                                callBack.onNext(2);
                            }
                        }
                    }, indexOf, indexOf + agreementStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                indexOf = useProtocol.indexOf(privacyStr);
                if (indexOf != -1) {
                    ss.setSpan(new ClickableSpan() {
                        public void updateDrawState(TextPaint ds) {
                            ds.setColor(context.getResources().getColor(R.color.color_F3AA46));// 文本颜色
                            ds.setUnderlineText(false);// 下划线
                        }

                        @Override
                        public void onClick(View widget) {
                            if (callBack != null) {

                                callBack.onNext(1);
                            }
                        }
                    }, indexOf, indexOf + privacyStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                // The renewal phrase is searched in the whole sentence like the other two, and no
                // span is added when it is absent.
                indexOf = useProtocol.indexOf(payStr);
                if (indexOf != -1) {
                    ss.setSpan(new ClickableSpan() {
                        public void updateDrawState(TextPaint ds) {
                            ds.setColor(context.getResources().getColor(R.color.color_F3AA46));// 文本颜色
                            ds.setUnderlineText(false);// 下划线
                        }

                        @Override
                        public void onClick(View widget) {
                            if (callBack != null) {

                                callBack.onNext(4);
                            }
                        }
                    }, indexOf, indexOf + payStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            return ss;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Recolours the first SEPARATION in the grid name with color_F0F1F4_home. The empty onClick
     * means the span only restyles the text and does nothing when tapped. Without a group prefix,
     * the name has no separator unless the nick name itself contains one.
     */
    public static SpannableString getHomeGridNameSpannable(Context context, QCYDeviceInfoBean deviceInfoBean, boolean isShowGroup) {
        try {
            String deviceName = getHomePageGridName(deviceInfoBean, isShowGroup);
            SpannableString ss = new SpannableString(deviceName);
            if (!TextUtils.isEmpty(deviceName)) {
                int indexOf = deviceName.indexOf(SEPARATION);
                if (indexOf != -1) {
                    LogUtil.e("deviceName:" + deviceName + "--indexOf:" + indexOf);
                    ss.setSpan(new ClickableSpan() {
                        public void updateDrawState(TextPaint ds) {
                            ds.setColor(context.getResources().getColor(R.color.color_F0F1F4_home));// 文本颜色
                            ds.setUnderlineText(false);// 下划线
                        }

                        @Override
                        public void onClick(View widget) {
                        }
                    }, indexOf, indexOf + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                }
            }
            return ss;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same recolouring, applied to the special_symbol resource in any given name, over three
     * characters from the match. It relies on that resource being three characters long.
     */
    public static SpannableString getSeparationSpannable(Context context, String name) {
        SpannableString ss = new SpannableString(name);
        try {
            if (!TextUtils.isEmpty(name)) {
                int indexOf = name.indexOf(context.getResources().getString(R.string.special_symbol));
                if (indexOf != -1) {
                    LogUtil.i("UserManager", "name:" + name + "--indexOf:" + indexOf);
                    ss.setSpan(new ClickableSpan() {
                        public void updateDrawState(TextPaint ds) {
                            ds.setColor(context.getResources().getColor(R.color.color_F0F1F4_home));// 文本颜色
                            ds.setUnderlineText(false);// 下划线
                        }

                        @Override
                        public void onClick(View widget) {
                        }
                    }, indexOf, indexOf + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // ss is built before the try block, so on a failure inside it this method returns the
        // unstyled text rather than null.
        return ss;
    }


    /**
     * The sentence comes from the caller, and only the switch_network phrase is made clickable; a
     * click reports 2, and a failure returns null.
     */
    public static SpannableString getWiFiTipSpannable(Context context, String str, final ProtocalCallBack callBack) {
        try {
            String switchNetworkText = context.getResources().getString(R.string.switch_network);
            SpannableString ss = new SpannableString(str);
            if (!TextUtils.isEmpty(str)) {
                int indexOf = str.indexOf(switchNetworkText);
                if (indexOf != -1) {
                    ss.setSpan(new ClickableSpan() {
                        public void updateDrawState(TextPaint ds) {
                            ds.setColor(context.getResources().getColor(R.color.color_F3AA46));// 文本颜色
                            ds.setUnderlineText(false);// 下划线
                        }

                        @Override
                        public void onClick(View widget) {
                            if (callBack != null) {
                                callBack.onNext(2);
                            }

                        }
                    }, indexOf, indexOf + switchNetworkText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            return ss;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 通过类名打开分享页面
     *
     * @param activity
     * @param className
     * @param videoPath
     */
    public static void initShareVideoIntent(Activity activity, String className, String videoPath) {
        // flag records whether a matching activity was found; if none matches, nothing is started
        // and the caller gets no sign of it.
        int flag = 0;
        Intent intentShare = new Intent(Intent.ACTION_SEND);
        intentShare.setType("video/*");
        // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, which are the
        // ones an implicit startActivity can reach.
        List<ResolveInfo> resInfo = activity.getPackageManager().queryIntentActivities(intentShare, PackageManager.MATCH_DEFAULT_ONLY);
        if (!resInfo.isEmpty()) {
            for (ResolveInfo resolveInfo : resInfo) {
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                // Matching is by substring of the activity's class name, and the loop stops at the
                // first match.
                if (!activityInfo.name.contains(className)) {
                    continue;
                }
                flag = 1;
                // A file:// link would throw FileUriExposedException from Android 7, so the clip
                // goes as a content:// link of the app's FileProvider that the target may read.
                intentShare.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(videoPath)));
                // getUriForFile throws IllegalArgumentException when the file lies outside the
                // paths configured for the packageName + ".fileprovider" authority, and nothing
                // here catches it; the read grant lets the target open the URI.
                intentShare.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intentShare.setPackage(activityInfo.packageName);
                // Setting the class name makes the intent explicit, so no chooser appears and the
                // video goes straight to the matched activity.
                intentShare.setClassName(activityInfo.packageName, activityInfo.name);
                break;
            }
            if (flag == 1) {
                activity.startActivity(intentShare);
            }

        }
    }

    /**
     * 打开微信的分享页面
     *
     * @param activity
     * @param videoPath
     */
    public static void shareVideoIntent2WeChat(Activity activity, String videoPath) {
        // Passes a fixed activity class name to initShareVideoIntent; if no installed activity's
        // name contains it, the call does nothing.
        initShareVideoIntent(activity, "com.tencent.mm.ui.tools.ShareImgUI", videoPath);
    }

    /**
     * 分享本地图片
     *
     * @param platform          QQ  Facebook
     * @param videoPath
     */
    public static void showShareImage(String platform, String videoPath) {
        // OnekeyShare, from ShareSDK, is given a platform only when one is passed; with null, no
        // platform is set on it.
        OnekeyShare oks = new OnekeyShare();
        if (platform != null) {
            oks.setPlatform(platform);
        }

        // The path is sent as an image path, and the share UI is opened with MobSDK's context
        // rather than with an activity of the caller.
        oks.setImagePath(videoPath);
        // 启动分享GUI
        oks.show(MobSDK.getContext());
    }
}

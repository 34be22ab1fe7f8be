/*
 * Gives typed access to sixteen child views of the channel_activity layout under a LinearLayout
 * root. The children are three LinearLayouts, four TextViews, four EditTexts, two ImageViews, a
 * ScrollView and two SwitchButton views from the project's own channel page package. inflate
 * builds the layout from resources and hands its root to bind, and bind also works on a view tree
 * created elsewhere. bind looks up every child by ID in a fixed order and returns a new binding
 * only if all are present. Otherwise it throws a NullPointerException naming the first missing
 * field.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.aliyun.iot.ilop.demo.page.channel.switchbutton.SwitchButton;

public final class ChannelActivityBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns this exact reference.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Containers are bound alongside other views. findViewById searches the whole tree, so nesting
   * depth in the layout does not change how a field is found.
   */
  @NonNull
  public final LinearLayout channelBind2userRootLinearlayout;

  @NonNull
  public final TextView channelConnectStatusDes;

  @NonNull
  public final ImageView channelConnectStatusIcon;

  @NonNull
  public final LinearLayout channelConnectStatusLinearlayout;

  @NonNull
  public final TextView channelDeletepushmsgTextview;

  @NonNull
  public final EditText channelMsgEt;

  @NonNull
  public final EditText channelPublishMsgEt;

  @NonNull
  public final EditText channelPublishTopicEt;

  @NonNull
  public final ImageView channelPublishTopicEtDelete;

  @NonNull
  public final TextView channelPublishTv;

  /**
   * Bound as a ScrollView, so the layout must declare a ScrollView or a subclass of it for this
   * ID.
   */
  @NonNull
  public final ScrollView channelScroolview;

  /**
   * SwitchButton is a project class, not a platform widget. The typed lookup in bind requires the
   * layout to declare that class or a subclass of it for this ID.
   */
  @NonNull
  public final SwitchButton channelSubscrbieBind2user;

  @NonNull
  public final SwitchButton channelSubscribeAllBtn;

  @NonNull
  public final TextView channelSubscribeBtn;

  @NonNull
  public final LinearLayout channelSubscribeSingletopicLinearlayout;

  @NonNull
  public final EditText channelSubscribeTopicEt;

  /**
   * Parameters follow the field order, which is also the order bind passes its arguments. Adding
   * or removing a view means changing the fields, this list, the assignments and the call in bind
   * together.
   */
  public ChannelActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout channelBind2userRootLinearlayout,
      @NonNull TextView channelConnectStatusDes, @NonNull ImageView channelConnectStatusIcon,
      @NonNull LinearLayout channelConnectStatusLinearlayout,
      @NonNull TextView channelDeletepushmsgTextview, @NonNull EditText channelMsgEt,
      @NonNull EditText channelPublishMsgEt, @NonNull EditText channelPublishTopicEt,
      @NonNull ImageView channelPublishTopicEtDelete, @NonNull TextView channelPublishTv,
      @NonNull ScrollView channelScroolview, @NonNull SwitchButton channelSubscrbieBind2user,
      @NonNull SwitchButton channelSubscribeAllBtn, @NonNull TextView channelSubscribeBtn,
      @NonNull LinearLayout channelSubscribeSingletopicLinearlayout,
      @NonNull EditText channelSubscribeTopicEt) {
    this.rootView = rootView;
    this.channelBind2userRootLinearlayout = channelBind2userRootLinearlayout;
    this.channelConnectStatusDes = channelConnectStatusDes;
    this.channelConnectStatusIcon = channelConnectStatusIcon;
    this.channelConnectStatusLinearlayout = channelConnectStatusLinearlayout;
    this.channelDeletepushmsgTextview = channelDeletepushmsgTextview;
    this.channelMsgEt = channelMsgEt;
    this.channelPublishMsgEt = channelPublishMsgEt;
    this.channelPublishTopicEt = channelPublishTopicEt;
    this.channelPublishTopicEtDelete = channelPublishTopicEtDelete;
    this.channelPublishTv = channelPublishTv;
    this.channelScroolview = channelScroolview;
    this.channelSubscrbieBind2user = channelSubscrbieBind2user;
    this.channelSubscribeAllBtn = channelSubscribeAllBtn;
    this.channelSubscribeBtn = channelSubscribeBtn;
    this.channelSubscribeSingletopicLinearlayout = channelSubscribeSingletopicLinearlayout;
    this.channelSubscribeTopicEt = channelSubscribeTopicEt;
  }

  /**
   * Returns the root with its LinearLayout type kept, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets suitable layout params, but attaching is deferred to
    // the explicit addView. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.channel_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, so the failure message reports whichever missing view comes first
   * in that order, which may not be the only one missing.
   */
  @NonNull
  public static ChannelActivityBinding bind(@NonNull View rootView) {
    // id and missingId are overwritten before each lookup, so at the throw they describe the
    // failed one.
    int id;
    String missingId;
    // Labeled block: every break skips the construction below and reaches the single throw, which
    // gives all sixteen lookups one failure path.
    missingId: {
      id = R.id.channel_bind2user_root_linearlayout;
      missingId = "channelBind2userRootLinearlayout";
      LinearLayout channelBind2userRootLinearlayout = rootView.findViewById(id);
      if (channelBind2userRootLinearlayout == null) {
        break missingId;
      }

      id = R.id.channel_connect_status_des;
      missingId = "channelConnectStatusDes";
      TextView channelConnectStatusDes = rootView.findViewById(id);
      if (channelConnectStatusDes == null) {
        break missingId;
      }

      id = R.id.channel_connect_status_icon;
      missingId = "channelConnectStatusIcon";
      ImageView channelConnectStatusIcon = rootView.findViewById(id);
      if (channelConnectStatusIcon == null) {
        break missingId;
      }

      id = R.id.channel_connect_status_linearlayout;
      missingId = "channelConnectStatusLinearlayout";
      LinearLayout channelConnectStatusLinearlayout = rootView.findViewById(id);
      if (channelConnectStatusLinearlayout == null) {
        break missingId;
      }

      id = R.id.channel_deletepushmsg_textview;
      missingId = "channelDeletepushmsgTextview";
      TextView channelDeletepushmsgTextview = rootView.findViewById(id);
      if (channelDeletepushmsgTextview == null) {
        break missingId;
      }

      id = R.id.channel_msg_et;
      missingId = "channelMsgEt";
      EditText channelMsgEt = rootView.findViewById(id);
      if (channelMsgEt == null) {
        break missingId;
      }

      id = R.id.channel_publish_msg_et;
      missingId = "channelPublishMsgEt";
      EditText channelPublishMsgEt = rootView.findViewById(id);
      if (channelPublishMsgEt == null) {
        break missingId;
      }

      id = R.id.channel_publish_topic_et;
      missingId = "channelPublishTopicEt";
      EditText channelPublishTopicEt = rootView.findViewById(id);
      if (channelPublishTopicEt == null) {
        break missingId;
      }

      id = R.id.channel_publish_topic_et_delete;
      missingId = "channelPublishTopicEtDelete";
      ImageView channelPublishTopicEtDelete = rootView.findViewById(id);
      if (channelPublishTopicEtDelete == null) {
        break missingId;
      }

      id = R.id.channel_publish_tv;
      missingId = "channelPublishTv";
      TextView channelPublishTv = rootView.findViewById(id);
      if (channelPublishTv == null) {
        break missingId;
      }

      id = R.id.channel_scroolview;
      missingId = "channelScroolview";
      ScrollView channelScroolview = rootView.findViewById(id);
      if (channelScroolview == null) {
        break missingId;
      }

      id = R.id.channel_subscrbie_bind2user;
      missingId = "channelSubscrbieBind2user";
      // A view with this ID that is not a SwitchButton throws ClassCastException from the typed
      // lookup instead of returning null.
      SwitchButton channelSubscrbieBind2user = rootView.findViewById(id);
      if (channelSubscrbieBind2user == null) {
        break missingId;
      }

      id = R.id.channel_subscribe_all_btn;
      missingId = "channelSubscribeAllBtn";
      SwitchButton channelSubscribeAllBtn = rootView.findViewById(id);
      if (channelSubscribeAllBtn == null) {
        break missingId;
      }

      id = R.id.channel_subscribe_btn;
      missingId = "channelSubscribeBtn";
      TextView channelSubscribeBtn = rootView.findViewById(id);
      if (channelSubscribeBtn == null) {
        break missingId;
      }

      id = R.id.channel_subscribe_singletopic_linearlayout;
      missingId = "channelSubscribeSingletopicLinearlayout";
      LinearLayout channelSubscribeSingletopicLinearlayout = rootView.findViewById(id);
      if (channelSubscribeSingletopicLinearlayout == null) {
        break missingId;
      }

      id = R.id.channel_subscribe_topic_et;
      missingId = "channelSubscribeTopicEt";
      EditText channelSubscribeTopicEt = rootView.findViewById(id);
      if (channelSubscribeTopicEt == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ChannelActivityBinding((LinearLayout) rootView, channelBind2userRootLinearlayout,
          channelConnectStatusDes, channelConnectStatusIcon, channelConnectStatusLinearlayout,
          channelDeletepushmsgTextview, channelMsgEt, channelPublishMsgEt, channelPublishTopicEt,
          channelPublishTopicEtDelete, channelPublishTv, channelScroolview,
          channelSubscrbieBind2user, channelSubscribeAllBtn, channelSubscribeBtn,
          channelSubscribeSingletopicLinearlayout, channelSubscribeTopicEt);
    }
    // For example, a layout with every view except channel_subscribe_topic_et gets through fifteen
    // lookups, discards those views, and throws with a message ending in channelSubscribeTopicEt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

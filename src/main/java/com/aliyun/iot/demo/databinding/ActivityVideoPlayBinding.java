/*
 * Binds the views of the activity_video_play layout to typed final fields so that callers can
 * reach each widget without doing their own lookups. Either inflate overload builds the view tree
 * from the layout resource and passes its root to bind. bind looks up each required child by id in
 * a fixed order, casts it to the declared type, and constructs the binding only when every lookup
 * succeeds. An instance holds view references and nothing else, and getRoot hands back the
 * top-level LinearLayout for the caller to display or attach. If a view is absent, the whole bind
 * fails with an exception that names the first missing field.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.bravetra.qiot.camera.view.LoadingView;
import com.bravetra.qiot.camera.view.MyContentRecycler;
import com.bravetra.qiot.camera.view.MyScrollLayout;
import com.dortano.common.view.SlideRecyclerView;

/**
 * Every field is final and set exactly once by the constructor, so the view references cannot be
 * swapped after binding. Many controls come in pairs whose names differ only by "Land", such as
 * backImage and backLandImage. bind requires both members of each pair to be present in the same
 * inflated tree, so a layout variant that drops one member makes binding fail.
 */
public final class ActivityVideoPlayBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LoadingView avi;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView backLandImage;

    @NonNull
    public final SeekBar bottomLandSeekProgress;

    @NonNull
    public final SeekBar bottomSeekProgress;

    @NonNull
    public final ZoomableTextureView cardPlayerTextureView;

    @NonNull
    public final TextView clearList;

    @NonNull
    public final ImageView configChange;

    @NonNull
    public final TextView downloadCount;

    @NonNull
    public final ImageView downloadImage;

    @NonNull
    public final ImageView downloadLandImage;

    @NonNull
    public final TextView downloadList;

    @NonNull
    public final CardView downloadListLayout;

    @NonNull
    public final MyContentRecycler downloadRecyclerView;

    @NonNull
    public final TextView downloadSize;

    @NonNull
    public final ImageView downloadStatusImage;

    @NonNull
    public final RelativeLayout downloadingLayout;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final TextView endTimeLand;

    @NonNull
    public final TextView fileTotalSize;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final MyScrollLayout myScrollLayout;

    @NonNull
    public final SlideRecyclerView recyclerView;

    @NonNull
    public final LinearLayout replayLayout;

    @NonNull
    public final ImageView screenLandShot;

    @NonNull
    public final ImageView screenShot;

    @NonNull
    public final TextView startTime;

    @NonNull
    public final TextView startTimeLand;

    @NonNull
    public final ImageView stopPlayImage;

    @NonNull
    public final ImageView stopPlayLandImage;

    @NonNull
    public final TextView symbol;

    @NonNull
    public final LinearLayout videoBottomLandLayout;

    @NonNull
    public final LinearLayout videoBottomLayout;

    @NonNull
    public final TextView videoDate;

    @NonNull
    public final TextView videoLandDate;

    @NonNull
    public final TextView videoLandSpeed;

    @NonNull
    public final RelativeLayout videoLandTopLayout;

    @NonNull
    public final ImageView videoLandVoice;

    @NonNull
    public final RelativeLayout videoLayout;

    @NonNull
    public final ImageView videoReplay;

    @NonNull
    public final TextView videoSpeed;

    @NonNull
    public final RelativeLayout videoTopLayout;

    @NonNull
    public final ImageView videoVoice;

    /**
     * Stores each argument in the field of the same name and does no checking of its own, so the
     * non-null guarantee comes only from bind's lookups. The parameters follow the field order.
     * Because many neighbouring parameters share a type (ImageView, TextView), swapping two of
     * them still compiles but silently binds the wrong widget to a field.
     */
    public ActivityVideoPlayBinding(@NonNull LinearLayout rootView, @NonNull LoadingView avi,
            @NonNull ImageView backImage, @NonNull ImageView backLandImage,
            @NonNull SeekBar bottomLandSeekProgress, @NonNull SeekBar bottomSeekProgress,
            @NonNull ZoomableTextureView cardPlayerTextureView, @NonNull TextView clearList,
            @NonNull ImageView configChange, @NonNull TextView downloadCount,
            @NonNull ImageView downloadImage, @NonNull ImageView downloadLandImage,
            @NonNull TextView downloadList, @NonNull CardView downloadListLayout,
            @NonNull MyContentRecycler downloadRecyclerView, @NonNull TextView downloadSize,
            @NonNull ImageView downloadStatusImage, @NonNull RelativeLayout downloadingLayout,
            @NonNull TextView endTime, @NonNull TextView endTimeLand, @NonNull TextView fileTotalSize,
            @NonNull LinearLayout mainLayout, @NonNull MyScrollLayout myScrollLayout,
            @NonNull SlideRecyclerView recyclerView, @NonNull LinearLayout replayLayout,
            @NonNull ImageView screenLandShot, @NonNull ImageView screenShot,
            @NonNull TextView startTime, @NonNull TextView startTimeLand,
            @NonNull ImageView stopPlayImage, @NonNull ImageView stopPlayLandImage,
            @NonNull TextView symbol, @NonNull LinearLayout videoBottomLandLayout,
            @NonNull LinearLayout videoBottomLayout, @NonNull TextView videoDate,
            @NonNull TextView videoLandDate, @NonNull TextView videoLandSpeed,
            @NonNull RelativeLayout videoLandTopLayout, @NonNull ImageView videoLandVoice,
            @NonNull RelativeLayout videoLayout, @NonNull ImageView videoReplay,
            @NonNull TextView videoSpeed, @NonNull RelativeLayout videoTopLayout,
            @NonNull ImageView videoVoice) {
        this.rootView = rootView;
        this.avi = avi;
        this.backImage = backImage;
        this.backLandImage = backLandImage;
        this.bottomLandSeekProgress = bottomLandSeekProgress;
        this.bottomSeekProgress = bottomSeekProgress;
        this.cardPlayerTextureView = cardPlayerTextureView;
        this.clearList = clearList;
        this.configChange = configChange;
        this.downloadCount = downloadCount;
        this.downloadImage = downloadImage;
        this.downloadLandImage = downloadLandImage;
        this.downloadList = downloadList;
        this.downloadListLayout = downloadListLayout;
        this.downloadRecyclerView = downloadRecyclerView;
        this.downloadSize = downloadSize;
        this.downloadStatusImage = downloadStatusImage;
        this.downloadingLayout = downloadingLayout;
        this.endTime = endTime;
        this.endTimeLand = endTimeLand;
        this.fileTotalSize = fileTotalSize;
        this.mainLayout = mainLayout;
        this.myScrollLayout = myScrollLayout;
        this.recyclerView = recyclerView;
        this.replayLayout = replayLayout;
        this.screenLandShot = screenLandShot;
        this.screenShot = screenShot;
        this.startTime = startTime;
        this.startTimeLand = startTimeLand;
        this.stopPlayImage = stopPlayImage;
        this.stopPlayLandImage = stopPlayLandImage;
        this.symbol = symbol;
        this.videoBottomLandLayout = videoBottomLandLayout;
        this.videoBottomLayout = videoBottomLayout;
        this.videoDate = videoDate;
        this.videoLandDate = videoLandDate;
        this.videoLandSpeed = videoLandSpeed;
        this.videoLandTopLayout = videoLandTopLayout;
        this.videoLandVoice = videoLandVoice;
        this.videoLayout = videoLayout;
        this.videoReplay = videoReplay;
        this.videoSpeed = videoSpeed;
        this.videoTopLayout = videoTopLayout;
        this.videoVoice = videoVoice;
    }

    /**
     * Satisfies ViewBinding.getRoot with a covariant LinearLayout return type, so callers get the
     * concrete root type without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params for the root, so
        // the root's layout_ attributes from the XML are not turned into params. The inflated tree
        // is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always passed as false, and attaching is done separately below. The
        // parent is still given to the inflater so that it can generate layout params suited to
        // that container for the root. A true attachToParent requires a non-null parent, because
        // addView is then called on it directly.
        View root = inflater.inflate(R.layout.activity_video_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the inflated root whether or not it was attached. Its lookups therefore
        // search only this new subtree and never the parent's other children.
        return bind(root);
    }

    /**
     * Resolves every required child under rootView with findViewById, which checks the view itself
     * and then its descendants. Each call performs all 43 lookups afresh and caches nothing
     * between calls. An id that matches a view of the wrong class makes the cast throw
     * ClassCastException rather than the missing-view exception. The same happens when the root is
     * not a LinearLayout.
     */
    @NonNull
    public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
        // missingId is assigned before each lookup, so when a break leaves the labelled block it
        // still holds the field name of the lookup that returned null. For example, if avi is
        // found but back_image is not, missingId is "backImage" at the break. The thrown message
        // is then "Missing required view with ID: backImage": it carries the Java field name, not
        // the XML id.
        String missingId;
        missingId: {
            missingId = "avi";
            // The order of these lookups decides which name is reported when several views are
            // missing. Only the first absent one in this sequence reaches the exception, and the
            // checks after it never run.
            LoadingView avi = (LoadingView) rootView.findViewById(R.id.avi);
            if (avi == null) {
                break missingId;
            }

            missingId = "backImage";
            ImageView backImage = (ImageView) rootView.findViewById(R.id.back_image);
            if (backImage == null) {
                break missingId;
            }

            missingId = "backLandImage";
            // This id is taken from com.bravetra.qiot.camera.R, not from the app's own R. findViewById
            // matches on the int value, so this constant must equal the id the inflated layout
            // actually assigns to the view. Several lookups below mix the two R classes in the
            // same way.
            ImageView backLandImage = (ImageView) rootView.findViewById(com.bravetra.qiot.camera.R.id.back_land_image);
            if (backLandImage == null) {
                break missingId;
            }

            missingId = "bottomLandSeekProgress";
            SeekBar bottomLandSeekProgress = (SeekBar) rootView.findViewById(com.bravetra.qiot.camera.R.id.bottom_land_seek_progress);
            if (bottomLandSeekProgress == null) {
                break missingId;
            }

            missingId = "bottomSeekProgress";
            // Unlike bottomLandSeekProgress just above, this lookup uses the app's own R. That
            // makes the pair of seek bars a case where the two members depend on ids from
            // different R classes.
            SeekBar bottomSeekProgress = (SeekBar) rootView.findViewById(R.id.bottom_seek_progress);
            if (bottomSeekProgress == null) {
                break missingId;
            }

            missingId = "cardPlayerTextureView";
            // The cast requires the view with this id to be a ZoomableTextureView or a subclass of
            // it. A plain TextureView declared in the layout would find a view but then fail the
            // cast.
            ZoomableTextureView cardPlayerTextureView = (ZoomableTextureView) rootView.findViewById(R.id.card_player_texture_view);
            if (cardPlayerTextureView == null) {
                break missingId;
            }

            missingId = "clearList";
            TextView clearList = (TextView) rootView.findViewById(R.id.clear_list);
            if (clearList == null) {
                break missingId;
            }

            missingId = "configChange";
            // configChange is resolved through the camera module's R id. A layout that gives this
            // view an id from a different namespace yields null here and stops the bind at
            // "configChange".
            ImageView configChange = (ImageView) rootView.findViewById(com.bravetra.qiot.camera.R.id.config_change);
            if (configChange == null) {
                break missingId;
            }

            missingId = "downloadCount";
            TextView downloadCount = (TextView) rootView.findViewById(R.id.download_count);
            if (downloadCount == null) {
                break missingId;
            }

            missingId = "downloadImage";
            ImageView downloadImage = (ImageView) rootView.findViewById(R.id.download_image);
            if (downloadImage == null) {
                break missingId;
            }

            missingId = "downloadLandImage";
            ImageView downloadLandImage = (ImageView) rootView.findViewById(R.id.download_land_image);
            if (downloadLandImage == null) {
                break missingId;
            }

            missingId = "downloadList";
            TextView downloadList = (TextView) rootView.findViewById(R.id.download_list);
            if (downloadList == null) {
                break missingId;
            }

            missingId = "downloadListLayout";
            CardView downloadListLayout = (CardView) rootView.findViewById(R.id.download_list_layout);
            if (downloadListLayout == null) {
                break missingId;
            }

            missingId = "downloadRecyclerView";
            // The download list uses MyContentRecycler, while recyclerView further down uses
            // SlideRecyclerView. Each cast must match the class the layout declares for that id.
            MyContentRecycler downloadRecyclerView = (MyContentRecycler) rootView.findViewById(R.id.download_recycler_view);
            if (downloadRecyclerView == null) {
                break missingId;
            }

            missingId = "downloadSize";
            TextView downloadSize = (TextView) rootView.findViewById(R.id.download_size);
            if (downloadSize == null) {
                break missingId;
            }

            missingId = "downloadStatusImage";
            ImageView downloadStatusImage = (ImageView) rootView.findViewById(R.id.download_status_image);
            if (downloadStatusImage == null) {
                break missingId;
            }

            missingId = "downloadingLayout";
            RelativeLayout downloadingLayout = (RelativeLayout) rootView.findViewById(R.id.downloading_layout);
            if (downloadingLayout == null) {
                break missingId;
            }

            missingId = "endTime";
            TextView endTime = (TextView) rootView.findViewById(R.id.end_time);
            if (endTime == null) {
                break missingId;
            }

            missingId = "endTimeLand";
            // endTime above and endTimeLand here come from different R classes. Renaming or moving
            // either id means updating the matching reference here, or bind fails at that field.
            TextView endTimeLand = (TextView) rootView.findViewById(com.bravetra.qiot.camera.R.id.end_time_land);
            if (endTimeLand == null) {
                break missingId;
            }

            missingId = "fileTotalSize";
            TextView fileTotalSize = (TextView) rootView.findViewById(R.id.file_total_size);
            if (fileTotalSize == null) {
                break missingId;
            }

            missingId = "mainLayout";
            // mainLayout is a descendant LinearLayout distinct from rootView. Since findViewById
            // also checks the root's own id, giving the root this id would make both fields point
            // to the same view.
            LinearLayout mainLayout = (LinearLayout) rootView.findViewById(com.bravetra.qiot.camera.R.id.main_layout);
            if (mainLayout == null) {
                break missingId;
            }

            missingId = "myScrollLayout";
            MyScrollLayout myScrollLayout = (MyScrollLayout) rootView.findViewById(R.id.my_scroll_layout);
            if (myScrollLayout == null) {
                break missingId;
            }

            missingId = "recyclerView";
            // The cast ties this field to SlideRecyclerView, so changing the widget class in the
            // layout also requires changing the field and cast types here.
            SlideRecyclerView recyclerView = (SlideRecyclerView) rootView.findViewById(com.bravetra.qiot.camera.R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            missingId = "replayLayout";
            LinearLayout replayLayout = (LinearLayout) rootView.findViewById(com.bravetra.qiot.camera.R.id.replay_layout);
            if (replayLayout == null) {
                break missingId;
            }

            missingId = "screenLandShot";
            ImageView screenLandShot = (ImageView) rootView.findViewById(R.id.screen_land_shot);
            if (screenLandShot == null) {
                break missingId;
            }

            missingId = "screenShot";
            ImageView screenShot = (ImageView) rootView.findViewById(R.id.screen_shot);
            if (screenShot == null) {
                break missingId;
            }

            missingId = "startTime";
            TextView startTime = (TextView) rootView.findViewById(R.id.start_time);
            if (startTime == null) {
                break missingId;
            }

            missingId = "startTimeLand";
            // Like endTimeLand, this landscape time label is looked up through the camera module's
            // R. Its portrait counterpart startTime is looked up through the app's R.
            TextView startTimeLand = (TextView) rootView.findViewById(com.bravetra.qiot.camera.R.id.start_time_land);
            if (startTimeLand == null) {
                break missingId;
            }

            missingId = "stopPlayImage";
            ImageView stopPlayImage = (ImageView) rootView.findViewById(com.bravetra.qiot.camera.R.id.stop_play_image);
            if (stopPlayImage == null) {
                break missingId;
            }

            missingId = "stopPlayLandImage";
            ImageView stopPlayLandImage = (ImageView) rootView.findViewById(com.bravetra.qiot.camera.R.id.stop_play_land_image);
            if (stopPlayLandImage == null) {
                break missingId;
            }

            missingId = "symbol";
            // A plain TextView lookup through the app's R. Its absence is reported as "symbol".
            TextView symbol = (TextView) rootView.findViewById(R.id.symbol);
            if (symbol == null) {
                break missingId;
            }

            missingId = "videoBottomLandLayout";
            LinearLayout videoBottomLandLayout = (LinearLayout) rootView.findViewById(com.bravetra.qiot.camera.R.id.video_bottom_land_layout);
            if (videoBottomLandLayout == null) {
                break missingId;
            }

            missingId = "videoBottomLayout";
            LinearLayout videoBottomLayout = (LinearLayout) rootView.findViewById(com.bravetra.qiot.camera.R.id.video_bottom_layout);
            if (videoBottomLayout == null) {
                break missingId;
            }

            missingId = "videoDate";
            // videoDate and videoLandDate are both resolved through the app's R. The speed labels
            // follow the same pattern, while the voice images and top layouts below use the camera
            // module's ids.
            TextView videoDate = (TextView) rootView.findViewById(R.id.video_date);
            if (videoDate == null) {
                break missingId;
            }

            missingId = "videoLandDate";
            TextView videoLandDate = (TextView) rootView.findViewById(R.id.video_land_date);
            if (videoLandDate == null) {
                break missingId;
            }

            missingId = "videoLandSpeed";
            TextView videoLandSpeed = (TextView) rootView.findViewById(R.id.video_land_speed);
            if (videoLandSpeed == null) {
                break missingId;
            }

            missingId = "videoLandTopLayout";
            RelativeLayout videoLandTopLayout = (RelativeLayout) rootView.findViewById(com.bravetra.qiot.camera.R.id.video_land_top_layout);
            if (videoLandTopLayout == null) {
                break missingId;
            }

            missingId = "videoLandVoice";
            ImageView videoLandVoice = (ImageView) rootView.findViewById(com.bravetra.qiot.camera.R.id.video_land_voice);
            if (videoLandVoice == null) {
                break missingId;
            }

            missingId = "videoLayout";
            // videoLayout is a RelativeLayout. Declaring it as any other ViewGroup in the layout
            // passes the lookup but fails this cast.
            RelativeLayout videoLayout = (RelativeLayout) rootView.findViewById(R.id.video_layout);
            if (videoLayout == null) {
                break missingId;
            }

            missingId = "videoReplay";
            ImageView videoReplay = (ImageView) rootView.findViewById(R.id.video_replay);
            if (videoReplay == null) {
                break missingId;
            }

            missingId = "videoSpeed";
            TextView videoSpeed = (TextView) rootView.findViewById(R.id.video_speed);
            if (videoSpeed == null) {
                break missingId;
            }

            missingId = "videoTopLayout";
            RelativeLayout videoTopLayout = (RelativeLayout) rootView.findViewById(com.bravetra.qiot.camera.R.id.video_top_layout);
            if (videoTopLayout == null) {
                break missingId;
            }

            missingId = "videoVoice";
            // This is the last lookup. Getting past it means all 43 children were found and none
            // of the breaks fired.
            ImageView videoVoice = (ImageView) rootView.findViewById(com.bravetra.qiot.camera.R.id.video_voice);
            if (videoVoice == null) {
                break missingId;
            }

            // The rootView cast to LinearLayout happens only here, after every child lookup has
            // succeeded. A root of the wrong type therefore fails late, with a ClassCastException
            // rather than the missing-view message.
            return new ActivityVideoPlayBinding((LinearLayout) rootView, avi, backImage,
                    backLandImage, bottomLandSeekProgress, bottomSeekProgress, cardPlayerTextureView,
                    clearList, configChange, downloadCount, downloadImage, downloadLandImage,
                    downloadList, downloadListLayout, downloadRecyclerView, downloadSize,
                    downloadStatusImage, downloadingLayout, endTime, endTimeLand, fileTotalSize,
                    mainLayout, myScrollLayout, recyclerView, replayLayout, screenLandShot,
                    screenShot, startTime, startTimeLand, stopPlayImage, stopPlayLandImage, symbol,
                    videoBottomLandLayout, videoBottomLayout, videoDate, videoLandDate,
                    videoLandSpeed, videoLandTopLayout, videoLandVoice, videoLayout, videoReplay,
                    videoSpeed, videoTopLayout, videoVoice);
        }
        // Reached only through a break from the labelled block. Code that finishes the block
        // instead returns a binding, so missingId here always names the field whose lookup
        // returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

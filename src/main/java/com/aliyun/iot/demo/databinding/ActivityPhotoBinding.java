/*
 * Binds the views of the activity_photo layout to typed, final fields so callers can reach them
 * without their own findViewById calls. Callers either pass an existing root to bind, or call an
 * inflate method, which inflates the layout and hands its root to bind. bind looks up each view by
 * id in field order. It then either builds one binding holding all of them or throws, naming the
 * first view it could not find. getRoot returns the root the binding was built from, which is the
 * object a caller attaches to a parent or sets as content.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

/**
 * Holds only final view references and has no setters, so a binding never changes after
 * construction. Re-inflating the layout needs a new binding, because these fields keep pointing at
 * the views they were built with.
 */
public final class ActivityPhotoBinding implements ViewBinding {
    /**
     * The layout's root. bind gets it by casting the view it was given, so it is the very object
     * passed to bind, not a view found by id.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * From here to tvTitle the fields are sorted alphabetically by name. The constructor's
     * parameters and bind's lookups use the same order, so keeping one new field in that position
     * keeps all three aligned.
     */
    @NonNull
    public final CheckBox cbChooseMode;

    @NonNull
    public final CheckBox cbCompress;

    @NonNull
    public final CheckBox cbCrop;

    @NonNull
    public final CheckBox cbCropCircular;

    @NonNull
    public final CheckBox cbCustomCamera;

    @NonNull
    public final CheckBox cbEnabledMask;

    @NonNull
    public final CheckBox cbHide;

    @NonNull
    public final CheckBox cbIsCamera;

    @NonNull
    public final CheckBox cbIsGif;

    @NonNull
    public final CheckBox cbMode;

    @NonNull
    public final CheckBox cbOriginal;

    @NonNull
    public final CheckBox cbPage;

    @NonNull
    public final CheckBox cbPreviewAudio;

    @NonNull
    public final CheckBox cbPreviewImg;

    @NonNull
    public final CheckBox cbPreviewVideo;

    @NonNull
    public final CheckBox cbShowCropFrame;

    @NonNull
    public final CheckBox cbShowCropGrid;

    @NonNull
    public final CheckBox cbSingleBack;

    @NonNull
    public final CheckBox cbStyleCrop;

    @NonNull
    public final CheckBox cbVoice;

    @NonNull
    public final ImageView leftBack;

    @NonNull
    public final RadioButton rbAll;

    @NonNull
    public final RadioButton rbAlpha;

    @NonNull
    public final RadioButton rbAudio;

    @NonNull
    public final RadioButton rbCrop16to9;

    @NonNull
    public final RadioButton rbCrop1to1;

    @NonNull
    public final RadioButton rbCrop3to2;

    @NonNull
    public final RadioButton rbCrop3to4;

    @NonNull
    public final RadioButton rbCropDefault;

    @NonNull
    public final RadioButton rbDe;

    @NonNull
    public final RadioButton rbDefault;

    @NonNull
    public final RadioButton rbDefaultStyle;

    @NonNull
    public final RadioButton rbFr;

    @NonNull
    public final RadioButton rbImage;

    @NonNull
    public final RadioButton rbJpan;

    @NonNull
    public final RadioButton rbKa;

    @NonNull
    public final RadioButton rbNumStyle;

    @NonNull
    public final RadioButton rbPhotoDefaultAnimation;

    @NonNull
    public final RadioButton rbPhotoUpAnimation;

    @NonNull
    public final RadioButton rbSinaStyle;

    @NonNull
    public final RadioButton rbSlideIn;

    @NonNull
    public final RadioButton rbTw;

    @NonNull
    public final RadioButton rbUs;

    @NonNull
    public final RadioButton rbVideo;

    @NonNull
    public final RadioButton rbWeChatStyle;

    @NonNull
    public final RadioButton rbWhiteStyle;

    /**
     * bind only checks that this view exists. It sets no adapter or layout manager on it, so any
     * content shown comes from code that runs after binding.
     */
    @NonNull
    public final RecyclerView recycler;

    /**
     * The six RadioGroup fields are bound as views of their own. bind does not tie them to the
     * radio-button fields; which buttons belong to which group is decided only by the layout's
     * view tree.
     */
    @NonNull
    public final RadioGroup rgbAnimation;

    @NonNull
    public final RadioGroup rgbCrop;

    @NonNull
    public final RadioGroup rgbLanguage;

    @NonNull
    public final RadioGroup rgbListAnim;

    @NonNull
    public final RadioGroup rgbPhotoMode;

    @NonNull
    public final RadioGroup rgbStyle;

    /**
     * A second RelativeLayout, separate from rootView. Unlike the root, it is found by id among
     * the views under the root.
     */
    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvDeleteText;

    @NonNull
    public final TextView tvOriginalTips;

    @NonNull
    public final TextView tvRight;

    /**
     * Unlike every other field, its id constant comes from another package's R class; the lookup
     * in bind depends on that.
     */
    @NonNull
    public final TextView tvTitle;

    public ActivityPhotoBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbChooseMode,
            @NonNull CheckBox cbCompress, @NonNull CheckBox cbCrop, @NonNull CheckBox cbCropCircular,
            @NonNull CheckBox cbCustomCamera, @NonNull CheckBox cbEnabledMask, @NonNull CheckBox cbHide,
            @NonNull CheckBox cbIsCamera, @NonNull CheckBox cbIsGif, @NonNull CheckBox cbMode,
            @NonNull CheckBox cbOriginal, @NonNull CheckBox cbPage, @NonNull CheckBox cbPreviewAudio,
            @NonNull CheckBox cbPreviewImg, @NonNull CheckBox cbPreviewVideo,
            @NonNull CheckBox cbShowCropFrame, @NonNull CheckBox cbShowCropGrid,
            @NonNull CheckBox cbSingleBack, @NonNull CheckBox cbStyleCrop, @NonNull CheckBox cbVoice,
            @NonNull ImageView leftBack, @NonNull RadioButton rbAll, @NonNull RadioButton rbAlpha,
            @NonNull RadioButton rbAudio, @NonNull RadioButton rbCrop16to9,
            @NonNull RadioButton rbCrop1to1, @NonNull RadioButton rbCrop3to2,
            @NonNull RadioButton rbCrop3to4, @NonNull RadioButton rbCropDefault,
            @NonNull RadioButton rbDe, @NonNull RadioButton rbDefault,
            @NonNull RadioButton rbDefaultStyle, @NonNull RadioButton rbFr,
            @NonNull RadioButton rbImage, @NonNull RadioButton rbJpan, @NonNull RadioButton rbKa,
            @NonNull RadioButton rbNumStyle, @NonNull RadioButton rbPhotoDefaultAnimation,
            @NonNull RadioButton rbPhotoUpAnimation, @NonNull RadioButton rbSinaStyle,
            @NonNull RadioButton rbSlideIn, @NonNull RadioButton rbTw, @NonNull RadioButton rbUs,
            @NonNull RadioButton rbVideo, @NonNull RadioButton rbWeChatStyle,
            @NonNull RadioButton rbWhiteStyle, @NonNull RecyclerView recycler,
            @NonNull RadioGroup rgbAnimation, @NonNull RadioGroup rgbCrop,
            @NonNull RadioGroup rgbLanguage, @NonNull RadioGroup rgbListAnim,
            @NonNull RadioGroup rgbPhotoMode, @NonNull RadioGroup rgbStyle,
            @NonNull RelativeLayout rlTitle, @NonNull TextView tvDeleteText,
            @NonNull TextView tvOriginalTips, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
        // All fields are final, so these assignments are the only place the binding's views are
        // ever set.
        this.rootView = rootView;
        this.cbChooseMode = cbChooseMode;
        this.cbCompress = cbCompress;
        this.cbCrop = cbCrop;
        this.cbCropCircular = cbCropCircular;
        this.cbCustomCamera = cbCustomCamera;
        this.cbEnabledMask = cbEnabledMask;
        this.cbHide = cbHide;
        this.cbIsCamera = cbIsCamera;
        this.cbIsGif = cbIsGif;
        this.cbMode = cbMode;
        this.cbOriginal = cbOriginal;
        this.cbPage = cbPage;
        this.cbPreviewAudio = cbPreviewAudio;
        this.cbPreviewImg = cbPreviewImg;
        this.cbPreviewVideo = cbPreviewVideo;
        this.cbShowCropFrame = cbShowCropFrame;
        this.cbShowCropGrid = cbShowCropGrid;
        this.cbSingleBack = cbSingleBack;
        this.cbStyleCrop = cbStyleCrop;
        this.cbVoice = cbVoice;
        this.leftBack = leftBack;
        this.rbAll = rbAll;
        this.rbAlpha = rbAlpha;
        this.rbAudio = rbAudio;
        this.rbCrop16to9 = rbCrop16to9;
        this.rbCrop1to1 = rbCrop1to1;
        this.rbCrop3to2 = rbCrop3to2;
        this.rbCrop3to4 = rbCrop3to4;
        this.rbCropDefault = rbCropDefault;
        this.rbDe = rbDe;
        this.rbDefault = rbDefault;
        this.rbDefaultStyle = rbDefaultStyle;
        this.rbFr = rbFr;
        this.rbImage = rbImage;
        this.rbJpan = rbJpan;
        this.rbKa = rbKa;
        this.rbNumStyle = rbNumStyle;
        this.rbPhotoDefaultAnimation = rbPhotoDefaultAnimation;
        this.rbPhotoUpAnimation = rbPhotoUpAnimation;
        this.rbSinaStyle = rbSinaStyle;
        this.rbSlideIn = rbSlideIn;
        this.rbTw = rbTw;
        this.rbUs = rbUs;
        this.rbVideo = rbVideo;
        this.rbWeChatStyle = rbWeChatStyle;
        this.rbWhiteStyle = rbWhiteStyle;
        this.recycler = recycler;
        this.rgbAnimation = rgbAnimation;
        this.rgbCrop = rgbCrop;
        this.rgbLanguage = rgbLanguage;
        this.rgbListAnim = rgbListAnim;
        this.rgbPhotoMode = rgbPhotoMode;
        this.rgbStyle = rgbStyle;
        this.rlTitle = rlTitle;
        this.tvDeleteText = tvDeleteText;
        this.tvOriginalTips = tvOriginalTips;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    /**
     * Implements ViewBinding. Returns the same object bind received, typed as RelativeLayout, so a
     * caller can set it as content or add it to a container.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates to the three-argument form with no parent and attachToParent false. The returned
     * binding's root is therefore unattached, and it gets no layout params from a parent until
     * someone adds it to one.
     */
    @NonNull
    public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_photo, optionally attaches the result to parent, then binds it. Any
     * failure from bind surfaces here unchanged, as a NullPointerException or ClassCastException.
     */
    @NonNull
    public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attachToParent is true. With false the
        // inflater returns the layout root itself, which is what bind needs. Passing parent still
        // lets the root's layout attributes be turned into layout params for that parent. With
        // true the inflater would return parent instead of the layout root.
        View root = inflater.inflate(R.layout.activity_photo, parent, false);
        // Attachment is done by hand after inflation. When attachToParent is true, parent must be
        // non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach. If a required view is absent, the exception is thrown after
        // the root has already been added to parent.
        return bind(root);
    }

    /**
     * Looks up all 58 child views by id, in field order, under the given root. It returns a
     * binding only if every lookup succeeds. Otherwise it stops at the first absent view and
     * throws. It never changes the views it finds.
     */
    @NonNull
    public static ActivityPhotoBinding bind(@NonNull View rootView) {
        // Holds the resource id of the lookup in progress. It is reassigned before each
        // findViewById call.
        int id;
        // Assigned only just before a break, to the field name of the absent view rather than its
        // resource name. Because every break path sets it first, the compiler accepts its use in
        // the throw below.
        String missingId;
        // Labeled block. A failed check breaks out past the return, so control reaches the throw
        // only with missingId set, while a full pass returns from inside the block.
        missingId: {
            // Example: if the layout lacks cb_compress, this first lookup succeeds and the next
            // returns null. The block is then left and the message reads "Missing required view
            // with ID: cbCompress". No later view is looked up, so a second absent view is only
            // reported after the first is fixed.
            id = R.id.cb_choose_mode;
            final CheckBox cbChooseMode = rootView.findViewById(id);
            // findViewById searches rootView and all its descendants and returns null when no view
            // has the id. A view that has the id but a different class passes this null check;
            // instead it fails at the assignment above with a ClassCastException.
            if (cbChooseMode == null) {
                missingId = "cbChooseMode";
                break missingId;
            }

            id = R.id.cb_compress;
            final CheckBox cbCompress = rootView.findViewById(id);
            if (cbCompress == null) {
                missingId = "cbCompress";
                break missingId;
            }

            id = R.id.cb_crop;
            final CheckBox cbCrop = rootView.findViewById(id);
            if (cbCrop == null) {
                missingId = "cbCrop";
                break missingId;
            }

            id = R.id.cb_crop_circular;
            final CheckBox cbCropCircular = rootView.findViewById(id);
            if (cbCropCircular == null) {
                missingId = "cbCropCircular";
                break missingId;
            }

            id = R.id.cb_custom_camera;
            final CheckBox cbCustomCamera = rootView.findViewById(id);
            if (cbCustomCamera == null) {
                missingId = "cbCustomCamera";
                break missingId;
            }

            // Here and at cbPage the resource name is already camelCase, so the R.id constant and
            // the reported name match. Elsewhere they differ; for example, R.id.cb_hide is
            // reported as cbHide, so a message must be mapped back through the line that sets that
            // name.
            id = R.id.cbEnabledMask;
            final CheckBox cbEnabledMask = rootView.findViewById(id);
            if (cbEnabledMask == null) {
                missingId = "cbEnabledMask";
                break missingId;
            }

            id = R.id.cb_hide;
            final CheckBox cbHide = rootView.findViewById(id);
            if (cbHide == null) {
                missingId = "cbHide";
                break missingId;
            }

            id = R.id.cb_isCamera;
            final CheckBox cbIsCamera = rootView.findViewById(id);
            if (cbIsCamera == null) {
                missingId = "cbIsCamera";
                break missingId;
            }

            id = R.id.cb_isGif;
            final CheckBox cbIsGif = rootView.findViewById(id);
            if (cbIsGif == null) {
                missingId = "cbIsGif";
                break missingId;
            }

            id = R.id.cb_mode;
            final CheckBox cbMode = rootView.findViewById(id);
            if (cbMode == null) {
                missingId = "cbMode";
                break missingId;
            }

            id = R.id.cb_original;
            final CheckBox cbOriginal = rootView.findViewById(id);
            if (cbOriginal == null) {
                missingId = "cbOriginal";
                break missingId;
            }

            id = R.id.cbPage;
            final CheckBox cbPage = rootView.findViewById(id);
            if (cbPage == null) {
                missingId = "cbPage";
                break missingId;
            }

            id = R.id.cb_preview_audio;
            final CheckBox cbPreviewAudio = rootView.findViewById(id);
            if (cbPreviewAudio == null) {
                missingId = "cbPreviewAudio";
                break missingId;
            }

            id = R.id.cb_preview_img;
            final CheckBox cbPreviewImg = rootView.findViewById(id);
            if (cbPreviewImg == null) {
                missingId = "cbPreviewImg";
                break missingId;
            }

            id = R.id.cb_preview_video;
            final CheckBox cbPreviewVideo = rootView.findViewById(id);
            if (cbPreviewVideo == null) {
                missingId = "cbPreviewVideo";
                break missingId;
            }

            id = R.id.cb_showCropFrame;
            final CheckBox cbShowCropFrame = rootView.findViewById(id);
            if (cbShowCropFrame == null) {
                missingId = "cbShowCropFrame";
                break missingId;
            }

            id = R.id.cb_showCropGrid;
            final CheckBox cbShowCropGrid = rootView.findViewById(id);
            if (cbShowCropGrid == null) {
                missingId = "cbShowCropGrid";
                break missingId;
            }

            id = R.id.cb_single_back;
            final CheckBox cbSingleBack = rootView.findViewById(id);
            if (cbSingleBack == null) {
                missingId = "cbSingleBack";
                break missingId;
            }

            id = R.id.cb_styleCrop;
            final CheckBox cbStyleCrop = rootView.findViewById(id);
            if (cbStyleCrop == null) {
                missingId = "cbStyleCrop";
                break missingId;
            }

            id = R.id.cb_voice;
            final CheckBox cbVoice = rootView.findViewById(id);
            if (cbVoice == null) {
                missingId = "cbVoice";
                break missingId;
            }

            // The only ImageView in the binding. Because the field is typed ImageView, the layout
            // may declare this view as ImageView or any subclass of it.
            id = R.id.left_back;
            final ImageView leftBack = rootView.findViewById(id);
            if (leftBack == null) {
                missingId = "leftBack";
                break missingId;
            }

            id = R.id.rb_all;
            final RadioButton rbAll = rootView.findViewById(id);
            if (rbAll == null) {
                missingId = "rbAll";
                break missingId;
            }

            id = R.id.rb_alpha;
            final RadioButton rbAlpha = rootView.findViewById(id);
            if (rbAlpha == null) {
                missingId = "rbAlpha";
                break missingId;
            }

            id = R.id.rb_audio;
            final RadioButton rbAudio = rootView.findViewById(id);
            if (rbAudio == null) {
                missingId = "rbAudio";
                break missingId;
            }

            id = R.id.rb_crop_16to9;
            final RadioButton rbCrop16to9 = rootView.findViewById(id);
            if (rbCrop16to9 == null) {
                missingId = "rbCrop16to9";
                break missingId;
            }

            id = R.id.rb_crop_1to1;
            final RadioButton rbCrop1to1 = rootView.findViewById(id);
            if (rbCrop1to1 == null) {
                missingId = "rbCrop1to1";
                break missingId;
            }

            id = R.id.rb_crop_3to2;
            final RadioButton rbCrop3to2 = rootView.findViewById(id);
            if (rbCrop3to2 == null) {
                missingId = "rbCrop3to2";
                break missingId;
            }

            id = R.id.rb_crop_3to4;
            final RadioButton rbCrop3to4 = rootView.findViewById(id);
            if (rbCrop3to4 == null) {
                missingId = "rbCrop3to4";
                break missingId;
            }

            id = R.id.rb_crop_default;
            final RadioButton rbCropDefault = rootView.findViewById(id);
            if (rbCropDefault == null) {
                missingId = "rbCropDefault";
                break missingId;
            }

            id = R.id.rb_de;
            final RadioButton rbDe = rootView.findViewById(id);
            if (rbDe == null) {
                missingId = "rbDe";
                break missingId;
            }

            id = R.id.rb_default;
            final RadioButton rbDefault = rootView.findViewById(id);
            if (rbDefault == null) {
                missingId = "rbDefault";
                break missingId;
            }

            id = R.id.rb_default_style;
            final RadioButton rbDefaultStyle = rootView.findViewById(id);
            if (rbDefaultStyle == null) {
                missingId = "rbDefaultStyle";
                break missingId;
            }

            id = R.id.rb_fr;
            final RadioButton rbFr = rootView.findViewById(id);
            if (rbFr == null) {
                missingId = "rbFr";
                break missingId;
            }

            id = R.id.rb_image;
            final RadioButton rbImage = rootView.findViewById(id);
            if (rbImage == null) {
                missingId = "rbImage";
                break missingId;
            }

            id = R.id.rb_jpan;
            final RadioButton rbJpan = rootView.findViewById(id);
            if (rbJpan == null) {
                missingId = "rbJpan";
                break missingId;
            }

            id = R.id.rb_ka;
            final RadioButton rbKa = rootView.findViewById(id);
            if (rbKa == null) {
                missingId = "rbKa";
                break missingId;
            }

            id = R.id.rb_num_style;
            final RadioButton rbNumStyle = rootView.findViewById(id);
            if (rbNumStyle == null) {
                missingId = "rbNumStyle";
                break missingId;
            }

            id = R.id.rb_photo_default_animation;
            final RadioButton rbPhotoDefaultAnimation = rootView.findViewById(id);
            if (rbPhotoDefaultAnimation == null) {
                missingId = "rbPhotoDefaultAnimation";
                break missingId;
            }

            id = R.id.rb_photo_up_animation;
            final RadioButton rbPhotoUpAnimation = rootView.findViewById(id);
            if (rbPhotoUpAnimation == null) {
                missingId = "rbPhotoUpAnimation";
                break missingId;
            }

            id = R.id.rb_sina_style;
            final RadioButton rbSinaStyle = rootView.findViewById(id);
            if (rbSinaStyle == null) {
                missingId = "rbSinaStyle";
                break missingId;
            }

            id = R.id.rb_slide_in;
            final RadioButton rbSlideIn = rootView.findViewById(id);
            if (rbSlideIn == null) {
                missingId = "rbSlideIn";
                break missingId;
            }

            id = R.id.rb_tw;
            final RadioButton rbTw = rootView.findViewById(id);
            if (rbTw == null) {
                missingId = "rbTw";
                break missingId;
            }

            id = R.id.rb_us;
            final RadioButton rbUs = rootView.findViewById(id);
            if (rbUs == null) {
                missingId = "rbUs";
                break missingId;
            }

            id = R.id.rb_video;
            final RadioButton rbVideo = rootView.findViewById(id);
            if (rbVideo == null) {
                missingId = "rbVideo";
                break missingId;
            }

            id = R.id.rb_we_chat_style;
            final RadioButton rbWeChatStyle = rootView.findViewById(id);
            if (rbWeChatStyle == null) {
                missingId = "rbWeChatStyle";
                break missingId;
            }

            id = R.id.rb_white_style;
            final RadioButton rbWhiteStyle = rootView.findViewById(id);
            if (rbWhiteStyle == null) {
                missingId = "rbWhiteStyle";
                break missingId;
            }

            // From this lookup on, the ids no longer belong to check boxes or radio buttons. The
            // rest are the list, the groups, the title container and the text views.
            id = R.id.recycler;
            final RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                missingId = "recycler";
                break missingId;
            }

            // The groups are looked up after their buttons. findViewById does not depend on
            // nesting depth, so lookup order follows the field names, not the layout tree.
            id = R.id.rgb_animation;
            final RadioGroup rgbAnimation = rootView.findViewById(id);
            if (rgbAnimation == null) {
                missingId = "rgbAnimation";
                break missingId;
            }

            id = R.id.rgb_crop;
            final RadioGroup rgbCrop = rootView.findViewById(id);
            if (rgbCrop == null) {
                missingId = "rgbCrop";
                break missingId;
            }

            id = R.id.rgb_language;
            final RadioGroup rgbLanguage = rootView.findViewById(id);
            if (rgbLanguage == null) {
                missingId = "rgbLanguage";
                break missingId;
            }

            id = R.id.rgb_list_anim;
            final RadioGroup rgbListAnim = rootView.findViewById(id);
            if (rgbListAnim == null) {
                missingId = "rgbListAnim";
                break missingId;
            }

            id = R.id.rgb_photo_mode;
            final RadioGroup rgbPhotoMode = rootView.findViewById(id);
            if (rgbPhotoMode == null) {
                missingId = "rgbPhotoMode";
                break missingId;
            }

            id = R.id.rgb_style;
            final RadioGroup rgbStyle = rootView.findViewById(id);
            if (rgbStyle == null) {
                missingId = "rgbStyle";
                break missingId;
            }

            // The search includes the view it is called on. If rootView itself carried this id,
            // rootView would be returned here as well.
            id = R.id.rl_title;
            final RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                missingId = "rlTitle";
                break missingId;
            }

            id = R.id.tv_delete_text;
            final TextView tvDeleteText = rootView.findViewById(id);
            if (tvDeleteText == null) {
                missingId = "tvDeleteText";
                break missingId;
            }

            id = R.id.tv_original_tips;
            final TextView tvOriginalTips = rootView.findViewById(id);
            if (tvOriginalTips == null) {
                missingId = "tvOriginalTips";
                break missingId;
            }

            id = R.id.tv_right;
            final TextView tvRight = rootView.findViewById(id);
            if (tvRight == null) {
                missingId = "tvRight";
                break missingId;
            }

            // This id is read from the R class of com.bravetra.qiot.camera, not from this package's R.
            // The lookup only succeeds if that constant equals the id the inflated layout gives
            // its title view. Otherwise bind throws and names tvTitle.
            id = com.bravetra.qiot.camera.R.id.tv_title;
            final TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                missingId = "tvTitle";
                break missingId;
            }

            // Reached only when all 58 lookups returned non-null. The cast to RelativeLayout is
            // done last, so a root of another type passes every lookup and then throws a
            // ClassCastException here. The arguments follow the constructor's positional order.
            return new ActivityPhotoBinding((RelativeLayout) rootView, cbChooseMode, cbCompress,
                    cbCrop, cbCropCircular, cbCustomCamera, cbEnabledMask, cbHide, cbIsCamera,
                    cbIsGif, cbMode, cbOriginal, cbPage, cbPreviewAudio, cbPreviewImg,
                    cbPreviewVideo, cbShowCropFrame, cbShowCropGrid, cbSingleBack, cbStyleCrop,
                    cbVoice, leftBack, rbAll, rbAlpha, rbAudio, rbCrop16to9, rbCrop1to1,
                    rbCrop3to2, rbCrop3to4, rbCropDefault, rbDe, rbDefault, rbDefaultStyle, rbFr,
                    rbImage, rbJpan, rbKa, rbNumStyle, rbPhotoDefaultAnimation, rbPhotoUpAnimation,
                    rbSinaStyle, rbSlideIn, rbTw, rbUs, rbVideo, rbWeChatStyle, rbWhiteStyle,
                    recycler, rgbAnimation, rgbCrop, rgbLanguage, rgbListAnim, rgbPhotoMode,
                    rgbStyle, rlTitle, tvDeleteText, tvOriginalTips, tvRight, tvTitle);
        }
        // Reached only through a break, so missingId is always set and concat receives a non-null
        // string. The message names the field rather than the resource, for example cbVoice for
        // R.id.cb_voice.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

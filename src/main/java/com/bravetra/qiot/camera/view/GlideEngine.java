/*
 * Implements PictureSelector's ImageEngine with Glide, through one shared instance that is created
 * lazily. Plain and GIF loads go straight into the ImageView. Grid and folder loads fix a square
 * size and center-crop, and the folder cover also rounds its corners. The two preview loads decode
 * a Bitmap and pass it to showBitmap, which shows it in either the plain ImageView or the
 * subsampling long-image view, depending on the bitmap's proportions. Only one of the preview
 * loads reports the start and end of loading to a callback.
 */
package com.bravetra.qiot.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image loading done with Glide: grid cells, folder covers, previews (long
 * images go to the subsampling view) and GIFs.
 */
public class GlideEngine implements ImageEngine {
    /**
     * volatile lets another thread see a fully built instance once the reference is set, which
     * double-checked locking needs.
     */
    private static volatile GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        // This unlocked check skips the lock once the instance exists.
        if (instance == null) {
            synchronized (GlideEngine.class) {
                // The second check, under the lock, stops two threads that both saw null from each
                // building an instance.
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    /**
     * 加载图片
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 加载网络图片适配长图方案。 Shows the loading state through the callback while the bitmap
     * loads; a long image is shown in longImageView instead of imageView.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // asBitmap is used so that the width and height are known for the long-image check.
        // Because setResource is overridden, the target does not put the bitmap into the view
        // itself; showBitmap does that.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                // super keeps the target's placeholder handling.
                super.onLoadStarted(placeholder);
                if (callback != null) callback.onShowLoading();
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // The loading state is also cleared on failure, so the spinner does not stay up.
                if (callback != null) callback.onHideLoading();
            }

            @Override
            protected void setResource(@Nullable Bitmap resource) {
                // Loading is hidden even when resource is null, for example when the request is
                // cleared; in that case nothing new is shown.
                if (callback != null) callback.onHideLoading();
                if (resource != null) {
                    showBitmap(resource, imageView, longImageView);
                }
            }
        });
    }

    /**
     * 加载网络图片适配长图方案。 The same without loading callbacks.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView) {
        // Same flow as the callback version above, without loading feedback.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            protected void setResource(@Nullable Bitmap resource) {
                if (resource != null) {
                    showBitmap(resource, imageView, longImageView);
                }
            }
        });
    }

    /**
     * 加载相册目录。 A small square cover with rounded corners.
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // sizeMultiplier scales the override, so the cover is decoded at 0.5 × 180 = 90 px square.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .placeholder(R.drawable.picture_image_placeholder)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        // The radius is in the bitmap's pixels.
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * 加载gif
     */
    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // asGif keeps the image animated instead of showing a single frame.
        Glide.with(context).asGif().load(url).into(imageView);
    }

    /**
     * 加载图片列表图片。 Cropped to a 200 px square to keep the grid light.
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // The cell is decoded and cropped at 200 px square, whatever the source size.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }

    /**
     * A long image (MediaUtils.isLongImg) is shown in the subsampling view, scrollable from its
     * top; any other image in the plain ImageView.
     */
    private static void showBitmap(Bitmap resource, ImageView imageView, SubsamplingScaleImageView longImageView) {
        // When longImageView is null, isLongImg stays false, so the plain ImageView is used. That
        // guard also keeps the longImageView calls below from running on null.
        boolean isLongImg = longImageView != null && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
        if (longImageView != null) {
            longImageView.setVisibility(isLongImg ? View.VISIBLE : View.GONE);
        }
        // Exactly one of the two views is left visible.
        imageView.setVisibility(isLongImg ? View.GONE : View.VISIBLE);
        if (isLongImg) {
            longImageView.setQuickScaleEnabled(true);
            longImageView.setZoomEnabled(true);
            longImageView.setDoubleTapZoomDuration(100);
            longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
            longImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
            // cachedBitmap tells the view not to recycle a bitmap that Glide owns. The state sets
            // a scale of 0, a center of (0,0) and an orientation of 0, so the image opens at its
            // top.
            longImageView.setImage(ImageSource.cachedBitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
        } else {
            // An ordinary image goes into the plain view at its decoded size.
            imageView.setImageBitmap(resource);
        }
    }
}

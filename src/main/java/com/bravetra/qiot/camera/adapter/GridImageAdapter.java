/*
 * Drives a picker grid of LocalMedia items that ends with an add tile while the list holds fewer
 * than selectMax items. Every cell inflates the same layout. getItemViewType marks the cell at
 * index list.size() as the add tile, which shows the add icon and calls the onAddPicClickListener.
 * Every other cell shows a thumbnail, a duration label for video or audio, and a delete button.
 * Removals change the list first and then call the RecyclerView notify methods. The click and
 * long-click listeners are attached on each bind and read the holder's current adapter position
 * only when they fire.
 */
package com.bravetra.qiot.camera.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.tools.DateUtils;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.listener.OnItemLongClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    public static final String TAG = "PictureSelector";
    public LayoutInflater mInflater;
    /**
     * Backing list. setList replaces this reference, so later changes made to the caller's list
     * appear here after a notify.
     */
    public List<LocalMedia> list = new ArrayList<>();
    /**
     * Cap on selected items; once the list reaches it, the add tile disappears.
     */
    public int selectMax = 9;

    /**
     * 点击添加图片跳转
     */
    public onAddPicClickListener mOnAddPicClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public OnItemClickListener mItemClickListener;
    public OnItemLongClickListener mItemLongClickListener;


    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Only swaps the reference; the caller must notify the adapter to redraw.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    /**
     * Returns a fresh empty list when none is set, so anything a caller adds to that list never
     * reaches the adapter.
     */
    public List<LocalMedia> getData() {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Removes the item without notifying, unlike delete, so the caller must send the notify call
     * itself. Indexes at or past the end are ignored.
     */
    public void remove(int position) {
        if (list != null && position < list.size()) {
            list.remove(position);
        }
    }

    /**
     * notifyItemRangeChanged rebinds the items after the removed one so their positions stay
     * correct. NO_POSITION and out-of-range indexes are ignored.
     */
    public void delete(int position) {
        try {
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }


    public void setItemLongClickListener(OnItemLongClickListener listener) {
        this.mItemLongClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the add tile while below the cap. With selectMax 9 and 3 items the
        // count is 4 and position 3 is the add tile. With 9 items the count is 9, so no add tile
        // appears.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        int viewType = getItemViewType(position);
        // The add tile hides the delete button with INVISIBLE, which keeps the button's space in
        // the layout.
        if (viewType == TYPE_CAMERA) {
            viewHolder.image.setImageResource(R.drawable.ic_add_image);
            viewHolder.image.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            viewHolder.deleteButton.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.deleteButton.setVisibility(View.VISIBLE);
            viewHolder.deleteButton.setOnClickListener(v -> {
                // The position is read at click time because earlier deletions shift indexes, so
                // the position captured at bind time could point at the wrong item.
                int index = viewHolder.getAdapterPosition();
                // 这里有时会返回-1造成数据下标越界
                if (index != RecyclerView.NO_POSITION && list.size() > index) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    notifyItemRangeChanged(index, list.size());
                }
            });
            LocalMedia media = list.get(position);
            // Items with no path stop here, keeping the thumbnail, duration label and listeners
            // this holder showed before.
            if (media == null
                    || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            int chooseModel = media.getChooseModel();
            String path = "";
            // Picks the file to display. A cropped-only item uses the crop path, any compressed
            // item uses the compress path, and any other item uses the original path. For example,
            // cut=true with compressed=true gives the compress path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            // Diagnostic logging only. The size line divides bytes by 1024 with integer division,
            // so a 1536-byte file logs as 1k.
            Log.i(TAG, "原图地址::" + media.getPath());

            if (media.isCut()) {
                Log.i(TAG, "裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                Log.i(TAG, "压缩地址::" + media.getCompressPath());
                Log.i(TAG, "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
            }
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                Log.i(TAG, "Android Q特有地址::" + media.getAndroidQToPath());
            }
            if (media.isOriginal()) {
                Log.i(TAG, "是否开启原图功能::" + true);
                Log.i(TAG, "开启原图功能后地址::" + media.getOriginalPath());
            }

            long duration = media.getDuration();
            // The duration label shows for video MIME types; the audio check below makes it
            // visible with the audio icon instead.
            viewHolder.durationText.setVisibility(PictureMimeType.isHasVideo(media.getMimeType()) ? View.VISIBLE : View.GONE);
            if (chooseModel == PictureMimeType.ofAudio()) {
                viewHolder.durationText.setVisibility(View.VISIBLE);
                viewHolder.durationText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_audio, 0, 0, 0);
            } else {
                viewHolder.durationText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_video, 0, 0, 0);
            }
            viewHolder.durationText.setText(DateUtils.formatDurationTime(duration));
            if (chooseModel == PictureMimeType.ofAudio()) {
                viewHolder.image.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                Glide.with(viewHolder.itemView.getContext())
                        .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                        .centerCrop()
                        .placeholder(R.color.app_color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(viewHolder.image);
            }
            //itemView 的点击事件
            if (mItemClickListener != null) {
                // Listeners are attached only when set, and the position is looked up when the
                // click happens.
                viewHolder.itemView.setOnClickListener(v -> {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    mItemClickListener.onItemClick(v, adapterPosition);
                });
            }
            if (mItemLongClickListener != null) {
                viewHolder.itemView.setOnLongClickListener(v -> {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    mItemLongClickListener.onItemLongClick(viewHolder, adapterPosition, v);
                    // Returning true consumes the long press, so no normal click follows it.
                    return true;
                });
            }

        }
    }


    /**
     * The add tile sits right after the last item, so for an empty list position 0 is the add
     * tile.
     */
    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    /**
     * Holds the thumbnail, the delete button and the duration label, all looked up from
     * gv_filter_image.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image, deleteButton;
        public TextView durationText;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.fiv);
            deleteButton = itemView.findViewById(R.id.iv_del);
            durationText = itemView.findViewById(R.id.tv_duration);
        }
    }

}

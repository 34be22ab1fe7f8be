/*
 * Shows video download rows with a time, a rounded thumbnail, the total size, and progress while a
 * download is under way. A row counts as in progress when its download flag is set and the
 * downloaded count differs from the total. In that case the size text, the separator and the seek
 * bar show and the success icon hides; otherwise the reverse. Sizes display in megabytes with two
 * decimals, while the seek bar works in raw bytes. Only the delete button is registered for child
 * clicks.
 */
package com.bravetra.qiot.camera.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.VideoDownload;

import java.text.DecimalFormat;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DownloadAdapter extends BaseQuickAdapter<VideoDownload, BaseViewHolder> {

    public DownloadAdapter(@Nullable List<VideoDownload> data) {
        super(R.layout.item_download, data);
        addChildClickViewIds(R.id.delete_button);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NotNull BaseViewHolder helper, VideoDownload item) {
        TextView time = helper.getView(R.id.time);
        time.setText(item.getTime());
        ImageView image = helper.getView(R.id.image);

        // The RoundedCorners radius is given in pixels, here 5.
        RequestOptions simpleOptions = RequestOptions.bitmapTransform(new RoundedCorners(5));
        Glide.with(getContext()).load(item.getImageUrl()).apply(simpleOptions).into(image);


        TextView download_size = helper.getView(R.id.download_size);
        TextView symbol = helper.getView(R.id.symbol);
        SeekBar download_seek_bar = helper.getView(R.id.download_seek_bar);
        ImageView download_success = helper.getView(R.id.download_success);

        //格式化单位为Mb
        DecimalFormat decimalFormat = new DecimalFormat("0.00");


        TextView video_total_size = helper.getView(R.id.video_total_size);
        // Divides bytes by 1024 twice, so 5242880 bytes shows as 5.00M.
        video_total_size.setText(decimalFormat.format(item.getTotalSize().longValue() / 1024f / 1024f) + "M");

        //设置SeekBar的最大值
        download_seek_bar.setMax(Integer.parseInt(String.valueOf(item.getTotalSize())));


        // equals compares the boxed values, so a download whose size has reached the total counts
        // as finished even while the flag stays true.
        if (item.getIsDownload() && !item.getDownloadSize().equals(item.getTotalSize())) {
            download_size.setVisibility(View.VISIBLE);
            symbol.setVisibility(View.VISIBLE);
            download_seek_bar.setVisibility(View.VISIBLE);
            download_success.setVisibility(View.GONE);

            //设置SeekBar已下载的进度值
            download_seek_bar.setProgress(Integer.parseInt(String.valueOf(item.getDownloadSize())));

            // Uses the same megabyte formatting as the total, so 1572864 bytes shows as 1.50M.
            download_size.setText(decimalFormat.format(item.getDownloadSize().longValue() / 1024f / 1024f) + "M");
        } else {
            // Any row not in progress, whether its flag is false or its sizes match, shows only
            // the success icon.
            download_size.setVisibility(View.GONE);
            symbol.setVisibility(View.GONE);
            download_seek_bar.setVisibility(View.GONE);
            download_success.setVisibility(View.VISIBLE);
        }

    }
}

/*
 * Supplies a RecyclerView with a fixed list of 100 text rows, each inflated from item_demo and
 * labelled with its position. onCreateViewHolder builds DemoViewHolders, which look up the text
 * view once, and onBindViewHolder fills that text on every bind.
 */
package com.bravetra.qiot.camera.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravetra.qiot.camera.R;

import java.util.Locale;

public class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a DemoViewHolder.
        DemoViewHolder demoViewHolder = (DemoViewHolder) holder;
        // Digits follow the default locale; position 7 becomes "HearSilent 7".
        DemoViewHolder.getTextView(demoViewHolder).setText(String.format(Locale.getDefault(), "HearSilent %d", position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new DemoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_demo, parent, false));
    }

    @Override
    public int getItemCount() {
        return 100;
    }

    public class DemoViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public static TextView getTextView(DemoViewHolder demoViewHolder){
            return demoViewHolder.textView;
        }

        private DemoViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
        }

    }
}

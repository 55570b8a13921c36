/*
 * Shows ProgressInfo rows. setItems swaps in the caller's list and redraws everything,
 * onCreateViewHolder inflates item_progress by layout id into a VideoItemBaseBinding, and each
 * bind sets the row's item.
 */
package com.alletec.tubesnaps.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alletec.tubesnaps.R;
import com.alletec.tubesnaps.binding.VideoItemBaseBinding;
import com.alletec.tubesnaps.data.local.room.entity.ProgressInfo;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of downloads in progress (item_progress): thumbnail, progress bar, progress text and the
 * video's subtitle. The list is the one handed to setItems, read as it is at each bind.
 */
public final class ProgressInfoAdapter extends RecyclerView.Adapter<ProgressInfoAdapter.ViewHolder> {
    /**
     * Empty until the first setItems, so the list can be drawn before any data arrives.
     */
    private List<ProgressInfo> items = new ArrayList();

    public final void setItems(List<ProgressInfo> items) {
        Intrinsics.checkParameterIsNotNull(items, "items");
        // The caller's list itself is kept; a change to it shows only after a later setItems, the
        // only call here that notifies.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Inflated by id through DataBindingUtil with the result typed as VideoItemBaseBinding;
        // this works only while item_progress's binding class is that type or a subclass of it.
        VideoItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_progress, parent, false, DataBindingUtil.getDefaultComponent());
        Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(…item_progress, parent, false)");
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        holder.getBinding().setItem(this.items.get(position));
        // Applies the item at once, so a recycled row does not briefly show another download's
        // progress.
        holder.getBinding().executePendingBindings();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final VideoItemBaseBinding binding;

        public ViewHolder(VideoItemBaseBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkParameterIsNotNull(binding, "binding");
            this.binding = binding;
        }

        public final VideoItemBaseBinding getBinding() {
            return this.binding;
        }
    }
}

/*
 * Binds each LocalVideo of the current list to an inflated item_video binding and routes three
 * kinds of tap to the Listener given at construction. The owner calls setItems with a new list,
 * which replaces the reference and redraws every row; getItemCount and onBindViewHolder then read
 * that same list object. A caller must not change a list it has passed in without calling setItems
 * again, since only setItems notifies.
 */
package com.alletec.tubesnaps.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alletec.tubesnaps.binding.ItemVideoBinding;
import com.alletec.tubesnaps.repository.local.model.LocalVideo;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of downloaded videos (item_video). The list is the one handed to setItems, read as it is at
 * each bind; a tap on a row, on its rename or on its delete button goes to the listener.
 */
public final class LocalVideoAdapter extends RecyclerView.Adapter<LocalVideoAdapter.ViewHolder> {
    private final Listener listener;
    private List<LocalVideo> items;

    public LocalVideoAdapter(Listener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.listener = listener;
        // Starts empty so getItemCount works before the first setItems.
        this.items = new ArrayList();
    }

    public final void setItems(List<LocalVideo> items) {
        Intrinsics.checkParameterIsNotNull(items, "items");
        // Keeps the caller's list, not a copy.
        this.items = items;
        // Redraws all rows with no per-item animation, because the old and new lists are never
        // compared.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        ItemVideoBinding binding = ItemVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "ItemVideoBinding.inflate(…)");
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // Captured by the three listeners below; since every bind sets all three anew, a recycled
        // holder never reports the video it showed before.
        final LocalVideo video = this.items.get(position);
        ItemVideoBinding binding = holder.getBinding();
        binding.setItem(video);
        // Applies the new item at once instead of on the next frame, so the row is measured with
        // its real content.
        binding.executePendingBindings();
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                LocalVideoAdapter.this.listener.onVideoClick(video);
            }
        });
        binding.renameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                LocalVideoAdapter.this.listener.onRenameClick(video);
            }
        });
        binding.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                LocalVideoAdapter.this.listener.onDeleteClick(video);
            }
        });
    }

    public interface Listener {
        void onVideoClick(LocalVideo video);

        void onRenameClick(LocalVideo video);

        void onDeleteClick(LocalVideo video);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemVideoBinding binding;

        public ViewHolder(ItemVideoBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkParameterIsNotNull(binding, "binding");
            this.binding = binding;
        }

        public final ItemVideoBinding getBinding() {
            return this.binding;
        }
    }
}

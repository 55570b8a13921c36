/*
 * Shows PageInfo rows for the browser. Every holder's binding gets the BrowserViewModel once at
 * creation, and each bind only swaps the item, so taps from any row call into the same view model.
 */
package com.alletec.tubesnaps.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alletec.tubesnaps.binding.ItemTopPageBinding;
import com.alletec.tubesnaps.data.local.room.entity.PageInfo;
import com.alletec.tubesnaps.ui.main.home.BrowserViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the browser's top pages (item_top_page). A tap on a row goes to the view model through
 * the row's binding. setItems copies the list, so later changes show only through another setItems.
 */
public final class PageInfoAdapter extends RecyclerView.Adapter<PageInfoAdapter.ViewHolder> {
    private final BrowserViewModel viewModel;
    /**
     * Final and owned by the adapter; setItems refills it in place, so the adapter never holds the
     * caller's list.
     */
    private final List<PageInfo> items;

    public PageInfoAdapter(BrowserViewModel viewModel) {
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        this.viewModel = viewModel;
        this.items = new ArrayList();
    }

    /**
     * A null list (the binding passes one while it has no view model) empties the rows.
     */
    public final void setItems(List<PageInfo> items) {
        // Cleared and refilled in place; e.g. a list of 3 pages after a list of 5 leaves exactly 3
        // rows.
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        // One full redraw covers both the clear and the refill.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        ItemTopPageBinding binding = ItemTopPageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "ItemTopPageBinding.inflate(…)");
        // Set here rather than in onBindViewHolder because the view model is the same for every
        // row; bind only needs to change the item.
        binding.setViewModel(this.viewModel);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        ItemTopPageBinding binding = holder.getBinding();
        binding.setItem(this.items.get(position));
        // Forces the item into the views now, so a recycled row does not show the previous page's
        // content.
        binding.executePendingBindings();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemTopPageBinding binding;

        public ViewHolder(ItemTopPageBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkParameterIsNotNull(binding, "binding");
            this.binding = binding;
        }

        public final ItemTopPageBinding getBinding() {
            return this.binding;
        }
    }
}

/*
 * Keeps two lists: items, the full set from setItems, and shown, the filtered subset that
 * getCount, getItem and getView read. The Filter runs performFiltering off the main thread over
 * one read of items, then publishResults on the main thread replaces shown and notifies. setItems
 * alone does not filter again, so new suggestions appear only after the next filtering, as when
 * the typed text changes.
 */
package com.alletec.tubesnaps.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.alletec.tubesnaps.binding.ItemSuggestionBinding;
import com.alletec.tubesnaps.repository.local.model.Suggestion;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Drop-down of the search box (item_suggestion). setItems gives every suggestion; the box's typed
 * text narrows them to those whose content contains it, ignoring case, and a picked one puts its
 * content into the box.
 */
public final class SuggestionAdapter extends BaseAdapter implements Filterable {
    /**
     * Replaced as a whole by setItems, so the filter, which runs on a worker thread, reads a list
     * that no longer changes.
     */
    private volatile List<Suggestion> items = Collections.emptyList();

    private List<Suggestion> shown = Collections.emptyList();

    private final Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Reads the field once, so a setItems during this loop does not change the list being
            // walked.
            List<Suggestion> all = SuggestionAdapter.this.items;
            List<Suggestion> matches = new ArrayList<>();
            // A null constraint or one of only spaces becomes empty, and every content contains
            // the empty string, so all suggestions match; e.g. typed " Ne " becomes "ne" and
            // matches "News" and "Phone".
            String typed = constraint != null ? constraint.toString().trim().toLowerCase(Locale.ROOT) : "";
            for (Suggestion suggestion : all) {
                if (suggestion.getContent().toLowerCase(Locale.ROOT).contains(typed)) {
                    matches.add(suggestion);
                }
            }
            FilterResults results = new FilterResults();
            results.values = matches;
            results.count = matches.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            SuggestionAdapter.this.shown = (List<Suggestion>) results.values;
            // With zero matches the adapter reports itself invalid rather than changed, which
            // tells the view the data is gone; e.g. text that no content contains gives count 0.
            if (results.count > 0) {
                SuggestionAdapter.this.notifyDataSetChanged();
            } else {
                SuggestionAdapter.this.notifyDataSetInvalidated();
            }
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // This is what the text box receives when a row is picked: the content, not the
            // object's toString.
            return ((Suggestion) resultValue).getContent();
        }
    };

    /**
     * A null list (the binding passes one while it has no view model) leaves no suggestions.
     */
    public final void setItems(List<Suggestion> items) {
        // Copied, so the caller changing its list afterwards cannot change what a running filter
        // walks.
        this.items = items != null ? new ArrayList<>(items) : Collections.<Suggestion>emptyList();
    }

    @Override
    public int getCount() {
        return this.shown.size();
    }

    @Override
    public Suggestion getItem(int position) {
        return this.shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        ItemSuggestionBinding binding;
        if (convertView == null) {
            binding = ItemSuggestionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkExpressionValueIsNotNull(binding, "ItemSuggestionBinding.inflate(…)");
            // The binding is kept in the row's tag, so a recycled convertView gives it back
            // without a second inflate.
            binding.getRoot().setTag(binding);
        } else {
            binding = (ItemSuggestionBinding) convertView.getTag();
        }
        binding.setItem(getItem(position));
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public Filter getFilter() {
        return this.filter;
    }
}

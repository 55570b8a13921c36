/*
 * Binding helper that pushes a list of suggestions into the adapter already attached to an
 * AutoCompleteTextView.
 */
package com.alletec.tubesnaps.ui.bindings;

import android.widget.AutoCompleteTextView;

import com.alletec.tubesnaps.repository.local.model.Suggestion;
import com.alletec.tubesnaps.ui.adapter.SuggestionAdapter;

import java.util.List;

public final class AutoCompleteTextViewBindingKt {

    private AutoCompleteTextViewBindingKt() {}

    public static final void setItems(AutoCompleteTextView autoCompleteTextView, List<Suggestion> items) {
        // The adapter must be a SuggestionAdapter or the cast throws; with no adapter set yet, the
        // items are dropped.
        SuggestionAdapter adapter = (SuggestionAdapter) autoCompleteTextView.getAdapter();
        if (adapter != null) {
            adapter.setItems(items);
        }
    }
}

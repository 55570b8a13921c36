/*
 * Binding helpers that hand lists of progress entries, page history and local videos to the
 * adapter already attached to a RecyclerView. Each helper only forwards the list; the adapter
 * decides how it is shown.
 */
package com.alletec.tubesnaps.ui.bindings;

import androidx.recyclerview.widget.RecyclerView;

import com.alletec.tubesnaps.data.local.room.entity.PageInfo;
import com.alletec.tubesnaps.data.local.room.entity.ProgressInfo;
import com.alletec.tubesnaps.repository.local.model.LocalVideo;
import com.alletec.tubesnaps.ui.adapter.LocalVideoAdapter;
import com.alletec.tubesnaps.ui.adapter.PageInfoAdapter;
import com.alletec.tubesnaps.ui.adapter.ProgressInfoAdapter;

import java.util.List;

public final class RecyclerViewBindingKt {

    private RecyclerViewBindingKt() {}

    public static final void setItems(RecyclerView recyclerView, List<ProgressInfo> items) {
        // The view must hold a ProgressInfoAdapter, otherwise the cast throws ClassCastException;
        // a missing adapter makes the call a no-op.
        ProgressInfoAdapter adapter = (ProgressInfoAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    public static final void setHistoryItems(RecyclerView recyclerView, List<PageInfo> items) {
        // Same contract, but the adapter must be a PageInfoAdapter.
        PageInfoAdapter adapter = (PageInfoAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    public static final void setFormatItems(RecyclerView recyclerView, List<LocalVideo> items) {
        // Same contract, here with a LocalVideoAdapter.
        LocalVideoAdapter adapter = (LocalVideoAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setItems(items);
        }
    }
}

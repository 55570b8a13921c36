/*
 * Fills a single text view from a Suggestion's content. setItem stores the row's item, marks bit
 * 0x1 and requests a rebind. executeBindings takes the bits and, when either the item bit or a
 * full rebind is pending, reads the content and sets the text. Nothing is observed, so the row
 * changes only through setItem or invalidateAll.
 */
package com.alletec.tubesnaps.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alletec.tubesnaps.R;
import com.alletec.tubesnaps.repository.local.model.Suggestion;

/**
 * Binds one row of the search suggestions: the row is a single text view showing the content.
 * Bits: 0x1 item replaced, 0x2 full rebind.
 */
public class ItemSuggestionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    protected Suggestion mItem;

    private final TextView mboundView0;

    // Bits of the bindings that still need to be executed
    private long mDirtyFlags;

    public ItemSuggestionBinding(DataBindingComponent bindingComponent, View root) {
        // One view slot: the root is itself the text view, so no child views are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemSuggestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots: a Suggestion is a plain object, so a changed row shows after setItem.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;

        // The root is cast to TextView, so this binding only fits a layout whose root is one.
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    public void setItem(Suggestion Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Suggestion item = mItem;
        String itemContent = null;

        // Example: setItem gives 0x1 and the first pass gives 0x2, and either passes the 0x3 mask,
        // so the text is set. With a null item, itemContent stays null and null is passed to
        // setText.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.content
                    itemContent = item.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, itemContent);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits rather than ORing them, and the full-rebind bit still passes
                // the 0x3 mask, so a pending item bit is covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public static ItemSuggestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return ViewDataBinding.<ItemSuggestionBinding>inflateInternal(inflater, R.layout.item_suggestion, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

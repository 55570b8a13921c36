/*
 * Fills a top page row from a PageInfo and sends taps on the row to a BrowserViewModel. Both
 * setters store their value, set a dirty bit and request a rebind. executeBindings reads the
 * item's icon, name and link when the item bit or a full rebind is pending, and attaches the click
 * listener on a full rebind. The listener is a ClickHandler built with this binding and source id
 * 1. onClick reads mItem and mViewModel at tap time, so it sees whatever the setters last stored.
 */
package com.alletec.tubesnaps.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alletec.tubesnaps.R;
import com.alletec.tubesnaps.data.local.room.entity.PageInfo;
import com.alletec.tubesnaps.generated.callback.ClickHandler;
import com.alletec.tubesnaps.ui.bindings.ImageViewBindingKt;
import com.alletec.tubesnaps.ui.main.home.BrowserViewModel;

/**
 * Binds one top page row: icon, name and link; a tap on the row calls
 * viewModel.onPageClicked(item). Bits: 0x1 item replaced, 0x2 viewModel replaced, 0x4 full
 * rebind.
 */
public class ItemTopPageBinding extends ViewDataBinding implements ClickHandler.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    protected PageInfo mItem;

    protected BrowserViewModel mViewModel;

    private final ConstraintLayout mboundView0;

    private final ImageView mboundView1;

    private final TextView mboundView2;

    private final TextView mboundView3;

    // listeners
    private final View.OnClickListener mCallback1;

    // Bits of the bindings that still need to be executed
    private long mDirtyFlags;

    public ItemTopPageBinding(DataBindingComponent bindingComponent, View root) {
        // Four view slots, all of them tagged views: 0 is the row, 1 the icon, 2 the name and 3
        // the link.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemTopPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots: PageInfo is a plain object and the view model is only read on a tap.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new ClickHandler(this, 1);

        invalidateAll();
    }

    public void setItem(PageInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void setViewModel(BrowserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings ignores this bit; the click reads mViewModel when it happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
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
        PageInfo item = mItem;
        String itemIcon = null;
        String itemName = null;
        String itemLink = null;

        // Mask 0x5 covers the item bit and the full-rebind bit. Example: setItem alone gives 0x1,
        // so the icon and texts are refreshed but the listener is not set again. setViewModel
        // alone gives 0x2, which matches neither 0x5 nor 0x4, so the pass only clears the bits.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.name
                    itemName = item.getName();
                    // read item.link
                    itemLink = item.getLink();
                }
        }
        // The click listener is attached only on a full rebind, since onClick reads the fields.
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback1 is built once in the constructor, so every full rebind attaches the same
            // listener object.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null item, all three values are null and are passed on as they are.
            ImageViewBindingKt.loadImage(this.mboundView1, itemIcon);
            TextViewBindingAdapter.setText(this.mboundView2, itemName);
            TextViewBindingAdapter.setText(this.mboundView3, itemLink);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // item
        PageInfo item = mItem;
        // viewModel
        BrowserViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap before setViewModel, or after it is set to null, does nothing; a null item is
        // still passed to onPageClicked.
        if (viewModelJavaLangObjectNull) {


            viewModel.onPageClicked(item);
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
                // Leaves only the full-rebind bit, which still refreshes the item's views because
                // 0x5 includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public static ItemTopPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return ViewDataBinding.<ItemTopPageBinding>inflateInternal(inflater, R.layout.item_top_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

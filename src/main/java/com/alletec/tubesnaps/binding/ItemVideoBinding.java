/*
 * Fills a saved video row from a LocalVideo and exposes the row's views as public fields. setItem
 * stores the item, sets bit 0x1 and requests a rebind. executeBindings then reads the thumbnail,
 * the file's name and the formatted size, and pushes them to the three views when the item bit or
 * a full rebind is pending. Nothing is observed, so the row updates only through setItem or
 * invalidateAll.
 */
package com.alletec.tubesnaps.binding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alletec.tubesnaps.R;
import com.alletec.tubesnaps.repository.local.model.LocalVideo;
import com.alletec.tubesnaps.ui.bindings.ImageViewBindingKt;

/**
 * Binds one LocalVideo row: thumbnail, file name and size. Bits: 0x1 item replaced, 0x2 full
 * rebind. The rename and delete buttons are found by id and carry no expressions.
 */
public class ItemVideoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two buttons are found by id; the thumbnail and the texts are tagged views that
        // mapBindings places into slots 1 to 3.
        sViewsWithIds.put(R.id.btn_rename, 4);
        sViewsWithIds.put(R.id.btn_delete, 5);
    }

    public final ImageView thumbnail;

    public final TextView nameText;

    public final TextView sizeText;

    public final Button renameButton;

    public final Button deleteButton;

    protected LocalVideo mItem;

    private final ConstraintLayout mboundView0;

    // Bits of the bindings that still need to be executed
    private long mDirtyFlags;

    public ItemVideoBinding(DataBindingComponent bindingComponent, View root) {
        // Six view slots: 0 is the row, and 1 to 5 are assigned in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots: LocalVideo is a plain object, so a changed row shows after setItem.
        super(bindingComponent, root, 0);
        this.thumbnail = (ImageView) bindings[1];
        this.nameText = (TextView) bindings[2];
        this.sizeText = (TextView) bindings[3];
        this.renameButton = (Button) bindings[4];
        this.deleteButton = (Button) bindings[5];
        this.mDirtyFlags = -1;

        // Tags are cleared only on the root and the views that carry expressions; the buttons keep
        // theirs.
        this.thumbnail.setTag(null);
        this.nameText.setTag(null);
        this.sizeText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    /**
     * Storing the item changes nothing on screen by itself; the views update when the requested
     * pass runs executeBindings.
     */
    public void setItem(LocalVideo Item) {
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
        LocalVideo item = mItem;
        Bitmap itemThumbnail = null;
        String itemFileName = null;
        String itemFormattedSize = null;

        // Mask 0x3 is the item bit or the full-rebind bit. Example: the first pass has 0x2, so the
        // views are filled even before setItem, with a null bitmap and null texts while no item is
        // set.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.thumbnail
                    itemThumbnail = item.getThumbnail();
                    // read item.file.name
                    itemFileName = item.getFile().getName();
                    // read item.formattedSize
                    itemFormattedSize = item.getFormattedSize();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingKt.setImage(this.thumbnail, itemThumbnail);
            TextViewBindingAdapter.setText(this.nameText, itemFileName);
            TextViewBindingAdapter.setText(this.sizeText, itemFormattedSize);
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
                // Overwrites the bits, and 0x2 alone passes the 0x3 mask, so a pending item change
                // is covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public static ItemVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Maps the player layout's root and content frame into fields; with nothing to bind, the class
 * keeps only its dirty-bit bookkeeping.
 */
package com.alletec.tubesnaps.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alletec.tubesnaps.R;

/**
 * Binds activity_player, which has no expressions: content_frame only holds the player fragment.
 */
public class ActivityPlayerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is filled by id and the root is slot 0, giving the two slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.content_frame, 1);
    }

    public final FrameLayout contentFrame;

    private final FrameLayout mboundView0;

    // Bits of the bindings that still need to be executed
    private long mDirtyFlags;

    public ActivityPlayerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.contentFrame = (FrameLayout) bindings[1];
        this.mDirtyFlags = -1;

        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        // Replaces the -1 above with the single full-rebind bit, so hasPendingBindings is true
        // until the first pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits is the whole pass; after it, hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}

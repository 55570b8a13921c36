/*
 * Binds the progress screen to a ProgressViewModel. The view model's items list is observed,
 * passed to the RecyclerView, and its size decides whether contentLayout shows. Setting the view
 * model, invalidateAll, and a change reported by the list each set a bit in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and redoes all its work when
 * any of them is set, re-reading and re-registering the list in observable slot 0 each time.
 */
package com.alletec.tubesnaps.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alletec.tubesnaps.R;
import com.alletec.tubesnaps.data.local.room.entity.ProgressInfo;
import com.alletec.tubesnaps.ui.bindings.RecyclerViewBindingKt;
import com.alletec.tubesnaps.feature.main.pages.ProgressViewModel;

public class EmptyListBinding extends ProgressFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views reached by id alone sit at binding indices 3–5. Indices 0–2 are the root, the
        // RecyclerView and contentLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_empty_icon, 4);
        sViewsWithIds.put(R.id.tv_empty_text, 5);
    }

    private final ConstraintLayout mboundView0;

    // Bits of the bindings that still need to be executed
    private long mDirtyFlags;

    public EmptyListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EmptyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, and slot 0 holds the items list. Index order
        // must match the base constructor: 4 icon, 2 contentLayout, 1 RecyclerView, 3 toolbar, 5
        // empty text.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[1]
            , (Toolbar) bindings[3]
            , (TextView) bindings[5]
            );
        // Every bit is set until invalidateAll below replaces them with 0x8, so a new binding
        // always reports pending work.
        this.mDirtyFlags = -1;

        this.contentLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    /**
     * Reached through onFieldChange for slot 0. Only fieldId 0 sets bit 0x1 and returns true; any
     * other id reports no change.
     */
    private boolean onChangeViewModelItems(ObservableList<ProgressInfo> viewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {

                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ProgressViewModel ViewModel) {
        // Stored before the bit is set, so the next executeBindings reads this model; bit 0x4
        // makes it fetch the new model's list.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((ObservableList<ProgressInfo>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that lands while bindings run
        // sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelItemsSize = false;
        ProgressViewModel viewModel = mViewModel;
        int viewModelItemsSize = 0;
        ObservableList<ProgressInfo> viewModelItems = null;
        int viewModelvisibilityFlag = 0;

        // 0xd joins 0x1 (list changed), 0x4 (view model set) and 0x8 (invalidateAll). Every
        // binding depends on the one list, so any of these bits reruns everything.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    // Points slot 0's observer at the current list, or drops it when the list is
                    // null, so later changes to that list reach onFieldChange.
                    updateRegistration(0, viewModelItems);


                    // read ViewModelItems.size()
                    viewModelItemsSize = ViewDataBinding.safeUnbox(viewModelItems != null ? viewModelItems.size() : null);
                // read ViewModelItems.size() == 0
                androidxDatabindingViewDataBindingSafeUnboxViewModelItemsSize = (viewModelItemsSize) == (0);
                // A null list unboxes to size 0, so it counts as empty. With null or 0 items
                // contentLayout is VISIBLE; with any items it is GONE.
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelItemsSize) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }


            // read ViewModelItems.size() == 0 ? View.VISIBLE : View.GONE
            viewModelvisibilityFlag = ((androidxDatabindingViewDataBindingSafeUnboxViewModelItemsSize) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.contentLayout.setVisibility(viewModelvisibilityFlag);
            // The RecyclerView gets the same list, possibly null, whose size set the visibility.
            RecyclerViewBindingKt.setItems(this.recyclerView, viewModelItems);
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
                // This is an assignment, not an OR: pending bits are replaced by 0x8, which lies
                // inside the 0xd mask and so reruns every binding.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}

/*
 * Binds the video list screen to a FilesViewModel. The view model's files list is observed, handed
 * to RecyclerViewBindingKt.setFormatItems, and its size decides whether contentLayout shows. A
 * changed list sets 0x1, setting the view model sets 0x2 and invalidateAll sets 0x4, and each of
 * these requests a rebind. executeBindings takes and clears the bits, then re-reads the list,
 * re-registers it in observable slot 0 and updates both views when any of them is set.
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
import com.alletec.tubesnaps.repository.local.model.LocalVideo;
import com.alletec.tubesnaps.ui.bindings.RecyclerViewBindingKt;
import com.alletec.tubesnaps.viewmodel.files.FilesViewModel;

public class VideoEmptyListBinding extends VideoFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views reached by id alone sit at binding indices 3–5. Indices 0–2 are the root, the
        // RecyclerView and contentLayout.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_empty_icon, 4);
        sViewsWithIds.put(R.id.tv_empty_text, 5);
    }

    private final ConstraintLayout mboundView0;

    // Bits of the bindings that still need to be executed
    private long mDirtyFlags;

    public VideoEmptyListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VideoEmptyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, holds the files list. Index order must match the base
        // constructor: 4 icon, 2 contentLayout, 1 RecyclerView, 3 toolbar, 5 empty text.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[1]
            , (Toolbar) bindings[3]
            , (TextView) bindings[5]
            );
        // Every bit is set until invalidateAll below replaces them with 0x4, so a new binding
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
     * other id leaves the flags alone.
     */
    private boolean onChangeViewModelFiles(ObservableList<LocalVideo> viewModelFiles, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {

                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(FilesViewModel ViewModel) {
        // Stored before bit 0x2 is set, so the next executeBindings fetches this model's files
        // list.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFiles((ObservableList<LocalVideo>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps changes made during a pass as new bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFilesSize = false;
        FilesViewModel viewModel = mViewModel;
        int viewModelFilesSize = 0;
        ObservableList<LocalVideo> viewModelFiles = null;
        int viewModelvisibilityFlag = 0;

        // 0x7 joins 0x1 (list changed), 0x2 (view model set) and 0x4 (invalidateAll). Both views
        // depend on the one list, so any of these bits reruns everything.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.files
                        viewModelFiles = viewModel.getFiles();
                    }
                    // Moves slot 0's observer to the current list, or drops it when the list is
                    // null, so only that list's changes reach onFieldChange.
                    updateRegistration(0, viewModelFiles);


                    // read ViewModelFiles.size()
                    viewModelFilesSize = ViewDataBinding.safeUnbox(viewModelFiles != null ? viewModelFiles.size() : null);
                // read ViewModelFiles.size() == 0
                androidxDatabindingViewDataBindingSafeUnboxViewModelFilesSize = (viewModelFilesSize) == (0);
                // A null list unboxes to size 0 and counts as empty. With null or 0 files
                // contentLayout is VISIBLE; with any files it is GONE.
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelFilesSize) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }


            // read ViewModelFiles.size() == 0 ? View.VISIBLE : View.GONE
            viewModelvisibilityFlag = ((androidxDatabindingViewDataBindingSafeUnboxViewModelFilesSize) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.contentLayout.setVisibility(viewModelvisibilityFlag);
            // The RecyclerView gets the same list, possibly null, whose size set the visibility.
            RecyclerViewBindingKt.setFormatItems(this.recyclerView, viewModelFiles);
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
                // This is an assignment: pending bits are replaced by 0x4, which lies inside the
                // 0x7 mask and forces a full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}

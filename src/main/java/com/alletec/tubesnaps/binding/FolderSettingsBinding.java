/*
 * Connects the settings layout's folder and browser rows to an EventsViewModel through click
 * listeners. Each row gets a ClickHandler carrying a number, and onClick maps that number to
 * onFolderClick or onBrowserClick on the view model current at click time. Nothing is observed, so
 * executeBindings only installs the two listeners, and only on a full invalidation (bit 0x2).
 */
package com.alletec.tubesnaps.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alletec.tubesnaps.R;
import com.alletec.tubesnaps.generated.callback.ClickHandler;
import com.alletec.tubesnaps.viewmodel.events.EventsViewModel;

public class FolderSettingsBinding extends SettingsFragmentBinding implements ClickHandler.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views reached by id alone sit at binding indices 3–10. Indices 0–2 are the root and the
        // two rows.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_general, 4);
        sViewsWithIds.put(R.id.view_padding_1, 5);
        sViewsWithIds.put(R.id.iv_folder, 6);
        sViewsWithIds.put(R.id.tv_folder_label, 7);
        sViewsWithIds.put(R.id.tv_folder_path, 8);
        sViewsWithIds.put(R.id.view_padding_2, 9);
        sViewsWithIds.put(R.id.iv_browser, 10);
    }

    private final ConstraintLayout mboundView0;

    private final android.view.View.OnClickListener mCallback1;

    private final android.view.View.OnClickListener mCallback2;

    // Bits of the bindings that still need to be executed
    private long mDirtyFlags;

    public FolderSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FolderSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. Argument order must match the base
        // constructor: index 10 is ivBrowser, 6 ivFolder, 2 folderRow, 1 browserRow.
        super(bindingComponent, root, 0, (ImageView) bindings[10], (ImageView) bindings[6], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[1], (Toolbar) bindings[3], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[4], (View) bindings[5], (View) bindings[9]);
        // All bits stay set until invalidateAll at the end of the constructor replaces them with
        // 0x2.
        this.mDirtyFlags = -1;

        this.folderRow.setTag(null);
        this.browserRow.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        // folderRow gets mCallback1 (2, onFolderClick). browserRow gets mCallback2 (1,
        // onBrowserClick).
        this.mCallback1 = new ClickHandler(this, 2);
        this.mCallback2 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is the number given to the ClickHandler; a number matching no case does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                EventsViewModel vm = mViewModel;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                // With no view model set, the click is dropped.
                if (vmJavaLangObjectNull) {



                    vm.onBrowserClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                EventsViewModel vm = mViewModel;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onFolderClick();
                }
                break;
            }
        }
    }
    @Override
    public void setViewModel(EventsViewModel ViewModel) {
        // Only bit 0x1 is set, and executeBindings ignores it. That is enough because onClick
        // reads mViewModel at click time, so the new model receives later clicks without the
        // listeners being reset.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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

        // Only 0x2 from invalidateAll installs the listeners; 0x1 from setViewModel leaves them as
        // they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.folderRow.setOnClickListener(mCallback1);
            this.browserRow.setOnClickListener(mCallback2);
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
                // Replaces any pending bits with 0x2, so the next executeBindings reinstalls both
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}

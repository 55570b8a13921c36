/*
 * Keeps the main screen's ViewPager in step with two ObservableField<Integer> values of a
 * HomeViewModel. Setting the view model, or a change reported by either observed field, sets dirty
 * bits and requests a rebind. executeBindings takes and clears the bits in one synchronized step,
 * re-registers the fields it reads into observable slots 0 and 1, and pushes only the values whose
 * bits are set. onFieldChange routes each slot's change to the handler that sets that field's bit.
 */
package com.alletec.tubesnaps.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.alletec.tubesnaps.R;
import com.alletec.tubesnaps.ui.bindings.ViewPagerBindingKt;
import com.alletec.tubesnaps.ui.main.home.HomeViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the main screen's pager to HomeViewModel: spanCount is the pager's offscreen page limit,
 * progress the page shown. Bits: 0x1 spanCount, 0x2 progress, 0x4 viewModel replaced, 0x8 full
 * rebind.
 */
public class ActivityMainBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tabs carry no expression; they are found by id into slot 2.
        sViewsWithIds.put(R.id.tab_layout, 2);
    }

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    protected HomeViewModel mViewModel;

    private final LinearLayout mboundView0;

    // Bits of the bindings that still need to be executed
    private long mDirtyFlags;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // Three view slots: 0 is the root, 1 the pager and 2 the tab layout placed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 spanCount, 1 progress.
        super(bindingComponent, root, 2);
        this.tabLayout = (TabLayout) bindings[2];
        this.viewPager = (ViewPager) bindings[1];
        this.mDirtyFlags = -1;

        this.mboundView0 = (LinearLayout) bindings[0];
        // The root and the pager carry binding expressions and get their tags cleared; the tab
        // layout, found by id, is left as it is.
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);

        // Replaces the -1 set above with the full-rebind bit, so the first pass applies both
        // values.
        invalidateAll();
    }

    public void setViewModel(HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    private boolean onChangeVmSpanCount(ObservableField<Integer> VmSpanCount, int fieldId) {
        // Field id 0 is the whole-object change an ObservableField reports on set; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmProgress(ObservableField<Integer> VmProgress, int fieldId) {
        // Works like the spanCount handler but sets the progress bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSpanCount((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeVmProgress((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together means bits set by a change that arrives during
        // this pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel viewModel = mViewModel;
        ObservableField<Integer> vmSpanCount = null;
        ObservableField<Integer> vmProgress = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmSpanCountGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmProgressGet = 0;

        // Example: if only progress changed, dirtyFlags is 0x2. Since 0x2 & 0xd is 0, the span
        // count is neither read nor applied; since 0x2 & 0xe is 0x2, only setCurrentItem runs.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is spanCount, the viewModel bit or a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read vm.spanCount
                        vmSpanCount = viewModel.getSpanCount();
                    }
                    // Registers the field in slot 0 and replaces any earlier one, so its later
                    // changes come back through onFieldChange; null leaves the slot empty.
                    updateRegistration(0, vmSpanCount);


                    // read safeUnbox(vm.spanCount.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmSpanCountGet = ViewDataBinding.safeUnbox(vmSpanCount != null ? vmSpanCount.get() : null);
            }
            // 0xe is progress, the viewModel bit or a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read vm.progress
                        vmProgress = viewModel.getProgress();
                    }
                    updateRegistration(1, vmProgress);


                    // read safeUnbox(vm.progress.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmProgressGet = ViewDataBinding.safeUnbox(vmProgress != null ? vmProgress.get() : null);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox maps a null Integer to 0, so a missing view model or an empty field sets
            // an offscreen limit of 0.
            ViewPagerBindingKt.setOffscreenLimit(this.viewPager, androidxDatabindingViewDataBindingSafeUnboxVmSpanCountGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ViewPagerBindingKt.setCurrentItem(this.viewPager, androidxDatabindingViewDataBindingSafeUnboxVmProgressGet);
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
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}

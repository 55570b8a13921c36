/*
 * Binds the browser fragment layout to a BrowserViewModel, a WebViewClient and a WebChromeClient.
 * Each of the twelve observables the view model exposes is registered in its own slot; a change
 * calls onFieldChange, which sets that slot's dirty bit and asks for a rebind. executeBindings
 * snapshots the bits and rereads only the observables whose bit, the view-model bit 0x4000 or the
 * invalidate-all bit 0x8000 is set, then pushes the values into the views and the WebView binding
 * adapters. The two client setters have bits of their own, so changing a client only reapplies
 * that client. A click on the search input calls onSearchClicked(true) on whichever view model is
 * set when the click happens.
 */
package com.alletec.tubesnaps.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alletec.tubesnaps.R;
import com.alletec.tubesnaps.generated.callback.ClickHandler;

public class BrowserFragmentBindingImpl extends BrowserFragmentBinding implements ClickHandler.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views have ids but no expressions; they take slots 7 (toolbar) and 8
        // (close/refresh icon) and are handed to the superclass untouched.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.iv_close_refresh, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 6 is a second ProgressBar with no id, kept privately so executeBindings can toggle its
     * visibility while the page loads.
     */
    @NonNull
    private final ProgressBar mboundView6;
    // listeners
    private View.OnClickListener mCallback1;

    public BrowserFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BrowserFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 local fields matches updateRegistration slots 0 to 11, one per observable read in
        // executeBindings. The cast order must match the superclass constructor's parameter order.
        super(bindingComponent, root, 12
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.alletec.tubesnaps.ui.component.widget.NestedScrollWebView) bindings[3]
            );
        this.appBarLayout.setTag(null);
        this.searchInput.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 is part of every mask tested in executeBindings, so this one bit forces
                // every observable to be reread and every view to be set.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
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

    @Override
    public void setChromeClient(@Nullable android.webkit.WebChromeClient ChromeClient) {
        this.mChromeClient = ChromeClient;
        synchronized(this) {
            // The chrome client has bit 0x1000, tested only by mask 0x9000, so it is reapplied
            // without rereading the view model.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClient(@Nullable android.webkit.WebViewClient Client) {
        this.mClient = Client;
        synchronized(this) {
            // The view client has bit 0x2000, tested by mask 0xa000 together with full
            // invalidation.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.alletec.tubesnaps.ui.main.home.BrowserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets bit 0x4000, which is in every observable mask (0xc00N), so
            // each observable is read again from the new model and its slot is re-registered.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. The casts hold only while each
        // slot here matches the observable registered with the same number in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmWebVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmWebLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmProgressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmJsName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmHistory((androidx.databinding.ObservableList<com.alletec.tubesnaps.data.local.room.entity.PageInfo>) object, fieldId);
            case 8 :
                return onChangeVmUrlToLoad((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmSuggestions((androidx.databinding.ObservableList<com.alletec.tubesnaps.repository.local.model.Suggestion>) object, fieldId);
            case 10 :
                return onChangeVmJsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeVmFocusable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWebVisible(androidx.databinding.ObservableBoolean VmWebVisible, int fieldId) {
        // fieldId 0 is the whole-value notification that observable primitives and fields send on
        // set(). Returning true makes ViewDataBinding schedule a rebind, and bit 0x1 makes that
        // rebind recompute the two visibilities that depend on webVisible.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgress(androidx.databinding.ObservableInt VmProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmExpanded(androidx.databinding.ObservableBoolean VmExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmJsName(androidx.databinding.ObservableField<java.lang.String> VmJsName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHistory(androidx.databinding.ObservableList<com.alletec.tubesnaps.data.local.room.entity.PageInfo> VmHistory, int fieldId) {
        // ObservableList changes are also reported here with field id 0; the set bit makes
        // executeBindings pass the list to setHistoryItems again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUrlToLoad(androidx.databinding.ObservableField<java.lang.String> VmUrlToLoad, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSuggestions(androidx.databinding.ObservableList<com.alletec.tubesnaps.repository.local.model.Suggestion> VmSuggestions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFocusable(androidx.databinding.ObservableBoolean VmFocusable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchText(androidx.databinding.ObservableField<java.lang.String> VmSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWebLoading(androidx.databinding.ObservableBoolean VmWebLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgressVisible(androidx.databinding.ObservableBoolean VmProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmJsEnabled(androidx.databinding.ObservableBoolean VmJsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so notifications that arrive while
        // binding set bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.webkit.WebChromeClient chromeClient = mChromeClient;
        android.webkit.WebViewClient client = mClient;
        com.alletec.tubesnaps.ui.main.home.BrowserViewModel viewModel = mViewModel;
        java.lang.String vmSearchTextGet = null;
        java.lang.String vmJsNameGet = null;
        java.lang.String vmUrlToLoadGet = null;
        boolean vmWebVisibleGet = false;
        boolean vmExpandedGet = false;
        boolean vmWebLoadingGet = false;
        boolean vmProgressVisibleGet = false;
        boolean vmJsEnabledGet = false;
        boolean vmFocusableGet = false;
        int vmProgressGet = 0;
        int vmWebVisibleGetViewGONEViewVISIBLE = 0;
        int vmWebVisibleGetViewVISIBLEViewGONE = 0;
        int vmWebLoadingGetViewVISIBLEViewGONE = 0;
        int vmProgressVisibleGetViewVISIBLEViewGONE = 0;
        float vmWebLoadingGetImplRootAlpha = 0.0f;
        androidx.databinding.ObservableBoolean vmWebVisible = null;
        androidx.databinding.ObservableInt vmProgress = null;
        androidx.databinding.ObservableBoolean vmExpanded = null;
        androidx.databinding.ObservableField<java.lang.String> vmSearchText = null;
        androidx.databinding.ObservableBoolean vmWebLoading = null;
        androidx.databinding.ObservableBoolean vmProgressVisible = null;
        androidx.databinding.ObservableField<java.lang.String> vmJsName = null;
        androidx.databinding.ObservableList<com.alletec.tubesnaps.data.local.room.entity.PageInfo> vmHistory = null;
        androidx.databinding.ObservableField<java.lang.String> vmUrlToLoad = null;
        androidx.databinding.ObservableList<com.alletec.tubesnaps.repository.local.model.Suggestion> vmSuggestions = null;
        androidx.databinding.ObservableBoolean vmJsEnabled = null;
        androidx.databinding.ObservableBoolean vmFocusable = null;

        // 0xcfff covers the twelve observable bits plus the view-model and invalidate-all bits. It
        // leaves out the two client bits, because those values do not come from the view model.
        if ((dirtyFlags & 0xcfffL) != 0) {


            // With a null view model, vmWebVisible stays null, updateRegistration(0, null) drops
            // the old registration, and the value defaults to false. That makes the history list
            // VISIBLE and the web view GONE.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read vm.webVisible
                        vmWebVisible = viewModel.getWebVisible();
                    }
                    updateRegistration(0, vmWebVisible);


                    if (vmWebVisible != null) {
                        // read vm.webVisible.get()
                        vmWebVisibleGet = vmWebVisible.get();
                    }
                if((dirtyFlags & 0xc001L) != 0) {
                    if(vmWebVisibleGet) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read vm.webVisible.get() ? View.VISIBLE : View.GONE
                    vmWebVisibleGetViewVISIBLEViewGONE = ((vmWebVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.webVisible.get() ? View.GONE : View.VISIBLE
                    vmWebVisibleGetViewGONEViewVISIBLE = ((vmWebVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A missing view model or progress field leaves the progress at 0.
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read vm.progress
                        vmProgress = viewModel.getProgress();
                    }
                    updateRegistration(1, vmProgress);


                    if (vmProgress != null) {
                        // read vm.progress.get()
                        vmProgressGet = vmProgress.get();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read vm.expanded
                        vmExpanded = viewModel.getExpanded();
                    }
                    updateRegistration(2, vmExpanded);


                    if (vmExpanded != null) {
                        // read vm.expanded.get()
                        vmExpandedGet = vmExpanded.get();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read vm.searchText
                        vmSearchText = viewModel.getSearchText();
                    }
                    updateRegistration(3, vmSearchText);


                    if (vmSearchText != null) {
                        // read vm.searchText.get()
                        vmSearchTextGet = vmSearchText.get();
                    }
            }
            // webLoading yields two values: true gives VISIBLE for the overlay ProgressBar and
            // root alpha 0.6, and false gives GONE and alpha 1.0.
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read vm.webLoading
                        vmWebLoading = viewModel.getWebLoading();
                    }
                    updateRegistration(4, vmWebLoading);


                    if (vmWebLoading != null) {
                        // read vm.webLoading.get()
                        vmWebLoadingGet = vmWebLoading.get();
                    }
                if((dirtyFlags & 0xc010L) != 0) {
                    if(vmWebLoadingGet) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read vm.webLoading.get() ? View.VISIBLE : View.GONE
                    vmWebLoadingGetViewVISIBLEViewGONE = ((vmWebLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.webLoading.get() ? 0.6f : 1.0f
                    vmWebLoadingGetImplRootAlpha = ((vmWebLoadingGet) ? (0.6f) : (1.0f));
            }
            // progressVisible drives only the visibility of the determinate progressBar; its
            // progress value comes separately from slot 1.
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read vm.progressVisible
                        vmProgressVisible = viewModel.getProgressVisible();
                    }
                    updateRegistration(5, vmProgressVisible);


                    if (vmProgressVisible != null) {
                        // read vm.progressVisible.get()
                        vmProgressVisibleGet = vmProgressVisible.get();
                    }
                if((dirtyFlags & 0xc020L) != 0) {
                    if(vmProgressVisibleGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read vm.progressVisible.get() ? View.VISIBLE : View.GONE
                    vmProgressVisibleGetViewVISIBLEViewGONE = ((vmProgressVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read vm.jsName
                        vmJsName = viewModel.getJsName();
                    }
                    updateRegistration(6, vmJsName);


                    if (vmJsName != null) {
                        // read vm.jsName.get()
                        vmJsNameGet = vmJsName.get();
                    }
            }
            // The history and suggestion lists are registered and passed through as objects, not
            // read with get(), so a null list reaches the adapters as null.
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read vm.history
                        vmHistory = viewModel.getHistory();
                    }
                    updateRegistration(7, vmHistory);
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read vm.urlToLoad
                        vmUrlToLoad = viewModel.getUrlToLoad();
                    }
                    updateRegistration(8, vmUrlToLoad);


                    if (vmUrlToLoad != null) {
                        // read vm.urlToLoad.get()
                        vmUrlToLoadGet = vmUrlToLoad.get();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read vm.suggestions
                        vmSuggestions = viewModel.getSuggestions();
                    }
                    updateRegistration(9, vmSuggestions);
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read vm.jsEnabled
                        vmJsEnabled = viewModel.getJsEnabled();
                    }
                    updateRegistration(10, vmJsEnabled);


                    if (vmJsEnabled != null) {
                        // read vm.jsEnabled.get()
                        vmJsEnabledGet = vmJsEnabled.get();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read vm.focusable
                        vmFocusable = viewModel.getFocusable();
                    }
                    updateRegistration(11, vmFocusable);


                    if (vmFocusable != null) {
                        // read vm.focusable.get()
                        vmFocusableGet = vmFocusable.get();
                    }
            }
        }
        // The bind phase below tests the same masks again, so each view is touched only when its
        // source or the whole binding changed.
        if ((dirtyFlags & 0xc004L) != 0) {

            com.alletec.tubesnaps.ui.bindings.AppBarLayoutBindingKt.setExpanded(this.appBarLayout, vmExpandedGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // Focusable and focusable-in-touch-mode are set together, so the field cannot be left
            // focusable by touch after the view model turns focus off.
            this.searchInput.setFocusable(vmFocusableGet);
            this.searchInput.setFocusableInTouchMode(vmFocusableGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, vmSearchTextGet);
        }
        // The click listener depends on no value, so it is attached only on full invalidation,
        // never when the view model changes.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.searchInput.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            com.alletec.tubesnaps.ui.bindings.AutoCompleteTextViewBindingKt.setItems(this.searchInput, vmSuggestions);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // setAlpha needs API level 11; on older builds only the overlay visibility changes.
            if(getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(vmWebLoadingGetImplRootAlpha);
            }
            this.mboundView6.setVisibility(vmWebLoadingGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            this.progressBar.setProgress(vmProgressGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            this.progressBar.setVisibility(vmProgressVisibleGetViewVISIBLEViewGONE);
        }
        // The two visibilities are complements: webVisible true shows the web view and hides the
        // history list, and false does the reverse.
        if ((dirtyFlags & 0xc001L) != 0) {

            this.recyclerView.setVisibility(vmWebVisibleGetViewGONEViewVISIBLE);
            this.webView.setVisibility(vmWebVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            com.alletec.tubesnaps.ui.bindings.RecyclerViewBindingKt.setHistoryItems(this.recyclerView, vmHistory);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            // Receives the current urlToLoad string, which is null when the view model or the
            // field is missing.
            com.alletec.tubesnaps.ui.bindings.WebViewBindingKt.loadUrlIfNotEmpty(this.webView, vmUrlToLoadGet);
        }
        // 0xa000 is the client bit or full invalidation; a change of view model alone does not
        // reapply the client.
        if ((dirtyFlags & 0xa000L) != 0) {

            com.alletec.tubesnaps.ui.bindings.WebViewBindingKt.setViewClient(this.webView, client);
        }
        if ((dirtyFlags & 0x9000L) != 0) {

            com.alletec.tubesnaps.ui.bindings.WebViewBindingKt.setChromeClient(this.webView, chromeClient);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // Boxed with Boolean.valueOf because the adapter takes a Boolean; a missing observable
            // is passed as false.
            com.alletec.tubesnaps.ui.bindings.WebViewBindingKt.setJavaScriptEnabled(this.webView, java.lang.Boolean.valueOf(vmJsEnabledGet));
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            com.alletec.tubesnaps.ui.bindings.WebViewBindingKt.addJsInterface(this.webView, vmJsNameGet);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // vm.onSearchClicked(true)
        com.alletec.tubesnaps.ui.main.home.BrowserViewModel vmOnSearchClickedVmViewModel = mViewModel;
        // vm != null
        boolean vmViewModelJavaLangObjectNull = (vmOnSearchClickedVmViewModel) != (null);
        // With no view model set, a tap on the search input does nothing.
        if (vmViewModelJavaLangObjectNull) {


            vmOnSearchClickedVmViewModel.onSearchClicked(true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Runs the in-app browser tab and connects its views to a BrowserViewModel. onCreateView creates
 * the view model and binding and installs the adapters, the two web clients and the input
 * listeners. onViewCreated then starts watching two observable flags: one moves the keyboard and
 * the other sets the close/refresh icon. Fields set after construction are read through static
 * getters that throw UninitializedPropertyAccessException while still null, so injection must come
 * first, then onCreateView, then onViewCreated. releaseViews removes the callbacks again. Videos
 * come in through showVideo, and ChoiceListener sends the picked format to the activity-scoped
 * HomeViewModel.
 */
package com.alletec.tubesnaps.ui.main.home;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alletec.tubesnaps.R;
import com.alletec.tubesnaps.binding.BrowserFragmentBinding;
import com.alletec.tubesnaps.data.local.room.entity.FormatInfo;
import com.alletec.tubesnaps.data.local.room.entity.VideoInfo;
import com.alletec.tubesnaps.repository.local.model.Suggestion;
import com.alletec.tubesnaps.ui.adapter.PageInfoAdapter;
import com.alletec.tubesnaps.ui.adapter.SuggestionAdapter;
import com.alletec.tubesnaps.ui.base.BaseFragment;
import com.alletec.tubesnaps.ui.dialog.DownloadVideoDialogKt;
import com.alletec.tubesnaps.ui.dialog.DownloadVideoListener;
import com.alletec.tubesnaps.util.AppUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The browser tab (fragment_browser, BrowserViewModel). The web view reports its progress and the
 * pages it starts and finishes to the view model; a video that MainActivity receives from a page
 * comes in through showVideo, and the choice made in the download dialog goes out as a
 * DownloadChoice on the activity's HomeViewModel.openVideoEvent.
 */
public final class HomeScreen extends BaseFragment {
    /**
     * Gives callers getInstance, which takes no arguments and builds a new HomeScreen on each
     * call.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Must be injected before onCreateView reads it. ChoiceListener.choose also reads it directly
     * to reach the activity's HomeViewModel.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Read only by focusableCallback, so it must be set before the view model's focusable flag
     * first changes.
     */
    public AppUtil appUtil;
    /**
     * Shows the download dialog and owns the shared HomeViewModel. It is read through
     * getMainActivity, which throws if it was never set.
     */
    public MainActivity activity;
    /**
     * Set in onCreateView; every listener and callback after that reaches it through
     * getBrowserViewModel.
     */
    private BrowserViewModel browserViewModel;
    /**
     * Assigned only at the last step of onCreateView, so getDataBinding throws if anything calls
     * it synchronously before then.
     */
    private BrowserFragmentBinding dataBinding;

    /**
     * Handed to the binding in onCreateView. WebView reports newProgress from 0 to 100, and the
     * value is passed on unchanged.
     */
    private final WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            HomeScreen.getBrowserViewModel(HomeScreen.this).onProgressChanged(newProgress);
        }
    };

    /**
     * The super calls run before the view model is told, so WebViewClient's default handling of
     * each page start and finish is kept.
     */
    private final WebViewClient client = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            HomeScreen.getBrowserViewModel(HomeScreen.this).onPageStarted(url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            HomeScreen.getBrowserViewModel(HomeScreen.this).onPageFinished(url);
        }
    };

    /**
     * Editable (after a tap) brings the keyboard up, not editable (a page opens) puts it away.
     * The binding's own pass runs first, so the box is already focusable when it takes focus.
     */
    private final Observable.OnPropertyChangedCallback focusableCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            BrowserFragmentBinding binding = HomeScreen.getDataBinding(HomeScreen.this);
            binding.executePendingBindings();
            AppUtil util = HomeScreen.getAppUtil(HomeScreen.this);
            if (HomeScreen.getBrowserViewModel(HomeScreen.this).getFocusable().get()) {
                util.showKeyboard(binding.searchInput);
            } else {
                util.hideKeyboard(binding.searchInput);
            }
        }
    };

    /**
     * The close/refresh button shows "Close" while a page is open (level 1), "Refresh" otherwise.
     */
    private final Observable.OnPropertyChangedCallback webVisibleCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            HomeScreen.this.showCloseRefresh();
        }
    };

    /**
     * A static accessor used by the anonymous listeners. It throws
     * UninitializedPropertyAccessException when called before onCreateView stores the view model.
     */
    public static final BrowserViewModel getBrowserViewModel(HomeScreen fragment) {
        BrowserViewModel viewModel = fragment.browserViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("browserViewModel");
            throw null;
        }
        return viewModel;
    }

    /**
     * Throws until onCreateView has finished, because dataBinding is assigned at its end.
     */
    public static final BrowserFragmentBinding getDataBinding(HomeScreen fragment) {
        BrowserFragmentBinding binding = fragment.dataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        return binding;
    }

    /**
     * Throws when appUtil was never injected; only the focus callback calls it.
     */
    public static final AppUtil getAppUtil(HomeScreen fragment) {
        AppUtil util = fragment.appUtil;
        if (util == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUtil");
            throw null;
        }
        return util;
    }

    /**
     * Throws when activity was never injected; showVideo and ChoiceListener both depend on it.
     */
    public static final MainActivity getMainActivity(HomeScreen fragment) {
        MainActivity activity = fragment.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        return activity;
    }

    /**
     * viewModelFactory must be injected before this runs. The adapters go in before the view
     * model, so the binding's first pass hands them the lists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        // Scoped to this fragment, so a rebuilt view gets the same BrowserViewModel and its state
        // back. The HomeViewModel in choose is scoped to the activity instead.
        BrowserViewModel viewModel = ViewModelProviders.of(this, factory).get(BrowserViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th…serViewModel::class.java)");
        this.browserViewModel = viewModel;
        BrowserFragmentBinding binding = BrowserFragmentBinding.inflate(inflater, container, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "FragmentBrowserBinding.i…flater, container, false)");
        // Kept as a final local so the listeners below can use it without going through the
        // getter.
        final BrowserViewModel browser = getBrowserViewModel(this);
        binding.recyclerView.setAdapter(new PageInfoAdapter(browser));
        binding.searchInput.setAdapter(new SuggestionAdapter());
        binding.setViewModel(browser);
        binding.setClient(this.client);
        binding.setChromeClient(this.chromeClient);
        // Only the Go action submits the typed text. Other actions, such as Done or Next, return
        // false and are left to the default handling.
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView view, int actionId, android.view.KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    browser.onSearchSubmitted(view.getText().toString());
                    return true;
                }
                return false;
            }
        });
        // The clicked row is cast to Suggestion, so SuggestionAdapter must only hold Suggestion
        // items.
        binding.searchInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                browser.onSuggestionClicked((Suggestion) parent.getItemAtPosition(position));
            }
        });
        // verticalOffset is 0 when the bar is fully expanded and reaches minus the total scroll
        // range when fully collapsed. For example, an offset of -56 with a range of 112 means half
        // collapsed.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                browser.onAppBarOffsetChanged(verticalOffset, appBarLayout.getTotalScrollRange());
            }
        });
        // When a page is shown, its loading is stopped before the view model handles the click, so
        // a closed page does not keep loading behind it.
        binding.getRoot().findViewById(R.id.iv_close_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (browser.getWebVisible().get()) {
                    HomeScreen.getDataBinding(HomeScreen.this).webView.stopLoading();
                }
                browser.onCloseRefreshClicked();
            }
        });
        // Stored last, so nothing earlier in this method may call getDataBinding synchronously.
        this.dataBinding = binding;
        return binding.getRoot();
    }

    /**
     * Runs the binding's first pass before watching the view model, so the binding hears each
     * change before this screen does.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getDataBinding(this).executePendingBindings();
        BrowserViewModel browser = getBrowserViewModel(this);
        // Registered only after the binding's first pass; releaseViews removes these same callback
        // instances.
        browser.getFocusable().addOnPropertyChangedCallback(this.focusableCallback);
        browser.getWebVisible().addOnPropertyChangedCallback(this.webVisibleCallback);
        // Sets the icon once for the current state, because the callback fires only on later
        // changes.
        showCloseRefresh();
    }

    /**
     * Reads the current flag every time, so it can run both at start-up and from the callback. The
     * drawable must react to image levels 0 and 1, and the content description changes with the
     * level so accessibility announces the same action.
     */
    private final void showCloseRefresh() {
        boolean open = getBrowserViewModel(this).getWebVisible().get();
        ImageView button = getDataBinding(this).getRoot().findViewById(R.id.iv_close_refresh);
        button.setImageLevel(open ? 1 : 0);
        button.setContentDescription(getString(open ? R.string.browser_close : R.string.browser_refresh));
    }

    /**
     * Shows the download dialog for a video handed by the open page, when that page is a
     * supported one; a video from any other page is ignored.
     */
    public final void showVideo(VideoInfo videoInfo) {
        Intrinsics.checkParameterIsNotNull(videoInfo, "videoInfo");
        // The check runs when the video arrives, so a video reported after the user has moved to
        // an unsupported page opens no dialog.
        if (getBrowserViewModel(this).isSupportedPage()) {
            // A new ChoiceListener for each video ties each dialog's choice to the video it was
            // opened for.
            DownloadVideoDialogKt.show(getMainActivity(this), videoInfo, new ChoiceListener(videoInfo));
        }
    }

    /**
     * Stops watching the view model, which outlives the view.
     */
    @Override
    public void releaseViews() {
        BrowserViewModel browser = getBrowserViewModel(this);
        browser.getFocusable().removeOnPropertyChangedCallback(this.focusableCallback);
        browser.getWebVisible().removeOnPropertyChangedCallback(this.webVisibleCallback);
    }

    /**
     * The dialog's options for one video: a chosen format is posted as a DownloadChoice, and every
     * option closes the dialog.
     */
    private final class ChoiceListener implements DownloadVideoListener {
        /**
         * The video whose formats the dialog offers; each chosen FormatInfo is paired with it.
         */
        private final VideoInfo videoInfo;

        ChoiceListener(VideoInfo videoInfo) {
            this.videoInfo = videoInfo;
        }

        @Override
        public void onVideoDownload(BottomSheetDialog dialog, int quality) {
            Intrinsics.checkParameterIsNotNull(dialog, "dialog");
            // quality goes straight to getFormat; if that returns null, choose posts nothing and
            // only closes the dialog.
            choose(dialog, this.videoInfo.getFormat(quality));
        }

        @Override
        public void onAudioDownload(BottomSheetDialog dialog) {
            Intrinsics.checkParameterIsNotNull(dialog, "dialog");
            choose(dialog, this.videoInfo.getAudio());
        }

        @Override
        public void onCancel(BottomSheetDialog dialog) {
            // Cancelling posts no choice; it only closes the dialog.
            Intrinsics.checkParameterIsNotNull(dialog, "dialog");
            dialog.dismiss();
        }

        @Override
        public void onDismiss(BottomSheetDialog dialog) {
            Intrinsics.checkParameterIsNotNull(dialog, "dialog");
            dialog.dismiss();
        }

        /**
         * A video without that format (an audio option shown for a video with no audio) posts
         * nothing.
         */
        private void choose(BottomSheetDialog dialog, FormatInfo format) {
            if (format != null) {
                MainActivity activity = HomeScreen.getMainActivity(HomeScreen.this);
                // Scoped to the activity, so this is the same HomeViewModel instance that
                // MainActivity created.
                HomeViewModel homeViewModel = ViewModelProviders.of(activity, HomeScreen.this.viewModelFactory).get(HomeViewModel.class);
                Intrinsics.checkExpressionValueIsNotNull(homeViewModel, "ViewModelProviders.of(ac…omeViewModel::class.java)");
                // Each choice posts a new DownloadChoice that pairs this video with the chosen
                // format.
                homeViewModel.getOpenVideoEvent().setValue(new DownloadChoice(this.videoInfo, format));
            }
            dialog.dismiss();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns an unconfigured fragment, so its injected fields must still be set before
         * onCreateView runs.
         */
        public final HomeScreen getInstance() {
            return new HomeScreen();
        }
    }
}

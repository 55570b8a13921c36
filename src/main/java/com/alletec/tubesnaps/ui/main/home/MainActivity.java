/*
 * Builds the app's main screen. onCreate creates the activity-scoped HomeViewModel and fills a
 * ScreensAdapter with the ScreenProvider's four fragments and their titles. It then links the
 * pager, tab layout and page listener, binds the view model and starts an update check through
 * Firebase Remote Config. A page script calls onVideoFound with JSON, which is parsed on the
 * calling thread and handed to page 0 on the UI thread. ScreensAdapter keeps its list matched to
 * the fragments the pager really shows, so after a re-creation onVideoFound reaches the fragment
 * on screen.
 */
package com.alletec.tubesnaps.ui.main.home;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.alletec.tubesnaps.R;
import com.alletec.tubesnaps.binding.ActivityMainBinding;
import com.alletec.tubesnaps.data.local.room.entity.VideoInfo;
import com.alletec.tubesnaps.di.screens.ScreenProvider;
import com.alletec.tubesnaps.ui.base.BaseActivity;
import com.alletec.tubesnaps.util.JsonMapper;
import com.alletec.tubesnaps.util.UpdateChecker;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The main screen: the four screens of the ScreenProvider as tabs of a pager (browser, downloads
 * in progress, downloaded videos, settings). It is also the object page scripts reach under
 * BrowserViewModel.jsName, since WebViewBindingKt.addJsInterface exposes the web view's context.
 */
public final class MainActivity extends BaseActivity {
    /**
     * Read once in onCreate; if it is still null, onCreate throws there.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Used once, at the end of onCreate.
     */
    public UpdateChecker updateChecker;
    /**
     * Supplies the screen fragments in tab order. homeScreen must come first, because onVideoFound
     * casts page 0 to HomeScreen.
     */
    public ScreenProvider navigator;
    private HomeViewModel homeViewModel;
    /**
     * Page 0 of this adapter must be a HomeScreen, or the cast in onVideoFound throws
     * ClassCastException.
     */
    private ScreensAdapter screensAdapter;

    /**
     * The page shown goes into HomeViewModel.progress, which the binding shows in turn.
     */
    private final ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Positions follow tab order, so opening the downloads-in-progress tab sets progress
            // to 1.
            MainActivity.getHomeViewModel(MainActivity.this).getProgress().set(position);
        }
    };

    /**
     * Throws UninitializedPropertyAccessException until onCreate stores the view model.
     */
    public static final HomeViewModel getHomeViewModel(MainActivity activity) {
        HomeViewModel viewModel = activity.homeViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
            throw null;
        }
        return viewModel;
    }

    /**
     * The three injected fields must be set (super.onCreate does it) before this reads them. The
     * pager gets its adapter before the view model, so the binding's first pass has pages to show.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.setConte… R.layout.activity_main)");
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        // Activity scope means any fragment that asks with this activity gets this same instance,
        // which is how HomeScreen's download choice reaches it.
        HomeViewModel viewModel = ViewModelProviders.of(this, factory).get(HomeViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th…omeViewModel::class.java)");
        this.homeViewModel = viewModel;
        ScreenProvider screens = this.navigator;
        if (screens == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
        // The list order sets the tab order, and titles must match it one for one; a shorter
        // titles list would make getPageTitle fail.
        List<Fragment> pages = new ArrayList<>(Arrays.asList(screens.homeScreen(), screens.progressScreen(), screens.videosScreen(), screens.settingsScreen()));
        List<String> titles = Arrays.asList(getString(R.string.tab_browser), getString(R.string.tab_progress), getString(R.string.tab_videos), getString(R.string.tab_settings));
        this.screensAdapter = new ScreensAdapter(this.getSupportFragmentManager(), pages, titles);
        binding.viewPager.setAdapter(this.screensAdapter);
        binding.viewPager.addOnPageChangeListener(this.onPageChangeListener);
        // setupWithViewPager reads tab titles from the adapter, so the adapter must be set before
        // this call.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.setViewModel(getHomeViewModel(this));
        UpdateChecker checker = this.updateChecker;
        if (checker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("updateChecker");
            throw null;
        }
        // Runs on every onCreate, including each re-creation of the activity.
        checker.checkForUpdate(this, FirebaseRemoteConfig.getInstance());
    }

    /**
     * Called by a page script, on the web view's bridge thread, with the video's JSON (the shape
     * JsonMapper reads). The browser screen gets the video on the main thread and shows the
     * download dialog if the open page is a supported one.
     */
    @JavascriptInterface
    public final void onVideoFound(String json) {
        Intrinsics.checkParameterIsNotNull(json, "json");
        // Parsed on the calling thread, so only the finished VideoInfo crosses over to the UI
        // thread.
        final VideoInfo videoInfo = new JsonMapper().fromJson(json);
        // Fragment methods and dialogs must run on the main thread, while this method is called on
        // the bridge thread.
        this.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                ((HomeScreen) MainActivity.this.screensAdapter.getItem(0)).showVideo(videoInfo);
            }
        });
    }

    /**
     * The four screens as pages, each titled with its tab label.
     */
    public static final class ScreensAdapter extends FragmentPagerAdapter {
        /**
         * Changes after construction, because instantiateItem swaps in the fragment that is really
         * shown at each position.
         */
        private final List<Fragment> pages;
        private final List<String> titles;

        public ScreensAdapter(FragmentManager fragmentManager, List<Fragment> pages, List<String> titles) {
            super(fragmentManager);
            Intrinsics.checkParameterIsNotNull(fragmentManager, "fragmentManager");
            Intrinsics.checkParameterIsNotNull(pages, "pages");
            Intrinsics.checkParameterIsNotNull(titles, "titles");
            this.pages = pages;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored fragment instead of building a new one, so the same instance is
            // reused until instantiateItem replaces it.
            return this.pages.get(position);
        }

        @Override
        public int getCount() {
            // The count comes from pages, so titles must have at least as many entries.
            return this.pages.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }

        /**
         * After a re-creation the pager shows the screens the fragment manager restored; they take
         * the place of the new ones, so getItem returns the screen on display.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            // FragmentPagerAdapter looks for an existing fragment by tag and calls getItem only
            // when none exists. In that case item is the same object already in the list, and this
            // set changes nothing.
            this.pages.set(position, (Fragment) item);
            return item;
        }
    }
}

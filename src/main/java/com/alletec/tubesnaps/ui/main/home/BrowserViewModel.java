/*
 * Holds the browser screen's state as observable fields that the layout binds to, and updates them
 * from three sources. These are the two repository streams subscribed in the constructor, user
 * events such as search, page and close/refresh taps, and web view callbacks for page start,
 * finish and progress. Opening a page always goes through loadUrl, which publishes the address in
 * urlToLoad for the web view to load; currentUrl then follows what the web view reports. All
 * subscriptions are collected in disposables and ended in onCleared.
 */
package com.alletec.tubesnaps.ui.main.home;

import android.webkit.URLUtil;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.alletec.tubesnaps.data.local.room.entity.PageInfo;
import com.alletec.tubesnaps.data.local.room.entity.SupportedPage;
import com.alletec.tubesnaps.di.schedulers.SchedulerProvider;
import com.alletec.tubesnaps.repository.contract.ConfigRepository;
import com.alletec.tubesnaps.repository.contract.SuggestionRepository;
import com.alletec.tubesnaps.repository.contract.VideoRepository;
import com.alletec.tubesnaps.repository.local.model.Suggestion;
import com.alletec.tubesnaps.ui.base.BaseViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The browser screen (fragment_browser). While no page is open it lists the top pages of the
 * SuggestionRepository, whose names are also the search box's suggestions; a picked page, a picked
 * suggestion or a submitted address opens in the web view. A page may hand the app a video only
 * while its URL matches a pattern of the ConfigRepository's supported pages.
 */
public final class BrowserViewModel extends BaseViewModel {
    private final SuggestionRepository suggestionRepository;
    private final ConfigRepository configRepository;
    private final SchedulerProvider schedulerProvider;
    /**
     * Holds the config subscription and every loadPages subscription until onCleared.
     */
    private final CompositeDisposable disposables;

    /**
     * The supported pages last read; replaced as a whole on each emission.
     */
    private List<SupportedPage> supportedPages;

    /**
     * The URL of the open page as the web view last reported it; "" while no page is open.
     */
    private String currentUrl;

    /**
     * True while a page is open instead of the top-page list; loadUrl sets it,
     * onCloseRefreshClicked clears it, and isSupportedPage checks it first.
     */
    private final ObservableBoolean webVisible = new ObservableBoolean(false);

    private final ObservableInt progress = new ObservableInt(0);

    /**
     * Whether the app bar should be fully shown; onAppBarOffsetChanged tracks the bar's real
     * state, and several events set it back to true.
     */
    private final ObservableBoolean expanded = new ObservableBoolean(true);

    /**
     * Text of the search box: the open page's address after loadUrl and onPageStarted, empty after
     * closing.
     */
    private final ObservableField<String> searchText = new ObservableField<>("");

    private final ObservableBoolean webLoading = new ObservableBoolean(false);

    private final ObservableBoolean progressVisible = new ObservableBoolean(false);

    /**
     * The name under which page scripts reach the activity's @JavascriptInterface method.
     */
    private final ObservableField<String> jsName = new ObservableField<>("Downloader");

    /**
     * The top pages shown while no page is open; onSearchSubmitted also searches it by name.
     */
    private final ObservableList<PageInfo> history = new ObservableArrayList<>();

    /**
     * Address for the web view to load; "" means nothing to load, as after closing.
     */
    private final ObservableField<String> urlToLoad = new ObservableField<>("");

    private final ObservableList<Suggestion> suggestions = new ObservableArrayList<>();

    private final ObservableBoolean jsEnabled = new ObservableBoolean(true);

    /**
     * Whether the search box takes typing: true at start and after closing, false once a page
     * opens.
     */
    private final ObservableBoolean focusable = new ObservableBoolean(true);

    public BrowserViewModel(SuggestionRepository suggestionRepository, ConfigRepository configRepository, VideoRepository videoRepository, SchedulerProvider schedulerProvider) {
        Intrinsics.checkParameterIsNotNull(suggestionRepository, "suggestionRepository");
        Intrinsics.checkParameterIsNotNull(configRepository, "configRepository");
        Intrinsics.checkParameterIsNotNull(videoRepository, "videoRepository");
        Intrinsics.checkParameterIsNotNull(schedulerProvider, "schedulerProvider");
        this.suggestionRepository = suggestionRepository;
        this.configRepository = configRepository;
        this.schedulerProvider = schedulerProvider;
        this.disposables = new CompositeDisposable();
        this.supportedPages = new ArrayList<>();
        this.currentUrl = "";
        // Top pages are requested first. Each read runs on the io scheduler and delivers on the
        // main thread, so the observable fields change only on the main thread.
        loadPages();
        this.disposables.add(configRepository.getSupportedPages()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new Consumer<List<SupportedPage>>() {
                    @Override
                    public final void accept(List<SupportedPage> pages) {
                        // Replaces the whole list, so isSupportedPage, which also runs on the main
                        // thread, never sees a half-updated list; until the first emission the
                        // list is empty and no page counts as supported.
                        BrowserViewModel.this.supportedPages = pages;
                    }
                }, ErrorPrinter.INSTANCE));
    }

    public final ObservableBoolean getWebVisible() {
        return this.webVisible;
    }

    public final ObservableInt getProgress() {
        return this.progress;
    }

    public final ObservableBoolean getExpanded() {
        return this.expanded;
    }

    public final ObservableField<String> getSearchText() {
        return this.searchText;
    }

    public final ObservableBoolean getWebLoading() {
        return this.webLoading;
    }

    public final ObservableBoolean getProgressVisible() {
        return this.progressVisible;
    }

    public final ObservableField<String> getJsName() {
        return this.jsName;
    }

    public final ObservableList<PageInfo> getHistory() {
        return this.history;
    }

    public final ObservableField<String> getUrlToLoad() {
        return this.urlToLoad;
    }

    public final ObservableList<Suggestion> getSuggestions() {
        return this.suggestions;
    }

    public final ObservableBoolean getJsEnabled() {
        return this.jsEnabled;
    }

    public final ObservableBoolean getFocusable() {
        return this.focusable;
    }

    /**
     * Reads the top pages again; the list and the suggestions follow each emission.
     */
    public final void loadPages() {
        // Each call adds a new subscription to disposables; onCleared disposes all of them.
        this.disposables.add(this.suggestionRepository.getSuggestions()
                .subscribeOn(this.schedulerProvider.io())
                .observeOn(this.schedulerProvider.mainThread())
                .subscribe(new Consumer<List<PageInfo>>() {
                    @Override
                    public final void accept(List<PageInfo> pages) {
                        BrowserViewModel.this.showPages(pages);
                    }
                }, ErrorPrinter.INSTANCE));
    }

    private final void showPages(List<PageInfo> pages) {
        this.history.clear();
        this.history.addAll(pages);
        // Names are collected first so suggestions gets one clear and one addAll, two change
        // events, rather than one per page; e.g. 4 pages give 4 suggestions in the same order as
        // history.
        List<Suggestion> names = new ArrayList<>(pages.size());
        for (PageInfo page : pages) {
            names.add(new Suggestion(page.getName(), 0));
        }
        this.suggestions.clear();
        this.suggestions.addAll(names);
    }

    /**
     * A tap on the search box makes it editable (focusable) and brings the app bar back.
     */
    public final void onSearchClicked(boolean focusable) {
        this.focusable.set(focusable);
        this.expanded.set(true);
    }

    /**
     * Opens what was typed: the link of the top page of that name, otherwise the text as an
     * address (a missing scheme becomes http). Blank text opens nothing.
     */
    public final void onSearchSubmitted(String text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        // Trimmed before both checks, so "  " opens nothing and " News " matches a page named
        // "news".
        String typed = text.trim();
        if (typed.length() == 0) {
            return;
        }
        // Names win over addresses: the first page of history whose name equals the text, ignoring
        // case, opens its link even if the text would also parse as an address.
        for (PageInfo page : this.history) {
            if (page.getName().equalsIgnoreCase(typed)) {
                loadUrl(page.getLink());
                return;
            }
        }
        // Reached only when no page name matches; URLUtil.guessUrl adds a scheme to text that has
        // none.
        String url = URLUtil.guessUrl(typed);
        Intrinsics.checkExpressionValueIsNotNull(url, "URLUtil.guessUrl(typed)");
        loadUrl(url);
    }

    public final void onSuggestionClicked(Suggestion suggestion) {
        Intrinsics.checkParameterIsNotNull(suggestion, "suggestion");
        // Goes through the same path as typed text, so a picked name opens the link of the top
        // page with that name, since suggestions are built from those names.
        onSearchSubmitted(suggestion.getContent());
    }

    public final void onPageClicked(PageInfo page) {
        Intrinsics.checkParameterIsNotNull(page, "page");
        loadUrl(page.getLink());
    }

    /**
     * Shows the web view with url; the search box stops editing and shows the address.
     */
    private final void loadUrl(String url) {
        this.focusable.set(false);
        this.searchText.set(url);
        this.webVisible.set(true);
        this.expanded.set(true);
        // Cleared first, so the same address asked for again is loaded again.
        this.urlToLoad.set("");
        this.urlToLoad.set(url);
    }

    public final void onPageStarted(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // Sets currentUrl, which isSupportedPage matches against, and shows the address in the
        // search box.
        this.currentUrl = url;
        this.searchText.set(url);
        this.webLoading.set(true);
    }

    public final void onPageFinished(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        this.currentUrl = url;
        this.webLoading.set(false);
    }

    public final void onProgressChanged(int newProgress) {
        this.progress.set(newProgress);
        // The bar shows only below 100; e.g. 35 shows it and 100 hides it.
        this.progressVisible.set(newProgress < 100);
    }

    /**
     * The app bar reports its offset: fully shown (0) or fully scrolled away (-range). A later
     * setExpanded(true) then brings a scrolled-away bar back.
     */
    public final void onAppBarOffsetChanged(int verticalOffset, int totalScrollRange) {
        // Offsets between the two ends change nothing; e.g. with a range of 150, offset -150 sets
        // false, 0 sets true, and -60 leaves expanded as it was.
        if (verticalOffset == 0) {
            this.expanded.set(true);
        } else if (-verticalOffset >= totalScrollRange) {
            this.expanded.set(false);
        }
    }

    /**
     * The close/refresh button: closes the open page back to the top pages, or, when the top pages
     * show, reads them again.
     */
    public final void onCloseRefreshClicked() {
        if (this.webVisible.get()) {
            // Resets every field that loadUrl and the page callbacks set back to its start value,
            // except progress, which keeps its last value; history and suggestions stay as they
            // are.
            this.currentUrl = "";
            this.webVisible.set(false);
            this.webLoading.set(false);
            this.progressVisible.set(false);
            this.urlToLoad.set("");
            this.searchText.set("");
            this.focusable.set(true);
            this.expanded.set(true);
        } else {
            // With no page open the button reloads instead; the new emission replaces history and
            // suggestions through showPages.
            loadPages();
        }
    }

    /**
     * Whether the open page may hand the app a video: its URL matches (Matcher.find) the pattern
     * of a supported page.
     */
    public final boolean isSupportedPage() {
        // Checked first, so a URL left over from a closed page never counts.
        if (!this.webVisible.get()) {
            return false;
        }
        for (SupportedPage page : this.supportedPages) {
            // The pattern is compiled on every check and matched anywhere in the URL, not against
            // the whole of it; e.g. pattern "watch" matches any URL that contains that word. An
            // invalid pattern throws PatternSyntaxException out of this method.
            if (Pattern.compile(page.getPattern()).matcher(this.currentUrl).find()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every subscription, so no stream writes to the fields after the view
        // model is gone.
        this.disposables.clear();
    }

    /**
     * A failed read leaves the screen as it was; the error is printed.
     */
    private static final class ErrorPrinter implements Consumer<Throwable> {
        static final ErrorPrinter INSTANCE = new ErrorPrinter();

        @Override
        public final void accept(Throwable err) {
            Intrinsics.checkParameterIsNotNull(err, "err");
            // After an error that stream has ended: top pages come again only through loadPages,
            // and supported pages only through a new view model.
            err.printStackTrace();
        }
    }
}

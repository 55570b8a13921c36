/*
 * Abstract binding for the browser fragment layout. It exposes the app bar, search input, progress
 * bar, history list and web view as public fields, and holds the chrome client, view client and
 * BrowserViewModel that a subclass's setters store. Both inflate overloads end in
 * ViewDataBinding.inflateInternal on R.layout.fragment_browser.
 */
package com.alletec.tubesnaps.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alletec.tubesnaps.ui.component.widget.NestedScrollWebView;
import com.alletec.tubesnaps.ui.main.home.BrowserViewModel;

public abstract class BrowserFragmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatAutoCompleteTextView searchInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollWebView webView;

  /**
   * The three protected fields are written only by the subclass setters and read in its
   * executeBindings; each stays null until its setter is called.
   */
  protected WebChromeClient mChromeClient;

  protected WebViewClient mClient;

  protected BrowserViewModel mViewModel;

  /**
   * ivCloseRefresh and toolbar are accepted for the layout's views but not kept as fields.
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass registers.
   */
  protected BrowserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      androidx.appcompat.widget.AppCompatAutoCompleteTextView searchInput,
      androidx.appcompat.widget.AppCompatImageView ivCloseRefresh, ProgressBar progressBar,
      RecyclerView recyclerView, androidx.appcompat.widget.Toolbar toolbar,
      NestedScrollWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.searchInput = searchInput;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.webView = webView;
  }

  public abstract void setChromeClient(@Nullable WebChromeClient chromeClient);

  public abstract void setClient(@Nullable WebViewClient client);

  public abstract void setViewModel(@Nullable BrowserViewModel viewModel);

  @NonNull
  public static BrowserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent from DataBindingUtil, so callers do not need the
    // deprecated overload that takes a component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as it does for LayoutInflater; root may be null when the view is not
    // being attached.
    return ViewDataBinding.inflateInternal(inflater, com.alletec.tubesnaps.R.layout.fragment_browser, root, attachToRoot, component);
  }
}

/*
 * Abstract binding for the fragment_settings layout. It exposes the browser and folder rows and
 * holds the EventsViewModel that a subclass wires to them. The static inflate methods build an
 * instance from that layout.
 */
package com.alletec.tubesnaps.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alletec.tubesnaps.R;
import com.alletec.tubesnaps.viewmodel.events.EventsViewModel;

public abstract class SettingsFragmentBinding extends ViewDataBinding {

  public final ConstraintLayout browserRow;

  public final ConstraintLayout folderRow;

  /**
   * Set by a subclass's setViewModel and read at click time by its listeners; it is null until
   * set.
   */
  protected EventsViewModel mViewModel;

  protected SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBrowser, ImageView ivFolder, ConstraintLayout folderRow,
      ConstraintLayout browserRow, Toolbar toolbar, TextView tvFolderLabel, TextView tvFolderPath,
      TextView tvGeneral, View viewPadding1, View viewPadding2) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.browserRow = browserRow;
    // Only the two rows are kept as fields, since they are the views a subclass attaches listeners
    // to.
    this.folderRow = folderRow;
  }

  public abstract void setViewModel(EventsViewModel viewModel);

  public static SettingsFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.fragment_settings into root, attaching it only when attachToRoot is true,
    // and returns the binding typed as this class.
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }
}

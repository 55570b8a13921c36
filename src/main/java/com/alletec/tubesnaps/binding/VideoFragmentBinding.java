/*
 * Abstract binding for the fragment_video layout. It exposes contentLayout and the RecyclerView
 * and holds the FilesViewModel that a subclass binds. The static inflate methods build an instance
 * from that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alletec.tubesnaps.R;
import com.alletec.tubesnaps.viewmodel.files.FilesViewModel;

public abstract class VideoFragmentBinding extends ViewDataBinding {

  public final ConstraintLayout contentLayout;

  public final RecyclerView recyclerView;

  /**
   * Written by a subclass's setViewModel and read in its executeBindings; it is null until set.
   */
  protected FilesViewModel mViewModel;

  protected VideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMenu, ConstraintLayout contentLayout, RecyclerView recyclerView, Toolbar toolbar,
      TextView tvTitle) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(FilesViewModel viewModel);

  public static VideoFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.fragment_video into root, attaching it only when attachToRoot is true, and
    // returns the binding typed as this class.
    return ViewDataBinding.<VideoFragmentBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, component);
  }
}

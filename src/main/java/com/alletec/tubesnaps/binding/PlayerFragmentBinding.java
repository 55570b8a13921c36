/*
 * Abstract binding for the player fragment layout. It exposes the play, pause and mute image
 * views, the toolbar, the two time texts and the VideoView as public final fields, and holds the
 * VideoPlayerViewModel that a subclass stores through setViewModel. Both inflate overloads end in
 * ViewDataBinding.inflateInternal on R.layout.fragment_player; the three-argument one supplies the
 * default DataBindingComponent from DataBindingUtil.
 */
package com.alletec.tubesnaps.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.alletec.tubesnaps.ui.main.player.VideoPlayerViewModel;

public abstract class PlayerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView pauseButton;

  @NonNull
  public final ImageView muteButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final VideoView videoView;

  /**
   * Protected so the subclass's bindings can read it; null until setViewModel is called.
   */
  protected VideoPlayerViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding for the subclass's observables. seekBar is
   * accepted here but not kept as a field.
   */
  protected PlayerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView playButton, ImageView pauseButton, ImageView muteButton, SeekBar seekBar,
      Toolbar toolbar, TextView currentTimeText, TextView durationText, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playButton = playButton;
    this.pauseButton = pauseButton;
    this.muteButton = muteButton;
    this.toolbar = toolbar;
    this.currentTimeText = currentTimeText;
    this.durationText = durationText;
    this.videoView = videoView;
  }

  /**
   * Implemented by the layout's generated subclass, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable VideoPlayerViewModel viewModel);

  @NonNull
  public static PlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Callers should prefer the three-argument overload, since this one is deprecated.
    return ViewDataBinding.inflateInternal(inflater, com.alletec.tubesnaps.R.layout.fragment_player, root, attachToRoot, component);
  }
}

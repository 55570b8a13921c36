/*
 * Static setter that gives a VideoPlayerFragment its view-model factory; it must run before
 * onCreateView.
 */
package com.alletec.tubesnaps.ui.main.player;

import androidx.lifecycle.ViewModelProvider;

public final class VideoPlayerFragmentMembersInjector {
  public static void injectViewModelFactory(VideoPlayerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

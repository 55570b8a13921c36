package com.alletec.tubesnaps.di.module;

import com.alletec.tubesnaps.ui.main.player.VideoPlayerActivity;

import dagger.android.AndroidInjector;

/**
 * VideoPlayerActivity is this subcomponent's type parameter; Builder is the class to extend.
 */
public interface VideoPlayerSubcomponent extends AndroidInjector<VideoPlayerActivity> {
   abstract class Builder extends AndroidInjector.Builder<VideoPlayerActivity>{}
}

/*
 * Stateless factory for VideoPlayerViewModel: INSTANCE is shared, and each get returns a new model
 * with empty labels and muted set, leaving fragment unset until VideoPlayerFragment links it.
 */
package com.alletec.tubesnaps.ui.main.player;

import dagger.internal.Factory;

/**
 * Factory class for {@link VideoPlayerViewModel}.
 */
public final class VideoPlayerViewModelFactory implements Factory<VideoPlayerViewModel> {

    private static final VideoPlayerViewModelFactory INSTANCE = new VideoPlayerViewModelFactory();

    public VideoPlayerViewModelFactory() {

    }


    public static VideoPlayerViewModelFactory getInstance() {
        return INSTANCE;
    }


    public static VideoPlayerViewModel newVideoPlayerViewModel() {
        return new VideoPlayerViewModel();
    }


    @Override
    public VideoPlayerViewModel get() {
        return newVideoPlayerViewModel();
    }
}

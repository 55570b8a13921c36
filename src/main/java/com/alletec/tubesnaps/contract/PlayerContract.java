/*
 * Dagger Android injector for VideoPlayerFragment, with a nested abstract Builder through which
 * Dagger constructs it.
 */
package com.alletec.tubesnaps.contract;

import com.alletec.tubesnaps.ui.main.player.VideoPlayerFragment;

public interface PlayerContract extends dagger.android.AndroidInjector<VideoPlayerFragment> {
   abstract class Base extends dagger.android.AndroidInjector.Builder<VideoPlayerFragment>{}
}

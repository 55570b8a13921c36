package com.alletec.tubesnaps.contract;

import com.alletec.tubesnaps.ui.main.player.VideoPlayerFragment;

/**
 * VideoPlayerFragment is this contract's type parameter; Base is the class to extend.
 */
public interface PlayerContract extends c.c.b_2<VideoPlayerFragment> {
   abstract class Base extends c.c.b_2.a_2<VideoPlayerFragment>{}
}

/*
 * Opens the video player full screen. The activity drops its title bar, loads its layout and hands
 * its launch extras unchanged to a new VideoPlayerFragment placed in the content frame. The
 * fragment reads what to play from those extras.
 */
package com.alletec.tubesnaps.ui.main.player;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alletec.tubesnaps.R;
import com.alletec.tubesnaps.ui.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayerActivity extends BaseActivity {
   @Override
   protected void onCreate( Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // no title bar, full screen
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      // The title-bar request above has to come before setContentView, which is why the layout is
      // set only here.
      this.setContentView(R.layout.activity_player);
      Intent intent = this.getIntent();
      Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
      Bundle extras = intent.getExtras();
      // A launch intent without extras throws here, before any fragment is created.
      Intrinsics.checkExpressionValueIsNotNull(extras, "intent.extras");
      Fragment fragment = new VideoPlayerFragment();
      fragment.setArguments(extras);
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      if (fragmentManager != null) {
         FragmentTransaction transaction = fragmentManager.beginTransaction();
         if (transaction != null) {
            // replace removes whatever fragment already sits in content_frame, so the frame holds
            // only this player.
            transaction.replace(R.id.content_frame, fragment);
            if (transaction != null) {
               transaction.commit();
            }
         }
      }
   }
}

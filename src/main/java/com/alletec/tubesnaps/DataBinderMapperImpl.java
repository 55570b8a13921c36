/*
 * Turns an inflated view into its data-binding object. A static SparseIntArray maps each layout
 * resource id to a local number from 1 to 13. getDataBinder looks the layout up, checks the view's
 * tag against the one string expected for that layout and constructs the matching binding class.
 * Unknown layouts yield null, while a known layout with a missing or wrong tag throws.
 * collectDependencies lists the library's base adapter mapper as a dependency of this one.
 */
package com.alletec.tubesnaps;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alletec.tubesnaps.binding.ActivityMainBinding;
import com.alletec.tubesnaps.binding.ActivityPlayerBinding;
import com.alletec.tubesnaps.binding.ActivitySplashBinding;
import com.alletec.tubesnaps.binding.BottomSheetOptionsBinding;
import com.alletec.tubesnaps.binding.BrowserFragmentBindingImpl;
import com.alletec.tubesnaps.binding.VideoPlayerBinding;
import com.alletec.tubesnaps.binding.EmptyListBinding;
import com.alletec.tubesnaps.binding.FolderSettingsBinding;
import com.alletec.tubesnaps.binding.VideoEmptyListBinding;
import com.alletec.tubesnaps.binding.VideoItemBinding;
import com.alletec.tubesnaps.binding.ItemSuggestionBinding;
import com.alletec.tubesnaps.binding.ItemTopPageBinding;
import com.alletec.tubesnaps.binding.ItemVideoBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The LAYOUT_ constants are keys used only inside this class. They start at 1 because
   * SparseIntArray.get returns 0 for an absent key, so 0 must stay free to mean "not one of these
   * layouts".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYPLAYER = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_DIALOGDOWNLOADVIDEO = 4;

  private static final int LAYOUT_FRAGMENTBROWSER = 5;

  private static final int LAYOUT_FRAGMENTPLAYER = 6;

  private static final int LAYOUT_FRAGMENTPROGRESS = 7;

  private static final int LAYOUT_FRAGMENTSETTINGS = 8;

  private static final int LAYOUT_FRAGMENTVIDEO = 9;

  private static final int LAYOUT_ITEMPROGRESS = 10;

  private static final int LAYOUT_ITEMSUGGESTION = 11;

  private static final int LAYOUT_ITEMTOPPAGE = 12;

  private static final int LAYOUT_ITEMVIDEO = 13;

  /**
   * The initial capacity of 13 matches the thirteen puts below; adding a layout means adding a
   * constant, a put and a switch case.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(13);

  static {
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
    layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(R.layout.dialog_download_video, LAYOUT_DIALOGDOWNLOADVIDEO);
    layoutIds.put(R.layout.fragment_browser, LAYOUT_FRAGMENTBROWSER);
    layoutIds.put(R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
    layoutIds.put(R.layout.fragment_progress, LAYOUT_FRAGMENTPROGRESS);
    layoutIds.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    layoutIds.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    layoutIds.put(R.layout.item_progress, LAYOUT_ITEMPROGRESS);
    layoutIds.put(R.layout.item_suggestion, LAYOUT_ITEMSUGGESTION);
    layoutIds.put(R.layout.item_top_page, LAYOUT_ITEMTOPPAGE);
    layoutIds.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layoutId of R.layout.fragment_video gives 9, which selects the fragment_video
    // case; an id that was never put gives 0 and falls through to the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every layout known here needs a root tag, so a null tag is treated as a broken view and
      // throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The tag must equal "layout/activity_main_0" exactly. Each case repeats this
          // exact-string check with its own layout name, and any other value throws
          // IllegalArgumentException naming the layout and the tag received.
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYER: {
          if("layout/activity_player_0".equals(tag)) {
            return new ActivityPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWNLOADVIDEO: {
          if("layout/dialog_download_video_0".equals(tag)) {
            // Each case pairs a layout with the binding class it constructs, here
            // dialog_download_video with BottomSheetOptionsBinding; changes to the layout list
            // must keep these pairs in step.
            return new BottomSheetOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROWSER: {
          if("layout/fragment_browser_0".equals(tag)) {
            return new BrowserFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYER: {
          if("layout/fragment_player_0".equals(tag)) {
            return new VideoPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRESS: {
          if("layout/fragment_progress_0".equals(tag)) {
            return new EmptyListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if("layout/fragment_settings_0".equals(tag)) {
            return new FolderSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if("layout/fragment_video_0".equals(tag)) {
            return new VideoEmptyListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROGRESS: {
          if("layout/item_progress_0".equals(tag)) {
            return new VideoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUGGESTION: {
          if("layout/item_suggestion_0".equals(tag)) {
            return new ItemSuggestionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPPAGE: {
          if("layout/item_top_page_0".equals(tag)) {
            return new ItemTopPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEO: {
          if("layout/item_video_0".equals(tag)) {
            return new ItemVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from layoutIds, since every value stored there is
    // between 1 and 13 and each of those cases returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}

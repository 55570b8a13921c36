/*
 * Abstract binding for one video row. It exposes the thumbnail, the progress bar and two text
 * views, and keeps the ProgressInfo that a subclass displays in them.
 */
package com.alletec.tubesnaps.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alletec.tubesnaps.data.local.room.entity.ProgressInfo;

public abstract class VideoItemBaseBinding extends ViewDataBinding {

  public final ImageView thumbnail;

  public final ProgressBar progressBar;

  public final TextView subtitleText;

  public final TextView titleText;

  protected ProgressInfo mItem;

  protected VideoItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumbnail, ProgressBar pbProgress, TextView tvTitle, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameter names differ from field names: tvTitle becomes titleText and tvSubtitle becomes
    // subtitleText.
    this.thumbnail = ivThumbnail;
    this.progressBar = pbProgress;
    this.titleText = tvTitle;
    this.subtitleText = tvSubtitle;
  }

  public abstract void setItem(ProgressInfo item);
}

/*
 * Declares the download dialog binding's view fields and setters, leaving the setters to a
 * subclass, and offers inflate calls that build the binding from dialog_download_video. The
 * constructor only stores the views it is handed, so each public view field is fixed once the
 * binding is built.
 */
package com.alletec.tubesnaps.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.alletec.tubesnaps.ui.dialog.DownloadVideoListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Exposes the download dialog's option views and its two bound variables, the bottom sheet and
 * the listener (presenter) that the options call. tvTitle is passed in but not kept.
 */
public abstract class DialogDownloadVideoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView tvDownloadAudio;

  @NonNull
  public final AppCompatTextView tvDownloadVideo360p;

  @NonNull
  public final AppCompatTextView tvDownloadVideo480p;

  @NonNull
  public final AppCompatTextView tvDownloadVideo720p;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Protected, together with mPresenter, so the implementing subclass can store what the two
   * setters receive and read it in its bindings.
   */
  protected BottomSheetDialog mBottomSheet;

  protected DownloadVideoListener mPresenter;

  protected DialogDownloadVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutOptions, AppCompatTextView btnCancel, AppCompatTextView tvDownloadAudio,
      AppCompatTextView tvDownloadVideo360p, AppCompatTextView tvDownloadVideo480p,
      AppCompatTextView tvDownloadVideo720p, TextView tvVideoTitle, TextView tvTitle) {
    // _localFieldCount is handed on unchanged; this class registers no observable itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOptions = layoutOptions;
    this.btnCancel = btnCancel;
    this.tvDownloadAudio = tvDownloadAudio;
    this.tvDownloadVideo360p = tvDownloadVideo360p;
    this.tvDownloadVideo480p = tvDownloadVideo480p;
    this.tvDownloadVideo720p = tvDownloadVideo720p;
    this.tvVideoTitle = tvVideoTitle;
  }

  /**
   * The subclass decides how the sheet and the presenter reach the views; the annotation allows
   * null.
   */
  public abstract void setBottomSheet(@Nullable BottomSheetDialog bottomSheet);

  public abstract void setPresenter(@Nullable DownloadVideoListener presenter);

  @NonNull
  public static DialogDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. The overload below lets a caller pass a different one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot are passed through to the inflation unchanged.
   */
  @NonNull
  @Deprecated
  public static DialogDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_download_video, whose binding is BottomSheetOptionsBinding.
    return ViewDataBinding.inflateInternal(inflater, com.alletec.tubesnaps.R.layout.dialog_download_video, root, attachToRoot, component);
  }
}

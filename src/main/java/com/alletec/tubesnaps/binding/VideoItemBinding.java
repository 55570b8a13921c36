/*
 * Shows one ProgressInfo in a list row. The video's thumbnail URL goes to
 * ImageViewBindingKt.loadImage, the progress value to the ProgressBar, the progress text to
 * titleText and the video subtitle to subtitleText. setItem and invalidateAll set dirty bits and
 * request a rebind, and executeBindings then reads all four values fresh from the item. Nothing
 * inside the item is observed, so edited item fields show only after another setItem or
 * invalidateAll.
 */
package com.alletec.tubesnaps.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alletec.tubesnaps.data.local.room.entity.ProgressInfo;
import com.alletec.tubesnaps.data.local.room.entity.VideoInfo;
import com.alletec.tubesnaps.ui.bindings.ImageViewBindingKt;

public class VideoItemBinding extends VideoItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both are null: all five views are found through their binding tags, none by id alone.
        sViewsWithIds = null;
    }

    private final ConstraintLayout mboundView0;

    // Bits of the bindings that still need to be executed
    private long mDirtyFlags;

    public VideoItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots. Index 1 is the thumbnail, 3 the progress bar, 4
        // titleText and 2 subtitleText, so swapping them would put values in the wrong views.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ProgressBar) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        this.mDirtyFlags = -1;

        this.thumbnail.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setItem(ProgressInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is inside the 0x3 mask, so any setItem rebinds every view, even when the
            // same item is passed again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot-and-clear under the lock keeps a setItem that arrives during binding as
            // a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxItemProgress = 0;
        ProgressInfo item = mItem;
        String itemProgressText = null;
        String itemVideoInfoSubtitle = null;
        String itemVideoInfoThumbnailUrl = null;
        VideoInfo itemVideoInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                    // A null item keeps the defaults: no thumbnail URL, progress 0 and null texts.
                    // These defaults are still applied below.
                    if (item != null) {
                        // read item.videoInfo
                        itemVideoInfo = item.getVideoInfo();
                        // read item.progress
                        androidxDatabindingViewDataBindingSafeUnboxItemProgress = item.getProgress();
                        // read item.progressText
                        itemProgressText = item.getProgressText();
                    }



                // When the item or its videoInfo is null, the thumbnail URL and subtitle stay
                // null.
                if (itemVideoInfo != null) {
                    // read item.videoInfo.thumbnailUrl
                    itemVideoInfoThumbnailUrl = itemVideoInfo.getThumbnailUrl();
                    // read item.videoInfo.subtitle
                    itemVideoInfoSubtitle = itemVideoInfo.getSubtitle();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingKt.loadImage(this.thumbnail, itemVideoInfoThumbnailUrl);
            // Example: an item with progress 40 calls setProgress(40); how full that looks depends
            // on the bar's max, which is set elsewhere.
            this.progressBar.setProgress(androidxDatabindingViewDataBindingSafeUnboxItemProgress);
            // titleText shows progressText, not a field of videoInfo.
            TextViewBindingAdapter.setText(this.titleText, itemProgressText);
            TextViewBindingAdapter.setText(this.subtitleText, itemVideoInfoSubtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which lies inside the 0x3 mask, so every view is
                // redrawn from the current item.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}

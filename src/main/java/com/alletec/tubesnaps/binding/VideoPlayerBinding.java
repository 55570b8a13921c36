/*
 * Binds a video player layout to a VideoPlayerViewModel. Four string fields (duration, name, url
 * and current time) are observed in slots 0–3, each with its own dirty bit, so a change to one
 * updates only its view: a text, the toolbar title, or the video source set through
 * VideoViewBindingKt. Setting the view model (0x10) re-reads all four fields. invalidateAll (0x20)
 * does the same and also reattaches the play, pause and mute listeners, which forward through
 * onClick to the current view model.
 */
package com.alletec.tubesnaps.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alletec.tubesnaps.R;
import com.alletec.tubesnaps.generated.callback.ClickHandler;
import com.alletec.tubesnaps.ui.bindings.VideoViewBindingKt;
import com.alletec.tubesnaps.ui.main.player.VideoPlayerViewModel;

public class VideoPlayerBinding extends PlayerFragmentBinding implements ClickHandler.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // seek_bar is the only view found by id alone, at index 8, and no value is bound to it
        // here.
        sViewsWithIds.put(R.id.seek_bar, 8);
    }

    private final ConstraintLayout mboundView0;

    private final android.view.View.OnClickListener mCallback1;

    private final android.view.View.OnClickListener mCallback2;

    private final android.view.View.OnClickListener mCallback3;

    // Bits of the bindings that still need to be executed
    private long mDirtyFlags;

    public VideoPlayerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four observable slots. The positional index order must stay in step with the
        // base class constructor's parameters.
        super(bindingComponent, root, 4, (ImageView) bindings[7], (ImageView) bindings[6], (ImageView) bindings[5], (SeekBar) bindings[8], (Toolbar) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (VideoView) bindings[1]);
        this.mDirtyFlags = -1;

        // The bound views drop their binding tags; the seek bar is not among them.
        this.playButton.setTag(null);
        this.pauseButton.setTag(null);
        this.muteButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        this.currentTimeText.setTag(null);
        this.durationText.setTag(null);
        this.videoView.setTag(null);
        setRootTag(root);

        // Each handler's number is the case matched in onClick. Pause gets mCallback1 (2,
        // onPauseClick), play gets mCallback2 (3, onPlayClick) and mute gets mCallback3 (1,
        // onMuteClick).
        this.mCallback1 = new ClickHandler(this, 2);
        this.mCallback2 = new ClickHandler(this, 3);
        this.mCallback3 = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Slot 3, currentTime, sets bit 0x8, so only currentTimeText is rebound. Only fieldId
     * 0 counts as a change.
     */
    private boolean onChangeVmCurrentTime(ObservableField<String> VmCurrentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {

                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, duration, sets bit 0x1, which feeds durationText.
     */
    private boolean onChangeVmDuration(ObservableField<String> VmDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {

                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, name, sets bit 0x2, which feeds only the toolbar title. Only fieldId 0 counts as a
     * change.
     */
    private boolean onChangeVmName(ObservableField<String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {

                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, url, sets bit 0x4, which feeds only the video source. Any fieldId other than 0 is
     * ignored.
     */
    private boolean onChangeVmUrl(ObservableField<String> VmUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {

                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case reads mViewModel once, so a click before a view model is set, or after it is
        // cleared, does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                VideoPlayerViewModel vm = mViewModel;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onMuteClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                VideoPlayerViewModel vm = mViewModel;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onPauseClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                VideoPlayerViewModel vm = mViewModel;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onPlayClick();
                }
                break;
            }
        }
    }
    @Override
    public void setViewModel(VideoPlayerViewModel ViewModel) {
        // Bit 0x10 is in every field mask (0x31, 0x32, 0x34, 0x38) but not in 0x20. A new view
        // model therefore re-reads and re-registers all four fields but keeps the existing click
        // listeners, which read mViewModel at click time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must match the updateRegistration calls in executeBindings, or a
        // change would mark the wrong view dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDuration((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmUrl((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmCurrentTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps changes made during binding as new bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> vmCurrentTime = null;
        ObservableField<String> vmDuration = null;
        String vmCurrentTimeGet = null;
        String vmDurationGet = null;
        VideoPlayerViewModel viewModel = mViewModel;
        String vmNameGet = null;
        String vmUrlGet = null;
        ObservableField<String> vmName = null;
        ObservableField<String> vmUrl = null;

        // 0x3f covers all six bits, so with none set nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is a duration change (0x1), a new view model (0x10) or invalidateAll (0x20).
            // Example: if only the current time changes, just 0x8 is set, so only the 0x38 block
            // below reads anything.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.duration
                        vmDuration = viewModel.getDuration();
                    }
                    // Moves slot 0's observer to the current duration field. Without a view model
                    // the field is null and the observer is dropped.
                    updateRegistration(0, vmDuration);


                if (vmDuration != null) {
                    // read viewModel.duration.get()
                    vmDurationGet = vmDuration.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        vmName = viewModel.getName();
                    }
                    updateRegistration(1, vmName);


                if (vmName != null) {
                    // read viewModel.name.get()
                    vmNameGet = vmName.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.url
                        vmUrl = viewModel.getUrl();
                    }
                    updateRegistration(2, vmUrl);


                if (vmUrl != null) {
                    // read viewModel.url.get()
                    vmUrlGet = vmUrl.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentTime
                        vmCurrentTime = viewModel.getCurrentTime();
                    }
                    updateRegistration(3, vmCurrentTime);


                if (vmCurrentTime != null) {
                    // read viewModel.currentTime.get()
                    vmCurrentTimeGet = vmCurrentTime.get();
                }
            }
        }
        // The three listeners are attached only on a full invalidation, since their ClickHandlers
        // are fixed in the constructor.
        if ((dirtyFlags & 0x20L) != 0) {

            this.playButton.setOnClickListener(mCallback2);
            this.pauseButton.setOnClickListener(mCallback1);
            this.muteButton.setOnClickListener(mCallback3);
        }
        // Each view write below uses the same mask as its read above, so a view is written only in
        // passes where its value was freshly read.
        if ((dirtyFlags & 0x32L) != 0) {



            // When there is no view model or the field holds null, the title is set to null.
            this.toolbar.setTitle(vmNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {



            TextViewBindingAdapter.setText(this.currentTimeText, vmCurrentTimeGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {



            TextViewBindingAdapter.setText(this.durationText, vmDurationGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {



            // Runs on a url change, a new view model or invalidateAll, and passes null when there
            // is no url.
            VideoViewBindingKt.setVideoSource(this.videoView, vmUrlGet);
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
                // Replaces pending bits with 0x20, which lies in every mask, so all fields are
                // re-read and all listeners reattached.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
}

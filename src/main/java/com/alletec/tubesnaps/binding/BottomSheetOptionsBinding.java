/*
 * Binds the download-options bottom sheet to a DownloadVideoListener presenter and the
 * BottomSheetDialog it belongs to. The constructor maps nine view slots, clears their binding
 * tags, creates six ClickHandler listeners that each carry a source id, and invalidates
 * everything. The first executeBindings then attaches those listeners. A tap comes back through
 * onClick(sourceId, view), which reads the presenter and dialog current at that moment and
 * forwards to onCancel, onVideoDownload with 360, 480 or 720, onAudioDownload or onDismiss. The
 * setters only store a value and set a dirty bit, so a new presenter takes effect at the next tap
 * without any view being rebound.
 */
package com.alletec.tubesnaps.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alletec.tubesnaps.R;
import com.alletec.tubesnaps.generated.callback.ClickHandler;
import com.alletec.tubesnaps.ui.dialog.DownloadVideoListener;

public class BottomSheetOptionsBinding extends DialogDownloadVideoBinding implements ClickHandler.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These two views have ids but no binding expressions, so mapBindings puts them at slots 7
        // and 8 of the bindings array; the constructor passes them to the superclass as
        // bindings[7] and bindings[8].
        sViewsWithIds.put(R.id.linear_layout, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private View.OnClickListener mCallback1;
    private View.OnClickListener mCallback2;
    private View.OnClickListener mCallback3;
    private View.OnClickListener mCallback4;
    private View.OnClickListener mCallback5;
    private View.OnClickListener mCallback6;

    public BottomSheetOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, slots 0 to 8: the root at 0, six tagged views at 1
        // to 6, and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomSheetOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this layout observes no observable fields, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags that mapBindings used to locate the views hands the tag slot back to
        // ordinary use.
        this.btnCancel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDownloadAudio.setTag(null);
        this.tvDownloadVideo360p.setTag(null);
        this.tvDownloadVideo480p.setTag(null);
        this.tvDownloadVideo720p.setTag(null);
        this.tvVideoTitle.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it from
        // the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 6);
        mCallback2 = new ClickHandler(this, 4);
        mCallback3 = new ClickHandler(this, 5);
        mCallback4 = new ClickHandler(this, 2);
        mCallback5 = new ClickHandler(this, 3);
        mCallback6 = new ClickHandler(this, 1);
        // Sets the full-invalidation bit, so the first executeBindings attaches all six listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 stands for "rebind everything", so the pending
                // setter bits 0x1 and 0x2 are redundant once it is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so a fresh binding reports pending work until its
            // first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setBottomSheet(@Nullable com.google.android.material.bottomsheet.BottomSheetDialog BottomSheet) {
        this.mBottomSheet = BottomSheet;
        synchronized(this) {
            // Bit 0x1 marks the dialog as changed, but executeBindings acts only on 0x4, so this
            // rebind touches no view; the new dialog is read when the next click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable DownloadVideoListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 marks the presenter as changed. Like 0x1, it causes no view work, because
            // onClick reads mPresenter at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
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
            // The flags are read and cleared under the lock, so a setter that runs during binding
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on full invalidation, which happens once from the
        // constructor; after that, changes to the presenter or dialog need no listener change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnCancel.setOnClickListener(mCallback1);
            this.tvDownloadAudio.setOnClickListener(mCallback5);
            this.tvDownloadVideo360p.setOnClickListener(mCallback2);
            this.tvDownloadVideo480p.setOnClickListener(mCallback3);
            this.tvDownloadVideo720p.setOnClickListener(mCallback4);
            this.tvVideoTitle.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to the ClickHandler that fired, and each case matches exactly
        // one view's listener.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // BottomSheet
                com.google.android.material.bottomsheet.BottomSheetDialog BottomSheet = mBottomSheet;
                // presenter
                DownloadVideoListener Presenter = mPresenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull = (Presenter) != (null);
                // With no presenter set, the tap does nothing, including on cancel.
                if (PresenterJavaLangObjectNull) {
                    Presenter.onCancel(BottomSheet);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // BottomSheet
                com.google.android.material.bottomsheet.BottomSheetDialog BottomSheet = mBottomSheet;
                // presenter
                DownloadVideoListener Presenter = mPresenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    // For example, the 360p view got mCallback2, built with id 4, so tapping it
                    // arrives here and calls onVideoDownload(sheet, 360).
                    Presenter.onVideoDownload(BottomSheet, 360);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter
                DownloadVideoListener Presenter = mPresenter;
                // BottomSheet
                com.google.android.material.bottomsheet.BottomSheetDialog BottomSheet = mBottomSheet;
                // presenter != null
                boolean PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    // Id 5 belongs to the 480p view through mCallback3.
                    Presenter.onVideoDownload(BottomSheet, 480);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // BottomSheet
                com.google.android.material.bottomsheet.BottomSheetDialog BottomSheet = mBottomSheet;
                // presenter
                DownloadVideoListener Presenter = mPresenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    // Id 2 belongs to the 720p view through mCallback4.
                    Presenter.onVideoDownload(BottomSheet, 720);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // BottomSheet
                com.google.android.material.bottomsheet.BottomSheetDialog BottomSheet = mBottomSheet;
                // presenter
                DownloadVideoListener Presenter = mPresenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    // Id 3 belongs to the audio view through mCallback5.
                    Presenter.onAudioDownload(BottomSheet);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // BottomSheet
                com.google.android.material.bottomsheet.BottomSheetDialog BottomSheet = mBottomSheet;
                // presenter
                DownloadVideoListener Presenter = mPresenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    // Id 1 belongs to the video title view through mCallback6, so tapping the
                    // title dismisses rather than downloads.
                    Presenter.onDismiss(BottomSheet);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

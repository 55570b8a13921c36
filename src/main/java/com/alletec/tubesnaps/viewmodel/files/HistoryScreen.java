/*
 * Lists the app's downloaded video files through FilesViewModel and routes each row's actions back
 * to it. Play opens VideoPlayerActivity with the file's path and name, rename goes through a
 * dialog to the view model, and delete goes straight to it. onCreateView must run first, since it
 * builds the view model and binds the adapter and the model to the layout. onViewCreated then
 * watches rename results, and onResume and setUserVisibleHint both ask the view model to reload
 * the list.
 */
package com.alletec.tubesnaps.viewmodel.files;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alletec.tubesnaps.R;
import com.alletec.tubesnaps.binding.VideoFragmentBinding;
import com.alletec.tubesnaps.repository.local.model.LocalVideo;
import com.alletec.tubesnaps.ui.adapter.LocalVideoAdapter;
import com.alletec.tubesnaps.ui.base.BaseFragment;
import com.alletec.tubesnaps.ui.dialog.RenameDialogKt;
import com.alletec.tubesnaps.ui.main.player.VideoPlayerActivity;
import com.alletec.tubesnaps.util.Analytics;
import com.alletec.tubesnaps.util.AppUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

/**
 * The downloaded videos: every file of the app directory, reloaded each time the screen resumes. A
 * tap plays the file; its row's buttons rename or delete it.
 */
public final class HistoryScreen extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    public ViewModelProvider.Factory factory;
    public AppUtil appUtil;
    public Analytics analytics;
    private FilesViewModel filesViewModel;

    private final LocalVideoAdapter.Listener videoListener = new LocalVideoAdapter.Listener() {
        @Override
        public void onVideoClick(LocalVideo video) {
            Intrinsics.checkParameterIsNotNull(video, "video");
            Intent intent = new Intent(HistoryScreen.this.getContext(), VideoPlayerActivity.class);
            // Both extras come from the local file: its full path goes under "video_url" and its
            // bare name under "video_name".
            intent.putExtra("video_url", video.getFile().getPath());
            intent.putExtra("video_name", video.getFile().getName());
            HistoryScreen.this.startActivity(intent);
        }

        @Override
        public void onRenameClick(LocalVideo video) {
            Intrinsics.checkParameterIsNotNull(video, "video");
            // Captured as final so the dialog's click listener renames this exact file, whatever
            // the list does while the dialog is open.
            final File file = video.getFile();
            AppUtil util = HistoryScreen.this.appUtil;
            if (util == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appUtil");
                throw null;
            }
            // The dialog receives the current file name, extension included.
            RenameDialogKt.showRenameDialog(HistoryScreen.this.requireContext(), util, file.getName(), new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // the dialog hands back its EditText; the new name stays in the same folder
                    String newName = ((EditText) it).getText().toString();
                    Context context = HistoryScreen.this.requireContext();
                    // Both the bare name and the target file go to the view model, whose outcome
                    // arrives through renameResult; for /videos/clip.mp4 renamed to "b.mp4" the
                    // target is /videos/b.mp4.
                    HistoryScreen.getFilesViewModel(HistoryScreen.this).renameFile(context, file, newName, new File(file.getParentFile(), newName));
                }
            });
        }

        @Override
        public void onDeleteClick(LocalVideo video) {
            Intrinsics.checkParameterIsNotNull(video, "video");
            // Deletes at once; this screen asks for no confirmation.
            HistoryScreen.getFilesViewModel(HistoryScreen.this).deleteFile(video.getFile());
        }
    };

    /**
     * 2: the name was empty, 1: a file of that name exists; nothing is posted for a done rename.
     */
    private final Observer<Integer> renameResultObserver = new Observer<Integer>() {
        @Override
        public final void onChanged(Integer result) {
            // Any value other than 2, null included, shows the exists message.
            int message = (result != null && result == 2) ? R.string.video_rename_empty : R.string.video_rename_exists;
            Toast.makeText(HistoryScreen.this.getContext(), message, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Static accessor so the listeners can reach the view model with the uninitialized check; it
     * throws if called before onCreateView.
     */
    public static final FilesViewModel getFilesViewModel(HistoryScreen fragment) {
        FilesViewModel viewModel = fragment.filesViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filesViewModel");
            throw null;
        }
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        ViewModelProvider.Factory factory = this.factory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("factory");
            throw null;
        }
        FilesViewModel viewModel = ViewModelProviders.of(this, factory).get(FilesViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th…lesViewModel::class.java)");
        this.filesViewModel = viewModel;
        VideoFragmentBinding binding = VideoFragmentBinding.inflate(inflater, container, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "FragmentVideoBinding.inf…flater, container, false)");
        // The adapter goes in before the model, so the binding's first pass hands it the list.
        binding.recyclerView.setAdapter(new LocalVideoAdapter(this.videoListener));
        binding.setViewModel(getFilesViewModel(this));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Only rename failures are observed here; the list itself reaches the adapter through the
        // binding.
        getFilesViewModel(this).getRenameResult().observe(getViewLifecycleOwner(), this.renameResultObserver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rescans on every resume, so files added or removed while another screen was on top show
        // up.
        getFilesViewModel(this).refresh();
    }

    /**
     * A pager that keeps every page resumed tells its page this way that it came into view.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The isResumed check keeps this from reaching filesViewModel before onCreateView has set
        // it, since the hint can arrive earlier; a page that becomes resumed later is covered by
        // onResume.
        if (isVisibleToUser && isResumed()) {
            getFilesViewModel(this).refresh();
        }
    }

    /**
     * Called from onDestroyView; the screen keeps no view of its own to drop.
     */
    @Override
    public void releaseViews() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final HistoryScreen getInstance() {
            // Makes a new fragment on each call with no arguments.
            return new HistoryScreen();
        }
    }
}

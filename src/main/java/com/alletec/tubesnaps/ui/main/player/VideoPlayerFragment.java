/*
 * Shows one video with play, pause and mute controls driven by VideoPlayerViewModel. onCreateView
 * gets the view model from the injected factory, inflates the binding and links the model back to
 * this fragment, so the model's controls and clock can reach the VideoView through getDataBinding.
 * onViewCreated copies the "video_url" and "video_name" arguments into the model and starts
 * playback and the one-second clock; onDestroyView stops the clock. When the video is prepared,
 * the listener keeps the MediaPlayer for later mute changes and fills in the time labels.
 */
package com.alletec.tubesnaps.ui.main.player;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alletec.tubesnaps.binding.PlayerFragmentBinding;
import com.alletec.tubesnaps.ui.base.BaseFragment;
import com.alletec.tubesnaps.util.TimeFormatter;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * {@link Fragment} that displays Video using {@link VideoView} widget
 */
public final class VideoPlayerFragment extends BaseFragment {
    /**
     * Must be set by VideoPlayerFragmentMembersInjector before onCreateView runs, which throws if
     * this field is still null.
     */
    public ViewModelProvider.Factory viewModelFactory;
    private VideoPlayerViewModel videoPlayerViewModel;
    private PlayerFragmentBinding dataBinding;
    /**
     * The toolbar's back arrow finishes the whole activity rather than popping this fragment; it
     * does nothing when getActivity returns null.
     */
    private final View.OnClickListener onBackClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
            Activity activity = VideoPlayerFragment.this.getActivity();
            if (activity != null) {
                activity.finish();
            }

        }
    };
    private final MediaPlayer.OnPreparedListener onPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public final void onPrepared( MediaPlayer it) {
            // Stored so that onMuteClick can change the volume later; until this runs,
            // getMediaPlayer returns null and a mute click changes only the flag.
            VideoPlayerFragment.this.setMediaPlayer(it);
            // Applies the model's current level, so a fresh player starts silent while muted is
            // still true, which is the model's initial state.
            float volume = VideoPlayerFragment.getVideoPlayerViewModel(VideoPlayerFragment.this).getVolume();
            MediaPlayer player = VideoPlayerFragment.this.getMediaPlayer();
            if (player != null) {
                player.setVolume(volume, volume);
            }

            TimeFormatter formatter = TimeFormatter.INSTANCE;
            VideoView videoView = VideoPlayerFragment.getDataBinding(VideoPlayerFragment.this).videoView;
            Intrinsics.checkExpressionValueIsNotNull(videoView, "dataBinding.videoView");
            // The duration label is set only here; after this, the clock updates only the
            // current-time label.
            String duration = formatter.formatDuration(videoView.getDuration());
            // Resets the position label to 00:00 for the newly prepared media.
            VideoPlayerFragment.getVideoPlayerViewModel(VideoPlayerFragment.this).getCurrentTime().set("00:00");
            VideoPlayerFragment.getVideoPlayerViewModel(VideoPlayerFragment.this).getDuration().set(duration);
        }
    };
    private MediaPlayer mediaPlayer;
    private HashMap viewCache;

    static {
        new Companion(null);
    }

    /**
     * Static accessor used by the listeners and by VideoPlayerViewModel; it throws if called
     * before onCreateView has stored the binding.
     */
    public static final PlayerFragmentBinding getDataBinding(VideoPlayerFragment fragment) {
        PlayerFragmentBinding binding = fragment.dataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        return binding;
    }

    /**
     * Applies the same guard to the view model, which exists only after onCreateView.
     */
    public static final VideoPlayerViewModel getVideoPlayerViewModel(VideoPlayerFragment fragment) {
        VideoPlayerViewModel viewModel = fragment.videoPlayerViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoPlayerViewModel");
            throw null;
        }
        return viewModel;
    }

    public final MediaPlayer getMediaPlayer() {
        return this.mediaPlayer;
    }

    public final void setMediaPlayer(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        VideoPlayerViewModel viewModel = this.videoPlayerViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoPlayerViewModel");
            throw null;
        }
        // Removes the pending clock callback so the clock stops once the view is gone.
        viewModel.onStop();
        this.releaseViews();
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                            ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }

        // ViewModelProviders scopes the model to this fragment, so the same VideoPlayerViewModel
        // is returned again if the view is recreated within that scope.
        VideoPlayerViewModel viewModel = ViewModelProviders.of(this, factory).get(VideoPlayerViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th\u2026yerViewModel::class.java)");
        this.videoPlayerViewModel = viewModel;
        PlayerFragmentBinding binding = PlayerFragmentBinding.inflate(inflater, container, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "this");
        VideoPlayerViewModel playerViewModel = this.videoPlayerViewModel;
        if (playerViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoPlayerViewModel");
            throw null;
        }
        binding.setViewModel(playerViewModel);
        // This back-link must be in place before any control or the clock runs, since they reach
        // the VideoView through getDataBinding(fragment).
        playerViewModel.fragment = this;
        binding.toolbar.setNavigationOnClickListener(this.onBackClickListener);
        binding.videoView.setOnPreparedListener(this.onPreparedListener);
        Intrinsics.checkExpressionValueIsNotNull(binding, "FragmentPlayerBinding.in\u2026dVideoListener)\n        }");
        // Stored here; onViewCreated, which runs after this method, is the first place the clock
        // reads the binding.
        this.dataBinding = binding;
        ViewDataBinding currentBinding = this.dataBinding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }

        return currentBinding.getRoot();
    }


    @Override
    public void onViewCreated(View view,  Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each argument is optional; a missing one leaves the model's field at its previous value,
        // which is "" for a new model.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            String url = arguments.getString("video_url");
            if (url != null) {
                VideoPlayerViewModel viewModel = this.videoPlayerViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoPlayerViewModel");
                    throw null;
                }
                viewModel.getUrl().set(url);
            }

        }

        arguments = this.getArguments();
        if (arguments != null) {
            String name = arguments.getString("video_name");
            if (name != null) {
                VideoPlayerViewModel viewModel = this.videoPlayerViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoPlayerViewModel");
                    throw null;
                }
                viewModel.getName().set(name);
            }

        }

        VideoPlayerViewModel viewModel = this.videoPlayerViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoPlayerViewModel");
            throw null;
        }
        // Starts playback and runs the clock once immediately; the clock then repeats every second
        // until onDestroyView.
        viewModel.onStart();
    }

    @Override
    public void releaseViews() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

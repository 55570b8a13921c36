/*
 * Shows the downloads in progress and turns download choices into downloads. factory and activity
 * must be injected before onCreateView. onCreateView takes a fragment-scoped ProgressViewModel and
 * binds it to the list. onViewCreated then subscribes to the activity-scoped HomeViewModel's
 * open-video event and starts the once-a-second tracking. releaseViews stops the tracking when the
 * view goes.
 */
package com.alletec.tubesnaps.feature.main.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alletec.tubesnaps.binding.ProgressFragmentBinding;
import com.alletec.tubesnaps.ui.adapter.ProgressInfoAdapter;
import com.alletec.tubesnaps.ui.base.BaseFragment;
import com.alletec.tubesnaps.ui.main.home.DownloadChoice;
import com.alletec.tubesnaps.ui.main.home.HomeViewModel;
import com.alletec.tubesnaps.ui.main.home.MainActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The downloads in progress. A DownloadChoice posted on the activity's HomeViewModel becomes a
 * download of ProgressViewModel, which the list then follows while the view exists.
 */
public final class PagesView extends BaseFragment {
    /**
     * Holds getInstance, which builds this fragment.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Set by PagesViewMembersInjector; read only through getFactory, which throws if it is still
     * null.
     */
    public ViewModelProvider.Factory factory;
    /**
     * Set by the injector; onViewCreated throws if it is still null, because the HomeViewModel is
     * looked up in this activity's scope.
     */
    public MainActivity activity;
    /**
     * Assigned in onCreateView; read through getProgressViewModel, which throws before then.
     */
    private ProgressViewModel progressViewModel;

    /**
     * Observed with the view's lifecycle owner in onViewCreated, so choices arrive only while a
     * view exists.
     */
    private final Observer<DownloadChoice> openVideoObserver = new Observer<DownloadChoice>() {
        @Override
        public final void onChanged(DownloadChoice choice) {
            PagesView.getProgressViewModel(PagesView.this).download(choice);
        }
    };

    /**
     * Throws an UninitializedPropertyAccessException naming the field when called before
     * onCreateView has set it; the throw null after it is never reached.
     */
    public static final ProgressViewModel getProgressViewModel(PagesView fragment) {
        ProgressViewModel viewModel = fragment.progressViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressViewModel");
            throw null;
        }
        return viewModel;
    }

    public static final ViewModelProvider.Factory getFactory(PagesView fragment) {
        ViewModelProvider.Factory factory = fragment.factory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("factory");
            throw null;
        }
        return factory;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // Scoped to this fragment, so the model and its list survive the view being rebuilt.
        ProgressViewModel viewModel = ViewModelProviders.of(this, getFactory(this)).get(ProgressViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th…essViewModel::class.java)");
        this.progressViewModel = viewModel;
        ProgressFragmentBinding binding = ProgressFragmentBinding.inflate(inflater, container, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "FragmentProgressBinding.…flater, container, false)");
        // The adapter goes in before the model, so the binding's first pass hands it the list.
        binding.recyclerView.setAdapter(new ProgressInfoAdapter());
        binding.setViewModel(getProgressViewModel(this));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        MainActivity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Scoped to the activity rather than the fragment, so this is the instance the activity
        // and its fragments share.
        HomeViewModel homeViewModel = ViewModelProviders.of(activity, getFactory(this)).get(HomeViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(homeViewModel, "ViewModelProviders.of(ac…omeViewModel::class.java)");
        homeViewModel.getOpenVideoEvent().observe(getViewLifecycleOwner(), this.openVideoObserver);
        // Tracking starts after the observer is registered; the context is only a way to reach the
        // application context for media scans.
        getProgressViewModel(this).start(view.getContext());
    }

    /**
     * Stops following the downloads with the view; called from onDestroyView.
     */
    @Override
    public void releaseViews() {
        // Without this the polling would keep running after the view is gone; a new view starts it
        // again in onViewCreated.
        getProgressViewModel(this).stop();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns a new fragment with no arguments; factory and activity stay unset until
         * injection.
         */
        public final PagesView getInstance() {
            return new PagesView();
        }
    }
}

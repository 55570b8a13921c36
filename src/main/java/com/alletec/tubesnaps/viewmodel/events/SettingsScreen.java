/*
 * Shows the download folder's path and reacts to two events of EventsViewModel: one opens the
 * folder in another app, the other wipes browsing data through Repository and confirms it with a
 * toast. The injected fields must be set before onCreateView, which builds the view model with the
 * factory and binds it to the layout. onViewCreated then attaches both observers to the view's
 * lifecycle, so they stop when the view is destroyed, and a recreated view registers them afresh
 * without duplicates.
 */
package com.alletec.tubesnaps.viewmodel.events;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alletec.tubesnaps.R;
import com.alletec.tubesnaps.binding.SettingsFragmentBinding;
import com.alletec.tubesnaps.ui.base.BaseFragment;
import com.alletec.tubesnaps.util.Analytics;
import com.alletec.tubesnaps.util.FileUtil;
import com.alletec.tubesnaps.util.Repository;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Settings: the folder row opens the download folder, the browser row clears the browsing data.
 */
public final class SettingsScreen extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Public and unset until injected; each read below checks for null and throws
     * UninitializedPropertyAccessException naming the field, so a screen used before injection
     * fails at first use.
     */
    public ViewModelProvider.Factory factory;
    public FileUtil fileUtil;
    public Analytics analytics;
    public Repository repository;
    /**
     * Set in onCreateView; onViewCreated relies on it having been set there first.
     */
    private EventsViewModel eventsViewModel;

    /**
     * Offers every app that views a folder; the chooser also stands when no app can.
     */
    private final Observer<Void> folderObserver = new Observer<Void>() {
        @Override
        public final void onChanged(Void it) {
            Context context = SettingsScreen.this.requireContext();
            // The authority is the package name plus ".provider" and must match the FileProvider
            // the manifest declares; FileProvider throws IllegalArgumentException if the app
            // directory lies outside the paths it is configured to share.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", SettingsScreen.getFileUtil(SettingsScreen.this).getAppDirectory());
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "resource/folder");
            // Without the read grant the receiving app could not open the content URI, which only
            // this app's provider serves.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            SettingsScreen.this.startActivity(Intent.createChooser(intent, SettingsScreen.this.getString(R.string.settings_folder_open)));
        }
    };

    private final Observer<Void> browserObserver = new Observer<Void>() {
        @Override
        public final void onChanged(Void it) {
            Repository repository = SettingsScreen.this.repository;
            if (repository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("repository");
                throw null;
            }
            // Runs on every browser event; the toast shows at once, even though the cookie removal
            // may still be under way.
            repository.clearBrowsingData();
            Toast.makeText(SettingsScreen.this.getContext(), R.string.settings_browser_cleared, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Static accessor so the anonymous observer can read the field with the same uninitialized
     * check as the rest of the class.
     */
    public static final FileUtil getFileUtil(SettingsScreen fragment) {
        FileUtil util = fragment.fileUtil;
        if (util == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fileUtil");
            throw null;
        }
        return util;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        ViewModelProvider.Factory factory = this.factory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("factory");
            throw null;
        }
        // Scoped to this fragment, so a recreated view within the same fragment gets the same view
        // model back.
        EventsViewModel viewModel = ViewModelProviders.of(this, factory).get(EventsViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th…ntsViewModel::class.java)");
        this.eventsViewModel = viewModel;
        SettingsFragmentBinding binding = SettingsFragmentBinding.inflate(inflater, container, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "FragmentSettingsBinding.…flater, container, false)");
        // Handing the view model to the binding lets the layout's expressions use it; the events
        // this screen acts on are read from the same instance in onViewCreated.
        binding.setViewModel(this.eventsViewModel);
        // The folder row shows where the videos go.
        TextView folderPath = binding.getRoot().findViewById(R.id.tv_folder_path);
        // Reads the same directory that the folder observer later shares, so the path shown is the
        // one that gets opened.
        folderPath.setText(getFileUtil(this).getAppDirectory().getPath());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        EventsViewModel viewModel = this.eventsViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eventsViewModel");
            throw null;
        }
        // Observing with the view's lifecycle owner rather than the fragment removes both
        // observers at onDestroyView.
        viewModel.getFolderEvent().observe(getViewLifecycleOwner(), this.folderObserver);
        viewModel.getBrowserEvent().observe(getViewLifecycleOwner(), this.browserObserver);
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

        /**
         * Makes a new fragment on each call with no arguments, so all of its state comes from
         * injection and the view model.
         */
        public final SettingsScreen getInstance() {
            return new SettingsScreen();
        }
    }
}

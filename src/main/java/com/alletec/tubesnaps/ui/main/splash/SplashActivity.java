/*
 * Opens the app: onCreate sets the splash layout, creates a SplashViewModel through the injected
 * factory, launches MainActivity and finishes itself at once.
 */
package com.alletec.tubesnaps.ui.main.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alletec.tubesnaps.R;
import com.alletec.tubesnaps.binding.ActivitySplashBinding;
import com.alletec.tubesnaps.ui.base.BaseActivity;
import com.alletec.tubesnaps.ui.main.home.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * The launcher screen: shows activity_splash, opens MainActivity and finishes, so back from the
 * main screen leaves the app.
 */
public final class SplashActivity extends BaseActivity {
    /**
     * Must be injected before onCreate reads it; if it is null, onCreate throws
     * UninitializedPropertyAccessException.
     */
    public ViewModelProvider.Factory viewModelFactory;
    private SplashViewModel splashViewModel;

    /**
     * viewModelFactory must be injected (super.onCreate does it) before this reads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySplashBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.setConte…R.layout.activity_splash)");
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        SplashViewModel viewModel = ViewModelProviders.of(this, factory).get(SplashViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th…ashViewModel::class.java)");
        this.splashViewModel = viewModel;
        // The launch happens on every onCreate with no wait or condition, so the splash layout
        // shows only until MainActivity appears.
        this.startActivity(new Intent(this, MainActivity.class));
        this.finish();
    }
}

package com.alletec.tubesnaps.util;

import androidx.lifecycle.ViewModel;

import java.util.Map;

public final class ViewModelFactoryProvider implements dagger.internal.Factory<ViewModelFactory> {
    private final javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> mapProvider;

    public ViewModelFactoryProvider(javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> provider) {
        this.mapProvider = provider;
    }

    @Override
    public ViewModelFactory get() {
        // Each call builds a new ViewModelFactory rather than reusing an earlier one.
        return newInstance(this.mapProvider);
    }

    public static ViewModelFactoryProvider create(javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> provider) {
        return new ViewModelFactoryProvider(provider);
    }

    public static ViewModelFactory newInstance(javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> provider) {
        // The map provider is resolved here, when the factory is built, and only the resulting map
        // is passed on.
        return new ViewModelFactory(provider.get());
    }
}

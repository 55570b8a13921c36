package com.alletec.tubesnaps.util;

import androidx.lifecycle.t;

import java.util.Map;

public final class ViewModelFactoryProvider implements c.d.c_2<ViewModelFactory> {
    private final f.a.a_2<Map<Class<? extends t>, f.a.a_2<t>>> mapProvider;

    public ViewModelFactoryProvider(f.a.a_2<Map<Class<? extends t>, f.a.a_2<t>>> provider) {
        this.mapProvider = provider;
    }

    @Override
    public ViewModelFactory get() {
        // Resolves the map on every get(), so each factory receives the map the provider returns
        // at that moment.
        return newInstance(this.mapProvider);
    }

    public static ViewModelFactoryProvider create(f.a.a_2<Map<Class<? extends t>, f.a.a_2<t>>> provider) {
        return new ViewModelFactoryProvider(provider);
    }

    public static ViewModelFactory newInstance(f.a.a_2<Map<Class<? extends t>, f.a.a_2<t>>> provider) {
        return new ViewModelFactory(provider.get());
    }
}

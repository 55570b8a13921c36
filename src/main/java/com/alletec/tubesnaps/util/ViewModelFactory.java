/*
 * Hands the lifecycle library each requested view model by calling the provider injected for
 * exactly that class, so every create call returns whatever that provider yields.
 */
package com.alletec.tubesnaps.util;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds every view model of the app from the providers of the Dagger map, keyed by view model
 * class.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        Intrinsics.checkParameterIsNotNull(creators, "creators");
        this.creators = creators;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
        // Lookup is by exact class key: a subclass, or any class missing from the map, gets no
        // provider and throws IllegalArgumentException instead of returning null.
        Provider<ViewModel> creator = this.creators.get(modelClass);
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        return (T) creator.get();
    }
}

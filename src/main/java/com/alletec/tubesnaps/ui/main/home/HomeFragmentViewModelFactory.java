/*
 * Turns four dependency providers into a BrowserViewModel. create wraps the providers, get passes
 * them to newInstance, and newInstance asks each provider for a value and hands the four values to
 * the BrowserViewModel constructor. The factory stores no BrowserViewModel of its own.
 */
package com.alletec.tubesnaps.ui.main.home;

import com.alletec.tubesnaps.repository.contract.ConfigRepository;
import com.alletec.tubesnaps.repository.contract.SuggestionRepository;
import com.alletec.tubesnaps.repository.contract.VideoRepository;
import com.alletec.tubesnaps.di.schedulers.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a BrowserViewModel from four providers, each resolved afresh on every get(); any reuse
 * of one instance has to come from the ViewModelProvider, not from this factory.
 */
public final class HomeFragmentViewModelFactory implements Factory<BrowserViewModel> {
  /**
   * The providers stay unresolved until get runs, so building this factory does not yet create any
   * repository or scheduler.
   */
  private final Provider<SuggestionRepository> suggestionRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public HomeFragmentViewModelFactory(Provider<SuggestionRepository> suggestionRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider, Provider<VideoRepository> videoRepositoryProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.suggestionRepositoryProvider = suggestionRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public BrowserViewModel get() {
    return newInstance(suggestionRepositoryProvider, configRepositoryProvider, videoRepositoryProvider, schedulerProviderProvider);
  }

  /**
   * Static entry point that does the same as the constructor and adds no checks.
   */
  public static HomeFragmentViewModelFactory create(
      Provider<SuggestionRepository> suggestionRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new HomeFragmentViewModelFactory(suggestionRepositoryProvider, configRepositoryProvider, videoRepositoryProvider, schedulerProviderProvider);
  }

  /**
   * Resolves the providers in argument order: suggestion, config, video, then scheduler. If one
   * provider fails, construction stops before any BrowserViewModel exists.
   */
  public static BrowserViewModel newInstance(Provider<SuggestionRepository> suggestionRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider, Provider<VideoRepository> videoRepositoryProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new BrowserViewModel(suggestionRepositoryProvider.get(), configRepositoryProvider.get(), videoRepositoryProvider.get(), schedulerProviderProvider.get());
  }
}

/*
 * Assembles the app's object graph and injects the application, three activities and five fragment
 * screens. The builder supplies three modules and the application. `initialize` then wires
 * factories into providers in dependency order. It wraps most of them in `DoubleCheck`, so the
 * network, database, repository and utility objects are created once and shared. Injecting the
 * application gives it dispatching injectors keyed by activity class. When an activity is
 * injected, its builder provider yields a fresh inner builder that is seeded with that activity
 * and builds a subcomponent. Those subcomponents read the outer fields, above all the one
 * `ViewModelFactory`. The main and player subcomponents add their own fragment-class keys so
 * fragments are injected the same way.
 */
package com.alletec.tubesnaps.di;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import androidx.lifecycle.ViewModel;

import com.alletec.tubesnaps.DLApplication;
import com.alletec.tubesnaps.repository.local.ConfigLocalRepository;
import com.alletec.tubesnaps.repository.local.ConfigLocalRepositoryFactory;
import com.alletec.tubesnaps.repository.local.EmptySuggestionRepository;
import com.alletec.tubesnaps.repository.local.EmptySuggestionRepositoryFactory;
import com.alletec.tubesnaps.repository.local.ProgressLocalRepository;
import com.alletec.tubesnaps.repository.local.ProgressLocalRepositoryFactory;
import com.alletec.tubesnaps.repository.local.VideoLocalRepository;
import com.alletec.tubesnaps.repository.local.VideoLocalRepositoryFactory;
import com.alletec.tubesnaps.repository.parser.YoutubeParser;
import com.alletec.tubesnaps.repository.parser.YoutubeParserFactory;
import com.alletec.tubesnaps.repository.remote.ConfigRemoteRepository;
import com.alletec.tubesnaps.repository.remote.ConfigRemoteRepositoryFactory;
import com.alletec.tubesnaps.repository.remote.SuggestionRemoteRepository;
import com.alletec.tubesnaps.repository.remote.SuggestionRemoteRepositoryFactory;
import com.alletec.tubesnaps.repository.remote.VideoRemoteRepository;
import com.alletec.tubesnaps.repository.remote.VideoRemoteRepositoryFactory;
import com.alletec.tubesnaps.repository.remote.service.ConfigService;
import com.alletec.tubesnaps.repository.remote.service.VideoService;
import com.alletec.tubesnaps.repository.remote.service.YoutubeService;
import com.alletec.tubesnaps.repository.impl.MediaRepository;
import com.alletec.tubesnaps.repository.impl.MediaRepositoryFactory;
import com.alletec.tubesnaps.repository.impl.ProgressRepositoryFactory;
import com.alletec.tubesnaps.repository.impl.ProgressRepositoryImpl;
import com.alletec.tubesnaps.repository.impl.SuggestionRepositoryFactory;
import com.alletec.tubesnaps.repository.impl.SuggestionRepositoryImpl;
import com.alletec.tubesnaps.repository.impl.VideoRepositoryFactory;
import com.alletec.tubesnaps.repository.impl.VideoRepositoryImpl;
import com.alletec.tubesnaps.contract.HomeContract;
import com.alletec.tubesnaps.contract.PagesContract;
import com.alletec.tubesnaps.contract.PlayerContract;
import com.alletec.tubesnaps.contract.ProgressContract;
import com.alletec.tubesnaps.contract.VideosContract;
import com.alletec.tubesnaps.di.module.AppModule;
import com.alletec.tubesnaps.di.module.ConfigServiceFactory;
import com.alletec.tubesnaps.di.module.DatabaseFactory;
import com.alletec.tubesnaps.di.module.DatabaseModule;
import com.alletec.tubesnaps.di.module.DownloadManagerFactory;
import com.alletec.tubesnaps.di.module.FileUtilFactory;
import com.alletec.tubesnaps.di.module.HistoryFactory;
import com.alletec.tubesnaps.di.module.MainSubcomponent;
import com.alletec.tubesnaps.di.module.OkHttpClientFactory;
import com.alletec.tubesnaps.di.module.PreferencesFactory;
import com.alletec.tubesnaps.di.module.ProgressDaoFactory;
import com.alletec.tubesnaps.di.module.SettingsFactory;
import com.alletec.tubesnaps.di.module.SplashSubcomponent;
import com.alletec.tubesnaps.di.module.StorageModule;
import com.alletec.tubesnaps.di.module.SupportedPageDaoFactory;
import com.alletec.tubesnaps.di.module.VideoInfoDaoFactory;
import com.alletec.tubesnaps.di.module.VideoPlayerSubcomponent;
import com.alletec.tubesnaps.di.module.VideoServiceFactory;
import com.alletec.tubesnaps.di.module.YoutubeServiceFactory;
import com.alletec.tubesnaps.data.local.room.AppDatabase;
import com.alletec.tubesnaps.data.local.room.dao.ProgressDao;
import com.alletec.tubesnaps.data.local.room.dao.SupportedPageDao;
import com.alletec.tubesnaps.data.local.room.dao.VideoInfoDao;
import com.alletec.tubesnaps.feature.main.pages.PagesView;
import com.alletec.tubesnaps.feature.main.pages.PagesViewMembersInjector;
import com.alletec.tubesnaps.feature.main.pages.ProgressViewModel;
import com.alletec.tubesnaps.feature.main.pages.ProgressViewModelFactory;
import com.alletec.tubesnaps.viewmodel.events.EventsViewModel;
import com.alletec.tubesnaps.viewmodel.events.EventsViewModelFactory;
import com.alletec.tubesnaps.viewmodel.events.EventsViewModelInjector;
import com.alletec.tubesnaps.viewmodel.events.SettingsScreen;
import com.alletec.tubesnaps.viewmodel.files.FilesViewModel;
import com.alletec.tubesnaps.viewmodel.files.FilesViewModelFactory;
import com.alletec.tubesnaps.viewmodel.files.FilesViewModelInjector;
import com.alletec.tubesnaps.viewmodel.files.HistoryScreen;
import com.alletec.tubesnaps.di.screens.ScreenProvider;
import com.alletec.tubesnaps.di.screens.ScreenProviderFactory;
import com.alletec.tubesnaps.di.schedulers.SchedulerProvider;
import com.alletec.tubesnaps.di.schedulers.SchedulerProviderFactory;
import com.alletec.tubesnaps.ui.main.home.HomeFragmentMembersInjector;
import com.alletec.tubesnaps.ui.main.home.BrowserViewModel;
import com.alletec.tubesnaps.ui.main.home.HomeFragmentViewModelFactory;
import com.alletec.tubesnaps.ui.main.home.HomeScreen;
import com.alletec.tubesnaps.ui.main.home.HomeViewModel;
import com.alletec.tubesnaps.ui.main.home.HomeViewModelFactory;
import com.alletec.tubesnaps.ui.main.home.MainActivity;
import com.alletec.tubesnaps.ui.main.home.MainActivityMembersInjector;
import com.alletec.tubesnaps.ui.main.player.VideoPlayerActivity;
import com.alletec.tubesnaps.ui.main.player.VideoPlayerFragment;
import com.alletec.tubesnaps.ui.main.player.VideoPlayerFragmentMembersInjector;
import com.alletec.tubesnaps.ui.main.player.VideoPlayerViewModel;
import com.alletec.tubesnaps.ui.main.player.VideoPlayerViewModelFactory;
import com.alletec.tubesnaps.ui.main.splash.SplashActivity;
import com.alletec.tubesnaps.ui.main.splash.SplashActivityMembersInjector;
import com.alletec.tubesnaps.ui.main.splash.SplashViewModel;
import com.alletec.tubesnaps.ui.main.splash.SplashViewModelFactory;
import com.alletec.tubesnaps.util.Analytics;
import com.alletec.tubesnaps.util.AppUtil;
import com.alletec.tubesnaps.util.FileUtil;
import com.alletec.tubesnaps.util.Repository;
import com.alletec.tubesnaps.util.UpdateChecker;
import com.alletec.tubesnaps.util.ViewModelFactory;
import com.alletec.tubesnaps.util.ViewModelFactoryProvider;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;

// Generated Dagger component that wires the application's dependency graph.
public final class AppComponentImpl
    implements AppComponent {
  /**
   * Each `get` on the three builder providers returns a new builder. Because they are not cached,
   * every activity injection builds its own subcomponent.
   */
  private Provider<SplashSubcomponent.Builder> splashSubcomponentBuilderProvider;

  private Provider<MainSubcomponent.Builder> mainSubcomponentBuilderProvider;

  private Provider<VideoPlayerSubcomponent.Builder> videoPlayerSubcomponentBuilderProvider;

  /**
   * Holds a cached provider. The `DoubleCheck` wrapper creates the value on the first `get` and
   * returns that same object on every later call.
   */
  private Provider<EmptySuggestionRepository> emptySuggestionRepositoryProvider;

  /**
   * Wraps the exact application object given to the builder, so every dependent sees that
   * instance.
   */
  private Provider<DLApplication> dLApplicationProvider;

  /**
   * One `OkHttpClient` feeds the config, video and YouTube services, so all three share one
   * client.
   */
  private Provider<okhttp3.OkHttpClient> provideOkHttpClientProvider;

  private Provider<ConfigService> provideConfigServiceProvider;

  private Provider<SuggestionRemoteRepository> suggestionRemoteRepositoryProvider;

  private Provider<SuggestionRepositoryImpl> suggestionRepositoryImplProvider;

  private Provider<AppDatabase> provideDatabaseProvider;

  private Provider<SupportedPageDao> provideSupportedPageDaoProvider;

  private Provider<ConfigLocalRepository> configLocalRepositoryProvider;

  private Provider<ConfigRemoteRepository> configRemoteRepositoryProvider;

  private Provider<MediaRepository> mediaRepositoryProvider;

  private Provider<VideoInfoDao> provideVideoInfoDaoProvider;

  private Provider<VideoLocalRepository> videoLocalRepositoryProvider;

  private Provider<VideoService> provideVideoServiceProvider;

  private Provider<YoutubeService> provideYoutubeServiceProvider;

  private Provider<YoutubeParser> youtubeParserProvider;

  private Provider<VideoRemoteRepository> videoRemoteRepositoryProvider;

  private Provider<VideoRepositoryImpl> videoRepositoryImplProvider;

  /**
   * Holds the cached `SchedulerProvider`. Both the browser view model factory and the progress
   * view model factory receive it.
   */
  private Provider<SchedulerProvider> getInstanceProvider;

  /**
   * These three view model factories are stored as plain factories and not wrapped in
   * `DoubleCheck`. Nothing in this class caches what their `get` returns.
   */
  private HomeFragmentViewModelFactory homeFragmentViewModelFactory;

  private Provider<DownloadManager> provideDownloadManagerProvider;

  private Provider<FileUtil> provideFileUtilProvider;

  private Provider<ProgressDao> provideProgressDaoProvider;

  private Provider<ProgressLocalRepository> progressLocalRepositoryProvider;

  private Provider<ProgressRepositoryImpl> progressRepositoryImplProvider;

  private ProgressViewModelFactory progressViewModelFactory;

  private FilesViewModelFactory filesViewModelFactory;

  /**
   * Maps each `ViewModel` class to the provider that yields it. This map is the single input of
   * `viewModelFactoryProvider`.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Holds the one `ViewModelFactory`. Every activity and fragment injection below pulls this same
   * cached instance.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * These three fields hold, in order, the `AppUtil`, `Analytics` and `Repository` singletons that
   * the storage module produces.
   */
  private Provider<AppUtil> providePreferencesProvider;

  private Provider<Analytics> provideSettingsProvider;

  private Provider<Repository> provideHistoryProvider;

  /**
   * Only `AppComponentBuilder.build` calls this, after it has checked the application and filled
   * in the modules.
   */
  private AppComponentImpl(AppComponentBuilder builder) {

    initialize(builder);
  }

  /**
   * Entry point for creating the component. The caller must set the application before `build`, or
   * `build` throws.
   */
  public static AppComponent.AppComponentBuilder appComponentBuilder() {
    return new AppComponentBuilder();
  }

  /**
   * Builds a new dispatcher on each call from the three activity entries. The remaining three map
   * arguments are empty, so lookups go by class key only.
   */
  private DispatchingAndroidInjector<Activity> activityInjector() {
    return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(activityInjectorMap(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
  }

  /**
   * Built from `activityInjectorMap` like the others, so its only keys are the three activity
   * classes.
   */
  private DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(activityInjectorMap(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
  }

  private DispatchingAndroidInjector<ContentProvider> contentProviderInjector() {
    return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(activityInjectorMap(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
  }

  private DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(activityInjectorMap(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
  }


  private DispatchingAndroidInjector<Service> serviceInjector() {
    return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(activityInjectorMap(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
  }

  /**
   * Fills the five injector fields of the application. `injectSetInjected` runs last, after those
   * fields are set, and marks the application as injected.
   */
  private DLApplication injectApplication(DLApplication instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjector());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, broadcastReceiverInjector());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjector());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, contentProviderInjector());
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    return instance;
  }

  /**
   * Returns a new three-entry map on each call. The raw `Provider` casts let builder providers of
   * specific subcomponent types be stored as `AndroidInjector.Factory` providers. Each value
   * yields a new builder per lookup.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(3).put(SplashActivity.class, (Provider) splashSubcomponentBuilderProvider)
        .put(MainActivity.class, (Provider) mainSubcomponentBuilderProvider)
        .put(VideoPlayerActivity.class, (Provider) videoPlayerSubcomponentBuilderProvider)
        .build();
  }

  /**
   * The application calls this once with itself. That is what gives it the activity and fragment
   * dispatchers.
   */
  @Override
  public void inject(DLApplication application) {
    injectApplication(application);
  }

  /**
   * The order of assignments matters. Each factory captures the provider field as it stands when
   * called, so a provider must be assigned before any line that passes it on. For example,
   * `provideOkHttpClientProvider` is set before the three service factories that take it; if it
   * came later, they would capture null.
   */
  private void initialize(final AppComponentBuilder builder) {
    // These anonymous providers create inner-class builders, which need this component instance so
    // their subcomponents can read its fields.
    this.splashSubcomponentBuilderProvider = new Provider<SplashSubcomponent.Builder>() {
      @Override
      public SplashSubcomponent.Builder get() {
        return new SplashSubcomponentBuilder();
      }
    };
    this.mainSubcomponentBuilderProvider = new Provider<MainSubcomponent.Builder>() {
      @Override
      public MainSubcomponent.Builder get() {
        return new MainSubcomponentBuilder();
      }
    };
    this.videoPlayerSubcomponentBuilderProvider = new Provider<VideoPlayerSubcomponent.Builder>() {
      @Override
      public VideoPlayerSubcomponent.Builder get() {
        return new VideoPlayerSubcomponentBuilder();
      }
    };
    // Has no dependencies, so it can be set up before anything else. It is paired with the remote
    // repository at `suggestionRepositoryImplProvider`.
    this.emptySuggestionRepositoryProvider = DoubleCheck.provider(EmptySuggestionRepositoryFactory.create());
    // Needs no `DoubleCheck`, since it already returns one fixed object. `build` has already
    // rejected a missing application.
    this.dLApplicationProvider = InstanceFactory.create(builder.application);
    // The raw cast lets the application provider go where the module factory declares a different
    // provider type.
    this.provideOkHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.provideOkHttpClient(builder.appModule, (Provider) dLApplicationProvider));
    this.provideConfigServiceProvider = DoubleCheck.provider(ConfigServiceFactory.provideConfigService(builder.appModule, provideOkHttpClientProvider));
    // The same cached config service feeds both the suggestion remote repository here and the
    // config remote repository further down.
    this.suggestionRemoteRepositoryProvider = DoubleCheck.provider(SuggestionRemoteRepositoryFactory.create(provideConfigServiceProvider));
    // Combines the empty suggestion source with the remote one into the single suggestion
    // repository used by the browser view model factory.
    this.suggestionRepositoryImplProvider = DoubleCheck.provider(SuggestionRepositoryFactory.create((Provider) emptySuggestionRepositoryProvider, (Provider) suggestionRemoteRepositoryProvider));
    // One cached `AppDatabase` backs all three DAOs: supported pages, video info and progress.
    this.provideDatabaseProvider = DoubleCheck.provider(DatabaseFactory.provideDatabase(builder.databaseModule, dLApplicationProvider));
    this.provideSupportedPageDaoProvider = DoubleCheck.provider(SupportedPageDaoFactory.provideSupportedPageDao(builder.databaseModule, provideDatabaseProvider));
    this.configLocalRepositoryProvider = DoubleCheck.provider(ConfigLocalRepositoryFactory.create(provideSupportedPageDaoProvider));
    this.configRemoteRepositoryProvider = DoubleCheck.provider(ConfigRemoteRepositoryFactory.create(provideConfigServiceProvider));
    // Combines the local and remote config repositories into the media repository that the browser
    // view model factory takes.
    this.mediaRepositoryProvider = DoubleCheck.provider(MediaRepositoryFactory.create((Provider) configLocalRepositoryProvider, (Provider) configRemoteRepositoryProvider));
    this.provideVideoInfoDaoProvider = DoubleCheck.provider(VideoInfoDaoFactory.provideVideoInfoDao(builder.databaseModule, provideDatabaseProvider));
    this.videoLocalRepositoryProvider = DoubleCheck.provider(VideoLocalRepositoryFactory.create(provideVideoInfoDaoProvider));
    this.provideVideoServiceProvider = DoubleCheck.provider(VideoServiceFactory.provideVideoService(builder.appModule, provideOkHttpClientProvider));
    this.provideYoutubeServiceProvider = DoubleCheck.provider(YoutubeServiceFactory.provideYoutubeService(builder.appModule, provideOkHttpClientProvider));
    this.youtubeParserProvider = DoubleCheck.provider(YoutubeParserFactory.create());
    // The video remote repository needs the video service, the YouTube service and the parser. All
    // three are assigned on the lines just above.
    this.videoRemoteRepositoryProvider = DoubleCheck.provider(VideoRemoteRepositoryFactory.create(provideVideoServiceProvider, provideYoutubeServiceProvider, youtubeParserProvider));
    // Joins the local and remote video repositories. This is the third repository passed to the
    // browser view model factory.
    this.videoRepositoryImplProvider = DoubleCheck.provider(VideoRepositoryFactory.create((Provider) videoLocalRepositoryProvider, (Provider) videoRemoteRepositoryProvider));
    // Wrapped in `DoubleCheck`, so whatever the factory's `get` returns, this component hands out
    // a single `SchedulerProvider`.
    this.getInstanceProvider = DoubleCheck.provider((Provider) SchedulerProviderFactory.getInstance());
    // Takes suggestion, media and video repositories plus schedulers. It is registered below under
    // the `BrowserViewModel` key.
    this.homeFragmentViewModelFactory = HomeFragmentViewModelFactory.create((Provider) suggestionRepositoryImplProvider, (Provider) mediaRepositoryProvider, (Provider) videoRepositoryImplProvider, getInstanceProvider);
    // The download manager is built from the storage module and the application, and is cached for
    // reuse by the progress factory.
    this.provideDownloadManagerProvider = DoubleCheck.provider(DownloadManagerFactory.provideDownloadManager(builder.storageModule, (Provider) dLApplicationProvider));
    this.provideFileUtilProvider = DoubleCheck.provider(FileUtilFactory.provideFileUtil(builder.storageModule));
    this.provideProgressDaoProvider = DoubleCheck.provider(ProgressDaoFactory.provideProgressDao(builder.databaseModule, provideDatabaseProvider));
    this.progressLocalRepositoryProvider = DoubleCheck.provider(ProgressLocalRepositoryFactory.create(provideProgressDaoProvider));
    this.progressRepositoryImplProvider = DoubleCheck.provider(ProgressRepositoryFactory.create((Provider) progressLocalRepositoryProvider));
    // Needs the download manager, file util, schedulers and progress repository, so it must come
    // after all four are assigned.
    this.progressViewModelFactory = ProgressViewModelFactory.create(provideDownloadManagerProvider, provideFileUtilProvider, getInstanceProvider, (Provider) progressRepositoryImplProvider);
    // Depends only on the shared `FileUtil`.
    this.filesViewModelFactory = FilesViewModelFactory.create(provideFileUtilProvider);
    // Sized for seven entries, one per view model class. The splash, home and player entries use
    // the factories' `getInstance` objects. The events entry uses `create`, and the other three
    // use the factories built above.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(7).put(SplashViewModel.class, (Provider) SplashViewModelFactory.getInstance())
        .put(HomeViewModel.class, (Provider) HomeViewModelFactory.getInstance())
        .put(BrowserViewModel.class, (Provider) homeFragmentViewModelFactory)
        .put(VideoPlayerViewModel.class, (Provider) VideoPlayerViewModelFactory.getInstance())
        .put(ProgressViewModel.class, (Provider) progressViewModelFactory)
        .put(FilesViewModel.class, (Provider) filesViewModelFactory)
        .put(EventsViewModel.class, (Provider) EventsViewModelFactory.create())
        .build();
    // Must follow the map assignment, because it captures the map provider.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfViewModelProvider));
    // These three singletons come from the storage module alone and take no provider dependencies.
    this.providePreferencesProvider = DoubleCheck.provider(PreferencesFactory.providePreferences(builder.storageModule));
    this.provideSettingsProvider = DoubleCheck.provider(SettingsFactory.provideSettings(builder.storageModule));
    this.provideHistoryProvider = DoubleCheck.provider(HistoryFactory.provideHistory(builder.storageModule));
  }

  /**
   * Collects the inputs for `AppComponentImpl`. It has no setters for the three modules, so
   * `build` always creates them with their no-argument constructors.
   */
  private static final class AppComponentBuilder implements AppComponent.AppComponentBuilder {
    private AppModule appModule;

    private DatabaseModule databaseModule;

    private StorageModule storageModule;

    private DLApplication application;

    /**
     * Delegates to `setApplication`, so passing null throws at once instead of at `build`.
     */
    @Override
    public AppComponent.AppComponentBuilder application(DLApplication application) {
      this.setApplication(application);
      return this;
    }

    /**
     * Creates the three modules first, then rejects a missing application. A caller that never set
     * the application gets an `IllegalStateException` naming `DLApplication`.
     */
    @Override
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      if (application == null) {
        throw new IllegalStateException(DLApplication.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl(this);
    }

    /**
     * `checkNotNull` throws `NullPointerException` on null, so the field is either unset or
     * non-null.
     */
    public AppComponentBuilder setApplication(DLApplication application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * The dispatcher seeds this builder with the activity being injected, then calls `build`.
   * Calling `build` without seeding throws `IllegalStateException`.
   */
  private final class SplashSubcomponentBuilder extends SplashSubcomponent.Builder {
    private SplashActivity activity;

    @Override
    public SplashSubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Keeps no state: the constructor ignores the builder, and the seeded activity is not stored.
   */
  private final class SplashSubcomponentImpl implements SplashSubcomponent {
    private SplashSubcomponentImpl(SplashSubcomponentBuilder builder) {
    }

    /**
     * Uses the outer activity map, so the splash activity's fragment dispatcher has only the three
     * activity keys and no fragment keys.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
      return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(AppComponentImpl.this.activityInjectorMap(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Sets both fragment dispatchers, then the shared `ViewModelFactory`, which is the splash
     * activity's only graph dependency.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, AppComponentImpl.this.fragmentInjector());
      SplashActivityMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }
  }

  /**
   * Same seeding rule as the splash builder. A null activity fails in `seedInstance`, and a
   * missing one fails in `build`.
   */
  private final class MainSubcomponentBuilder extends MainSubcomponent.Builder {
    private MainActivity activity;

    @Override
    public MainSubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Holds four fragment builder providers, a cached `ScreenProvider` and the seeded
   * `MainActivity`. Because a new instance is built for each activity injection, the
   * `ScreenProvider` is cached per instance, not per application.
   */
  private final class MainSubcomponentImpl implements MainSubcomponent {
    private Provider<HomeContract.Base> homeFragmentBuilderProvider;

    private Provider<PagesContract.Base> pagesViewBuilderProvider;

    private Provider<ProgressContract.Base> historyScreenBuilderProvider;

    private Provider<VideosContract.Base> settingsScreenBuilderProvider;

    private Provider<ScreenProvider> screenProvider;

    /**
     * The seeded activity. It is handed to `HomeScreen` and `PagesView` when they are injected.
     */
    private MainActivity activity;

    private MainSubcomponentImpl(MainSubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Each call builds a new dispatcher over `injectorMap`, so fragments in the main activity
     * resolve against all seven keys.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
      return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(injectorMap(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Each of the four providers returns a new fragment builder on every `get`. Every fragment
     * injection therefore gets its own subcomponent.
     */
    private void initialize(final MainSubcomponentBuilder builder) {
      this.homeFragmentBuilderProvider = new Provider<HomeContract.Base>() {
        @Override
        public HomeContract.Base get() {
          return new HomeFragmentSubcomponentBuilder();
        }
      };
      this.pagesViewBuilderProvider = new Provider<PagesContract.Base>() {
        @Override
        public PagesContract.Base get() {
          return new PagesViewSubcomponentBuilder();
        }
      };
      this.historyScreenBuilderProvider = new Provider<ProgressContract.Base>() {
        @Override
        public ProgressContract.Base get() {
          return new HistoryScreenSubcomponentBuilder();
        }
      };
      this.settingsScreenBuilderProvider = new Provider<VideosContract.Base>() {
        @Override
        public VideosContract.Base get() {
          return new SettingsScreenSubcomponentBuilder();
        }
      };
      // The `DoubleCheck` wrapper means `MainActivity` and any later `get` in this subcomponent
      // see one `ScreenProvider`.
      this.screenProvider = DoubleCheck.provider((Provider) ScreenProviderFactory.getInstance());
      // Copied from the builder. `build` has already ensured it is non-null.
      this.activity = builder.activity;
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(injectorMap(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * The navigator comes from this subcomponent's cached `ScreenProvider`. `UpdateChecker` is
     * constructed directly, so each injection gets a new one from outside the graph.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
      MainActivityMembersInjector.injectNavigator(instance, screenProvider.get());
      MainActivityMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactoryProvider.get());
      MainActivityMembersInjector.injectUpdateChecker(instance, new UpdateChecker());
      return instance;
    }

    /**
     * Adds the four screen keys to the three activity keys, seven entries in all. `HistoryScreen`
     * maps to the `ProgressContract` builder and `SettingsScreen` to the `VideosContract` builder.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(7).put(SplashActivity.class, (Provider) AppComponentImpl.this.splashSubcomponentBuilderProvider)
          .put(MainActivity.class, (Provider) AppComponentImpl.this.mainSubcomponentBuilderProvider)
          .put(VideoPlayerActivity.class, (Provider) AppComponentImpl.this.videoPlayerSubcomponentBuilderProvider)
          .put(HomeScreen.class, (Provider) homeFragmentBuilderProvider)
          .put(PagesView.class, (Provider) pagesViewBuilderProvider)
          .put(HistoryScreen.class, (Provider) historyScreenBuilderProvider)
          .put(SettingsScreen.class, (Provider) settingsScreenBuilderProvider)
          .build();
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * The dispatcher seeds the `HomeScreen` being injected. `build` fails with
     * `IllegalStateException` if nothing was seeded.
     */
    private final class HomeFragmentSubcomponentBuilder extends HomeContract.Base {
      private HomeScreen homeScreen;

      @Override
      public HomeContract build() {
        if (homeScreen == null) {
          throw new IllegalStateException(HomeScreen.class.getCanonicalName() + " must be set");
        }
        return new HomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HomeScreen instance) {
        this.homeScreen = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stores nothing of its own. Injection reads the enclosing main subcomponent and the outer
     * component.
     */
    private final class HomeFragmentSubcomponentImpl implements HomeContract {
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
      }

      /**
       * The child fragment dispatcher comes from the main subcomponent, so nested fragments
       * resolve against the same seven keys. The activity is the one seeded into the main
       * subcomponent.
       */
      private HomeScreen injectHomeScreen(HomeScreen instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainSubcomponentImpl.this.supportFragmentInjector());
        HomeFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactoryProvider.get());
        HomeFragmentMembersInjector.injectActivity(instance, activity);
        // AppUtil is one per application, and HistoryScreenSubcomponentImpl receives the same
        // instance.
        HomeFragmentMembersInjector.injectAppUtil(instance, AppComponentImpl.this.providePreferencesProvider.get());
        return instance;
      }

      @Override
      public void inject(HomeScreen homeScreen) {
        injectHomeScreen(homeScreen);
      }
    }

    /**
     * Same seeding contract as the other fragment builders, applied to `PagesView`.
     */
    private final class PagesViewSubcomponentBuilder extends PagesContract.Base {
      private PagesView pagesView;

      @Override
      public PagesContract build() {
        if (pagesView == null) {
          throw new IllegalStateException(PagesView.class.getCanonicalName() + " must be set");
        }
        return new PagesViewSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PagesView instance) {
        this.pagesView = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Keeps no state. Injection draws on the enclosing main subcomponent and the outer component.
     */
    private final class PagesViewSubcomponentImpl implements PagesContract {
      private PagesViewSubcomponentImpl(PagesViewSubcomponentBuilder builder) {
      }

      /**
       * Receives the shared `ViewModelFactory` and the main subcomponent's seeded activity.
       */
      private PagesView injectPagesView(PagesView instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainSubcomponentImpl.this.supportFragmentInjector());
        PagesViewMembersInjector.injectFactory(instance, AppComponentImpl.this.viewModelFactoryProvider.get());
        PagesViewMembersInjector.injectActivity(instance, activity);
        return instance;
      }

      @Override
      public void inject(PagesView pagesView) {
        injectPagesView(pagesView);
      }
    }

    /**
     * This builder is what `injectorMap` registers for `HistoryScreen`. `build` requires
     * `seedInstance` to have been called first.
     */
    private final class HistoryScreenSubcomponentBuilder extends ProgressContract.Base {
      private HistoryScreen historyScreen;

      @Override
      public ProgressContract build() {
        if (historyScreen == null) {
          throw new IllegalStateException(HistoryScreen.class.getCanonicalName() + " must be set");
        }
        return new HistoryScreenSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HistoryScreen instance) {
        this.historyScreen = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Keeps no state. Injection draws on the enclosing main subcomponent and the outer component.
     */
    private final class HistoryScreenSubcomponentImpl implements ProgressContract {
      private HistoryScreenSubcomponentImpl(HistoryScreenSubcomponentBuilder builder) {
      }

      /**
       * Besides the factory, it takes the cached `Analytics` and `AppUtil` singletons, the same
       * objects other screens receive.
       */
      private HistoryScreen injectHistoryScreen(HistoryScreen instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainSubcomponentImpl.this.supportFragmentInjector());
        FilesViewModelInjector.injectFactory(instance, AppComponentImpl.this.viewModelFactoryProvider.get());
        FilesViewModelInjector.injectAnalytics(instance, AppComponentImpl.this.provideSettingsProvider.get());
        FilesViewModelInjector.injectAppUtil(instance, AppComponentImpl.this.providePreferencesProvider.get());
        return instance;
      }

      @Override
      public void inject(HistoryScreen historyScreen) {
        injectHistoryScreen(historyScreen);
      }
    }

    /**
     * This builder is what `injectorMap` registers for `SettingsScreen`. `build` requires
     * `seedInstance` to have been called first.
     */
    private final class SettingsScreenSubcomponentBuilder extends VideosContract.Base {
      private SettingsScreen settingsScreen;

      @Override
      public VideosContract build() {
        if (settingsScreen == null) {
          throw new IllegalStateException(SettingsScreen.class.getCanonicalName() + " must be set");
        }
        return new SettingsScreenSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsScreen instance) {
        this.settingsScreen = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Keeps no state. Injection draws on the enclosing main subcomponent and the outer component.
     */
    private final class SettingsScreenSubcomponentImpl implements VideosContract {
      private SettingsScreenSubcomponentImpl(SettingsScreenSubcomponentBuilder builder) {
      }

      /**
       * Takes four outer singletons: `FileUtil`, `Analytics`, `Repository` and the
       * `ViewModelFactory`. It is the only screen here that receives `Repository`.
       */
      private SettingsScreen injectSettingsScreen(SettingsScreen instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainSubcomponentImpl.this.supportFragmentInjector());
        EventsViewModelInjector.injectFileUtil(instance, AppComponentImpl.this.provideFileUtilProvider.get());
        EventsViewModelInjector.injectAnalytics(instance, AppComponentImpl.this.provideSettingsProvider.get());
        EventsViewModelInjector.injectRepository(instance, AppComponentImpl.this.provideHistoryProvider.get());
        EventsViewModelInjector.injectFactory(instance, AppComponentImpl.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(SettingsScreen settingsScreen) {
        injectSettingsScreen(settingsScreen);
      }
    }
  }

  /**
   * Same seeding rule as the other activity builders, for `VideoPlayerActivity`.
   */
  private final class VideoPlayerSubcomponentBuilder extends VideoPlayerSubcomponent.Builder {
    private VideoPlayerActivity activity;

    @Override
    public VideoPlayerSubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(VideoPlayerActivity.class.getCanonicalName() + " must be set");
      }
      return new VideoPlayerSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VideoPlayerActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Holds only the builder provider for the player fragment. No state from the seeded activity is
   * kept.
   */
  private final class VideoPlayerSubcomponentImpl implements VideoPlayerSubcomponent {
    private Provider<PlayerContract.Base> playerFragmentBuilderProvider;

    private VideoPlayerSubcomponentImpl(VideoPlayerSubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Built over this subcomponent's four-entry map, so the player activity can inject
     * `VideoPlayerFragment`.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
      return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(injectorMap(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * The provider creates a new fragment builder on every `get`, so each player fragment
     * injection gets its own subcomponent.
     */
    private void initialize(final VideoPlayerSubcomponentBuilder builder) {
      this.playerFragmentBuilderProvider = new Provider<PlayerContract.Base>() {
        @Override
        public PlayerContract.Base get() {
          return new PlayerFragmentSubcomponentBuilder();
        }
      };
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(injectorMap(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Sets only the two fragment dispatchers. This activity receives no view model factory from
     * the graph.
     */
    private VideoPlayerActivity injectVideoPlayerActivity(VideoPlayerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    /**
     * The three activity keys plus `VideoPlayerFragment`, four entries in all, matching the
     * capacity passed to `newMapBuilder`.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(4).put(SplashActivity.class, (Provider) AppComponentImpl.this.splashSubcomponentBuilderProvider)
          .put(MainActivity.class, (Provider) AppComponentImpl.this.mainSubcomponentBuilderProvider)
          .put(VideoPlayerActivity.class, (Provider) AppComponentImpl.this.videoPlayerSubcomponentBuilderProvider)
          .put(VideoPlayerFragment.class, (Provider) playerFragmentBuilderProvider)
          .build();
    }

    @Override
    public void inject(VideoPlayerActivity activity) {
      injectVideoPlayerActivity(activity);
    }

    /**
     * The dispatcher seeds the `VideoPlayerFragment` being injected. An unseeded `build` throws
     * `IllegalStateException`.
     */
    private final class PlayerFragmentSubcomponentBuilder extends PlayerContract.Base {
      private VideoPlayerFragment videoPlayerFragment;

      @Override
      public PlayerContract build() {
        if (videoPlayerFragment == null) {
          throw new IllegalStateException(VideoPlayerFragment.class.getCanonicalName() + " must be set");
        }
        return new PlayerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VideoPlayerFragment instance) {
        this.videoPlayerFragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Keeps no state. It forwards to the player subcomponent and the outer component.
     */
    private final class PlayerFragmentSubcomponentImpl implements PlayerContract {
      private PlayerFragmentSubcomponentImpl(PlayerFragmentSubcomponentBuilder builder) {
      }

      /**
       * Nested fragments resolve through the player subcomponent's four keys. The view model
       * factory is the shared outer instance.
       */
      private VideoPlayerFragment injectVideoPlayerFragment(VideoPlayerFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, VideoPlayerSubcomponentImpl.this.supportFragmentInjector());
        VideoPlayerFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(VideoPlayerFragment videoPlayerFragment) {
        injectVideoPlayerFragment(videoPlayerFragment);
      }
    }
  }
}

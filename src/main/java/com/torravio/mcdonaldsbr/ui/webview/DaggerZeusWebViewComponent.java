/*
 * Wires the web view activity's dispatcher from two supplied parts: an AppComponent, which gives
 * preferences and an analytics manager, and an ActivityModule, which builds an action executor
 * from those and then the dispatcher from the executor. Builder.build checks that both parts are
 * set, and initialize creates the providers in dependency order. injectActivity then sets the
 * dispatcher on the given activity.
 */
package com.torravio.mcdonaldsbr.ui.webview;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.domain.actions.ActionDispatcher;
import com.torravio.mcdonalds.domain.actions.ActionExecutor;
import com.torravio.mcdonalds.domain.data.settings.Preferences;
import com.torravio.mcdonaldsbr.di.components.AppComponent;
import com.torravio.mcdonaldsbr.di.modules.ActivityModule;
import com.torravio.mcdonaldsbr.di.modules.ActivityModule_ProvideActionExecutorFactory;
import com.torravio.mcdonaldsbr.di.modules.ActivityModule_ProvideActionManagerFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerZeusWebViewComponent implements ZeusWebViewComponent {
  private Provider<ActionExecutor> provideActionExecutorProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<Preferences> providePreferencesProvider;

  private Provider<ActionDispatcher> provideActionManagerProvider;

  private DaggerZeusWebViewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the two AppComponent providers must exist before the executor factory captures
   * them, and the executor provider before the dispatcher factory; otherwise a still-null field
   * would be passed in.
   */
  private void initialize(final Builder builder) {

    this.providePreferencesProvider = new com_torravio_mcdonaldsbr_di_components_AppComponent_providePreferences(
        builder.appComponent);

    this.provideAnalyticsManagerProvider = new com_torravio_mcdonaldsbr_di_components_AppComponent_provideAnalyticsManager(
        builder.appComponent);

    // DoubleCheck.provider memoizes the factory, so the executor is created once per component and
    // reused by every later get, including the dispatcher factory's.
    this.provideActionExecutorProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActionExecutorFactory.create(
                builder.activityModule,
                providePreferencesProvider,
                provideAnalyticsManagerProvider));

    // Also memoized, so every activity injected through one component instance gets the same
    // dispatcher.
    this.provideActionManagerProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActionManagerFactory.create(
                builder.activityModule, provideActionExecutorProvider));
  }

  @Override
  public void injectActivity(ZeusWebViewActivity activity) {
    injectZeusWebViewActivity(activity);
  }

  private ZeusWebViewActivity injectZeusWebViewActivity(ZeusWebViewActivity instance) {
    // Calling get here builds the dispatcher on the first injection and returns the same one
    // afterwards.
    ZeusWebViewActivity_MembersInjector.injectDispatcher(
        instance, provideActionManagerProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ActivityModule activityModule;

    private Builder() {}

    public ZeusWebViewComponent build() {
      // Each check throws IllegalStateException if the matching setter was never called, so
      // initialize never sees a null module or component.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerZeusWebViewComponent(this);
    }

    /**
     * The module is checked for null but not stored, since nothing in this component takes
     * anything from it.
     */
    @Deprecated
    public Builder zeusWebViewModule(ZeusWebViewModule zeusWebViewModule) {
      Preconditions.checkNotNull(zeusWebViewModule);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent's preferences method to a Provider, calling it anew on each get and
   * throwing NullPointerException with the given message if it returns null.
   */
  private static class com_torravio_mcdonaldsbr_di_components_AppComponent_providePreferences
      implements Provider<Preferences> {
    private final AppComponent appComponent;

    com_torravio_mcdonaldsbr_di_components_AppComponent_providePreferences(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preferences get() {
      return Preconditions.checkNotNull(
          appComponent.providePreferences(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for the analytics manager; neither adapter caches its result.
   */
  private static class com_torravio_mcdonaldsbr_di_components_AppComponent_provideAnalyticsManager
      implements Provider<AnalyticsManager> {
    private final AppComponent appComponent;

    com_torravio_mcdonaldsbr_di_components_AppComponent_provideAnalyticsManager(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsManager get() {
      return Preconditions.checkNotNull(
          appComponent.provideAnalyticsManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}

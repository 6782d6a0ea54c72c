/*
 * Fills a WebviewAreaFragment's presenter, action executor, action dispatcher and analytics
 * manager fields from four Dagger providers. The constructor, or the equivalent static create
 * factory, stores the providers. injectMembers then calls get() on each in declaration order and
 * routes the result through a static setter that assigns the fragment's field directly. The
 * setters are public and static, so other code can set a single field without going through the
 * providers.
 */
package com.torravio.mcdonaldsbr.modules.main.webviewarea;

import com.torravio.mcdonalds.core.domain.actions.ActionDispatcher;
import com.torravio.mcdonalds.core.domain.actions.ActionExecutor;
import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.presentation.modules.main.webviewarea.WebviewAreaPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebviewAreaFragment_MembersInjector implements MembersInjector<WebviewAreaFragment> {
  // Only the providers are held; values are fetched each time injectMembers runs, so reuse across
  // calls depends on each binding.
  private final Provider<WebviewAreaPresenter> presenterProvider;

  private final Provider<ActionExecutor> actionExecutorProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public WebviewAreaFragment_MembersInjector(Provider<WebviewAreaPresenter> presenterProvider,
      Provider<ActionExecutor> actionExecutorProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.actionExecutorProvider = actionExecutorProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<WebviewAreaFragment> create(
      Provider<WebviewAreaPresenter> presenterProvider,
      Provider<ActionExecutor> actionExecutorProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new WebviewAreaFragment_MembersInjector(presenterProvider, actionExecutorProvider, actionDispatcherProvider, analyticsManagerProvider);
  }

  // A throwing provider stops the sequence midway: earlier fields keep their new values and later
  // ones stay as they were.
  @Override
  public void injectMembers(WebviewAreaFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectActionExecutor(instance, actionExecutorProvider.get());
    injectActionDispatcher(instance, actionDispatcherProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  // No null check; whatever is passed replaces the current presenter.
  public static void injectPresenter(WebviewAreaFragment instance,
      WebviewAreaPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectActionExecutor(WebviewAreaFragment instance,
      ActionExecutor actionExecutor) {
    instance.actionExecutor = actionExecutor;
  }

  public static void injectActionDispatcher(WebviewAreaFragment instance,
      ActionDispatcher actionDispatcher) {
    instance.actionDispatcher = actionDispatcher;
  }

  public static void injectAnalyticsManager(WebviewAreaFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}

/*
 * Keeps providers for the preferences handler and the Firebase topics manager. On each get it
 * combines their values with the caller's scope and callback to construct a NotificationMediator
 * through newInstance. The static create builds the factory from the two providers, and
 * newInstance can also be called directly with resolved instances.
 */
package com.torravio.mcdonaldsbr.ui.activities.main.mediators;

import com.torravio.mcdonaldsbr.handlers.firebase.FireBaseTopicsManager;
import com.torravio.mcdonaldsbr.ui.activities.main.contract.NotificationMediatorViewContract;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Creates NotificationMediator from the caller's scope and callback plus two graph dependencies, so
 * it exposes get with parameters rather than implementing Provider.
 */
public final class NotificationMediator_Factory {
  private final Provider<PreferencesHandler> preferencesProvider;

  private final Provider<FireBaseTopicsManager> fireBaseTopicsManagerProvider;

  public NotificationMediator_Factory(Provider<PreferencesHandler> preferencesProvider,
      Provider<FireBaseTopicsManager> fireBaseTopicsManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.fireBaseTopicsManagerProvider = fireBaseTopicsManagerProvider;
  }

  public NotificationMediator get(CoroutineScope viewModelScope,
      Function1<? super NotificationMediatorViewContract.NotificationUiAction, Unit> dispatchAction) {
    // Each call builds a new mediator, and both dependencies are requested from their providers at
    // this point rather than when the factory is built.
    return newInstance(viewModelScope, dispatchAction, preferencesProvider.get(), fireBaseTopicsManagerProvider.get());
  }

  public static NotificationMediator_Factory create(Provider<PreferencesHandler> preferencesProvider,
      Provider<FireBaseTopicsManager> fireBaseTopicsManagerProvider) {
    return new NotificationMediator_Factory(preferencesProvider, fireBaseTopicsManagerProvider);
  }

  public static NotificationMediator newInstance(CoroutineScope viewModelScope,
      Function1<? super NotificationMediatorViewContract.NotificationUiAction, Unit> dispatchAction,
      PreferencesHandler preferences, FireBaseTopicsManager fireBaseTopicsManager) {
    // The order is scope, callback, preferences, topics manager, matching the NotificationMediator
    // constructor parameters one for one.
    return new NotificationMediator(viewModelScope, dispatchAction, preferences, fireBaseTopicsManager);
  }
}

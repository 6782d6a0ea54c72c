/*
 * Holds one Provider per injected use case. On each get call it asks both providers for their
 * values and passes them, with the caller's scope and callback, to the LoyaltyMediator constructor
 * through newInstance. The static create builds the factory from the two providers.
 */
package com.torravio.mcdonaldsbr.ui.activities.main.mediators;

import com.torravio.mcdonaldsbr.ui.activities.main.contract.LoyaltyMediatorUiAction;
import com.norvevex.mcdonalds.loyalty_usecases.signup.OptInCustomerUseCase;
import com.norvevex.mcdonalds.loyalty_usecases.user.SaveLoyaltyOptInStateUseCase;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Creates LoyaltyMediator from the caller's scope and callback plus its two use cases.
 */
public final class LoyaltyMediator_Factory {
  private final Provider<OptInCustomerUseCase> optInCustomerProvider;

  private final Provider<SaveLoyaltyOptInStateUseCase> saveLoyaltyOptInStateProvider;

  public LoyaltyMediator_Factory(Provider<OptInCustomerUseCase> optInCustomerProvider,
      Provider<SaveLoyaltyOptInStateUseCase> saveLoyaltyOptInStateProvider) {
    this.optInCustomerProvider = optInCustomerProvider;
    this.saveLoyaltyOptInStateProvider = saveLoyaltyOptInStateProvider;
  }

  public LoyaltyMediator get(CoroutineScope viewModelScope,
      Function1<? super LoyaltyMediatorUiAction, Unit> dispatchAction) {
    // The providers are read at each get, not when the factory is built, so each mediator receives
    // whatever instances the providers hand out at that moment.
    return newInstance(viewModelScope, dispatchAction, optInCustomerProvider.get(), saveLoyaltyOptInStateProvider.get());
  }

  public static LoyaltyMediator_Factory create(Provider<OptInCustomerUseCase> optInCustomerProvider,
      Provider<SaveLoyaltyOptInStateUseCase> saveLoyaltyOptInStateProvider) {
    return new LoyaltyMediator_Factory(optInCustomerProvider, saveLoyaltyOptInStateProvider);
  }

  public static LoyaltyMediator newInstance(CoroutineScope viewModelScope,
      Function1<? super LoyaltyMediatorUiAction, Unit> dispatchAction,
      OptInCustomerUseCase optInCustomer, SaveLoyaltyOptInStateUseCase saveLoyaltyOptInState) {
    // The arguments are passed by position, so their order (scope, callback, opt-in use case,
    // save-state use case) must stay that of the LoyaltyMediator constructor.
    return new LoyaltyMediator(viewModelScope, dispatchAction, optInCustomer, saveLoyaltyOptInState);
  }
}

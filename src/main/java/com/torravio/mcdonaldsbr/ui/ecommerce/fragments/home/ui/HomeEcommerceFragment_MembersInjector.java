/*
 * Fills a HomeEcommerceFragment's injected fields from ten Providers that are held from
 * construction onward. injectMembers asks each Provider for a value once. It writes the shared
 * base-fragment fields first, then the ecommerce base-fragment fields, and last the fragment's own
 * surveyDialog field. The Providers are never read outside injectMembers, so one injector can
 * serve many fragments, and each fragment gets whatever its Providers return at that moment.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui;

import com.torravio.mcdonaldsbr.handlers.dialogs.AppDialogManager;
import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.ActionDispatcher;
import com.torravio.mcdonaldsbr.providers.PermissionsRequester;
import com.torravio.mcdonaldsbr.ui.commons.BaseFragment_MembersInjector;
import com.torravio.mcdonaldsbr.ui.dialogs.LoyaltyDialogManager;
import com.torravio.mcdonaldsbr.ui.ecommerce.commons.EcommerceBaseFragment_MembersInjector;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager;
import com.norvevex.mcdonalds.location_ui.managers.LocationDialogManager;
import com.norvevex.mcdonalds.orders_ui.managers.OrderDialogManager;
import com.norvevex.mcdonalds.payments_ui.managers.PaymentDialogManager;
import com.norvevex.mcdonalds.survey_ui.dialog.SurveyDialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implementing Dagger's MembersInjector lets any holder of this object inject a fragment without
 * knowing the individual dependencies.
 */
public final class HomeEcommerceFragment_MembersInjector implements MembersInjector<HomeEcommerceFragment> {
  /**
   * Each Provider is set once by the constructor, and its get() runs only inside injectMembers, so
   * dependencies are resolved at each injection rather than when the injector is built.
   */
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<LoyaltyDialogManager> loyaltyDialogManagerProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<EcommerceDialogManager> ecommerceDialogManagerProvider;

  private final Provider<PaymentDialogManager> paymentDialogManagerProvider;

  private final Provider<OrderDialogManager> orderDialogManagerProvider;

  private final Provider<LocationDialogManager> locationDialogManagerProvider;

  private final Provider<AppDialogManager> appDialogManagerProvider;

  /**
   * This is the only dependency this class writes itself, through injectSurveyDialog rather than a
   * base injector.
   */
  private final Provider<SurveyDialogManager> surveyDialogProvider;

  /**
   * All ten Provider types differ, so passing one in the wrong slot fails to compile. A null
   * Provider is stored as is and only fails when injectMembers calls get() on it.
   */
  public HomeEcommerceFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<LoyaltyDialogManager> loyaltyDialogManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<PaymentDialogManager> paymentDialogManagerProvider,
      Provider<OrderDialogManager> orderDialogManagerProvider,
      Provider<LocationDialogManager> locationDialogManagerProvider,
      Provider<AppDialogManager> appDialogManagerProvider,
      Provider<SurveyDialogManager> surveyDialogProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.loyaltyDialogManagerProvider = loyaltyDialogManagerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.ecommerceDialogManagerProvider = ecommerceDialogManagerProvider;
    this.paymentDialogManagerProvider = paymentDialogManagerProvider;
    this.orderDialogManagerProvider = orderDialogManagerProvider;
    this.locationDialogManagerProvider = locationDialogManagerProvider;
    this.appDialogManagerProvider = appDialogManagerProvider;
    this.surveyDialogProvider = surveyDialogProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; each call returns a new
   * injector.
   */
  public static MembersInjector<HomeEcommerceFragment> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<LoyaltyDialogManager> loyaltyDialogManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<PaymentDialogManager> paymentDialogManagerProvider,
      Provider<OrderDialogManager> orderDialogManagerProvider,
      Provider<LocationDialogManager> locationDialogManagerProvider,
      Provider<AppDialogManager> appDialogManagerProvider,
      Provider<SurveyDialogManager> surveyDialogProvider) {
    return new HomeEcommerceFragment_MembersInjector(dialogManagerProvider, loyaltyDialogManagerProvider, actionDispatcherProvider, permissionsRequesterProvider, ecommerceDialogManagerProvider, paymentDialogManagerProvider, orderDialogManagerProvider, locationDialogManagerProvider, appDialogManagerProvider, surveyDialogProvider);
  }

  @Override
  public void injectMembers(HomeEcommerceFragment instance) {
    // Base-fragment fields are written first through BaseFragment_MembersInjector, so the dialog,
    // loyalty, dispatcher and permission members are set before the ecommerce and survey fields;
    // get() is called exactly once per Provider per injection.
    BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectLoyaltyDialogManager(instance, loyaltyDialogManagerProvider.get());
    BaseFragment_MembersInjector.injectActionDispatcher(instance, actionDispatcherProvider.get());
    BaseFragment_MembersInjector.injectPermissionsRequester(instance, permissionsRequesterProvider.get());
    // The next five values go through EcommerceBaseFragment_MembersInjector, so
    // HomeEcommerceFragment must be accepted by those static methods as well as by
    // BaseFragment_MembersInjector's.
    EcommerceBaseFragment_MembersInjector.injectEcommerceDialogManager(instance, ecommerceDialogManagerProvider.get());
    EcommerceBaseFragment_MembersInjector.injectPaymentDialogManager(instance, paymentDialogManagerProvider.get());
    EcommerceBaseFragment_MembersInjector.injectOrderDialogManager(instance, orderDialogManagerProvider.get());
    EcommerceBaseFragment_MembersInjector.injectLocationDialogManager(instance, locationDialogManagerProvider.get());
    EcommerceBaseFragment_MembersInjector.injectAppDialogManager(instance, appDialogManagerProvider.get());
    // This field is written last, so if an earlier Provider's get() throws, surveyDialog and any
    // field after the failing one stay unset.
    injectSurveyDialog(instance, surveyDialogProvider.get());
  }

  /**
   * A direct field write: surveyDialog must not be private, and no setter runs. A null instance
   * throws NullPointerException, while a null surveyDialog is stored as is.
   */
  public static void injectSurveyDialog(HomeEcommerceFragment instance,
      SurveyDialogManager surveyDialog) {
    instance.surveyDialog = surveyDialog;
  }
}

/*
 * Fills the injected fields of a CsatSurveyDialog. The three providers are fixed at construction
 * and read again on every injectMembers call. Each call takes one value from each provider: the
 * dialog manager and the ecommerce dialog manager go through the base fragment's injector helpers,
 * and the opener is assigned to the dialog's own field.
 */
package com.norvevex.mcdonalds.survey_ui.ui.csat;

import com.norvevex.mcdonalds.core_ui.ui.base.dialogs.BaseDialogBindingFragmentWithHilt_MembersInjector;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager;
import com.norvevex.mcdonalds.survey_ui.services.salesforce.SalesforceOpener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CsatSurveyDialog_MembersInjector implements MembersInjector<CsatSurveyDialog> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<EcommerceDialogManager> ecommerceDialogManagerProvider;

  private final Provider<SalesforceOpener> salesforceOpenerProvider;

  public CsatSurveyDialog_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<SalesforceOpener> salesforceOpenerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.ecommerceDialogManagerProvider = ecommerceDialogManagerProvider;
    this.salesforceOpenerProvider = salesforceOpenerProvider;
  }

  /**
   * Only wraps the providers; nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<CsatSurveyDialog> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<EcommerceDialogManager> ecommerceDialogManagerProvider,
      Provider<SalesforceOpener> salesforceOpenerProvider) {
    return new CsatSurveyDialog_MembersInjector(dialogManagerProvider, ecommerceDialogManagerProvider, salesforceOpenerProvider);
  }

  @Override
  public void injectMembers(CsatSurveyDialog instance) {
    // The manager fields are set through the base fragment injector's static helpers rather than
    // by assignment here, so a change to how the base class stores them stays in that injector.
    BaseDialogBindingFragmentWithHilt_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseDialogBindingFragmentWithHilt_MembersInjector.injectEcommerceDialogManager(instance, ecommerceDialogManagerProvider.get());
    injectSalesforceOpener(instance, salesforceOpenerProvider.get());
  }

  /**
   * Assigns the field directly, so salesforceOpener must stay visible to this package; a null
   * argument is stored unchanged.
   */
  public static void injectSalesforceOpener(CsatSurveyDialog instance,
      SalesforceOpener salesforceOpener) {
    instance.salesforceOpener = salesforceOpener;
  }
}

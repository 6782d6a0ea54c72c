/*
 * Declares the message types of a screen contract: UiIntent values name requests, UiAction values
 * name one-off effects such as navigation, dialogs or app exit, and UiState holds the screen's
 * rendered state.
 */
package com.norvevex.mcdonalds.home_ui.ui.viewmodel

import com.norvevex.mcdonalds.core_domain.info.MoreInfo
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailLiteArgs

class EntryAppViewModelContract : BaseViewContract() {
    sealed class UiAction {

        data object FinishApp : UiAction()

        data object NavigateToHome : UiAction()

        data class ExecuteDeeplink(val scheme: String): UiAction()

        data object CheckDynamicLinks : UiAction()

        data object RetrievesMenusAndShowLoginDialog : UiAction()

        data object RetrieveMenus : UiAction()

        data object ShowCountryError : UiAction()

        /**
         * The callback makes equality depend on lambda identity, so two instances holding
         * different lambdas are never equal.
         */
        data class GoToSelectCountriesWithGeolocation(val onDismiss: () -> Unit) : UiAction()

        data object ShowTermsDialog : UiAction()

        data object ShowRateDialog : UiAction()

        data object ShowNpsSurvey : UiAction()

        data class ShowWhatsAppValidation(val whtsUrl: String) : UiAction()

        data object ShowFavouriteOnBoarding : UiAction()

        data class GoToOrderDetail(val order: OrderDetailLiteArgs) : UiAction()

        data object GoToCountryList : UiAction()

        data object ClearHomeItems : UiAction()
    }

    sealed class UiIntent {
        /**
         * moreInfo is nullable here and in Continue, so receivers must handle a missing value.
         */
        data class Load(val moreInfo: MoreInfo?) : UiIntent()

        data class Continue(val moreInfo: MoreInfo?) : UiIntent()

        data class GetScheme(val deeplink: String): UiIntent()

        data object OnChangeCountries : UiIntent()

        /**
         * This is a separate type from UiAction.CheckDynamicLinks, so neither can stand in for the
         * other.
         */
        data object CheckDynamicLinks : UiIntent()
    }

    /**
     * isLoading defaults to true, so UiState() starts in the loading state.
     */
    data class UiState(val isLoading: Boolean = true)
}

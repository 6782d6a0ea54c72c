/*
 * Declares the main screen's message types as nested types of a sealed contract extending
 * BaseViewContract. UiState holds the screen's flags for loading and for which bars, banners and
 * header are present. UiIntent lists the requests the screen can raise, and UiAction lists the
 * commands sent back to it. Many of these carry lambdas such as retry, endCallback, confirm and
 * onDismiss, so the handler decides when the caller's code runs. All three hierarchies are sealed,
 * so a when over any of them can be exhaustive, and each new subtype must be handled wherever such
 * a when has no else branch.
 */
package com.torravio.mcdonaldsbr.ui.activities.main.contract

import com.torravio.mcdonaldsbr.services.utils.WindowBrightness
import com.norvevex.mcdonalds.analytics_domain.tags.google.GoogleTagAnalytics
import com.norvevex.mcdonalds.core_domain.models.menu.AppMenuItem
import com.norvevex.mcdonalds.core_domain.walkthrough.WalkThroughSteps
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoginBannerConfig
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.PersonalDataBannerConfig
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.WindowBarsConfig
import com.norvevex.mcdonalds.menu_domain.items.BackendAppMenuItem

sealed class MainViewContract : BaseViewContract() {
    /**
     * Every flag defaults to false, so UiState() means nothing is shown and nothing is loading. As
     * a data class, copy can change one flag and keep the others.
     */
    data class UiState(
        val isLoading : Boolean = false,
        val showRestaurantTopBar : Boolean = false,
        val showMcTopBar : Boolean = false,
        val showBottomBar : Boolean = false,
        val showLoginBanner : Boolean = false,
        val showPersonalDataBanner : Boolean = false,
        val headerAdded : Boolean = false
    )
    sealed class UiIntent {
        data object DoInitTask : UiIntent()
        data object RestoreStateFromBackground : UiIntent()
        data object CheckIfFirstTimeInstalledForDeferred : UiIntent()
        /**
         * currentStep defaults to null, so ShowBottomBarWalkThrough() carries no step.
         */
        data class ShowBottomBarWalkThrough(val currentStep: WalkThroughSteps?= null) : UiIntent()
        /**
         * Data-class equality compares the retry lambda by reference, so two ManageErrors built
         * with separate lambdas are usually unequal even if the lambdas do the same thing.
         */
        data class ManageErrors(val retry : () -> Unit) : UiIntent()
        data class RefreshEcommerceProductsCatalog(val fragmentId : Int?) : UiIntent()
        data class OnBottomNavItemSelected(val item : AppMenuItem) : UiIntent()
        data class EmitDeeplink(val deepLink : String) : UiIntent()
        /**
         * Carries the target link together with two independent requirements (totpRequired,
         * mcIdIsRequired) and the menu name the link came from.
         */
        data class RetrieveDataToOpenCustomTab(val link : String, val totpRequired : Boolean, val mcIdIsRequired : Boolean, val menuName : String) : UiIntent()
        data object UpdateAmountCartItem : UiIntent()
        data class SetRestaurantDistancePreference(val enabled : Boolean) : UiIntent()
        data class CheckIfFragmentExitsInMenu(val fragmentId: Int, val additionalInfo: String) : UiIntent()
        /**
         * Both fields are optional, so CheckBrightness() can be sent with neither a menu item nor
         * a fragment id.
         */
        data class CheckBrightness(val appMenuItem: AppMenuItem? = null, val fragmentId: Int? = null) : UiIntent()
        data class SendScreenEvent(val tagAnalytics: GoogleTagAnalytics) : UiIntent()
        data object SetupMediators : UiIntent()
        data class CheckBannerConfig(val loginConfig : LoginBannerConfig, val personalConfig : PersonalDataBannerConfig) : UiIntent()
        data object CheckMainFragment : UiIntent()
        data object CheckPersonalDataBanner : UiIntent()
        data object OnClickPersonalDataMissingBanner : UiIntent()
        data class CheckStateBars(val config : WindowBarsConfig) : UiIntent()
        data class OnLoginClick(val fragmentId: Int) : UiIntent()
        /**
         * endCallback travels with the intent so the sender learns when the load has finished.
         */
        data class LoadLatestOrderRestaurants(val endCallback: () -> Unit) : UiIntent()
        data class SendCrashlyticsLink(val deepLink : String) : UiIntent()
        /**
         * referrerUrl is nullable, so this intent can also be sent when no referrer is known.
         */
        data class ManageDeferred(val referrerUrl : String?) : UiIntent()
        data object SetUserPropertiesAnalytics : UiIntent()
        /**
         * This is a plain class, not a data class, so two instances with the same fragmentLink are
         * unequal and toString does not show the link.
         */
        class OnDestinationFragmentChanged(val fragmentLink: String) : UiIntent()
        data object ReloadHomeCatalogItems : UiIntent()
        data class SendFireBaseAnalyticsOutApp(val link : String) : UiIntent()
        data class SendBottomBarSalesforceAnalytics(val appMenuItem: AppMenuItem) : UiIntent()
        data object ComingBackFromWhatsApp: UiIntent()
        data class OnShowWhatsappVerification(val whatsAppUrl : String, val showAlways: Boolean) : UiIntent()
        data class OnSkipWalkThrough(val walkThroughStep: WalkThroughSteps?) : UiIntent()

        data class SendScreenViewAfterCloseRestaurantDialog(val fragmentId: Int): UiIntent()
        data object SendWarningLoginEvent : UiIntent()

        /** The entry screen's rate and terms dialogs, as the home's (HomeViewContract): the account keeps the answer. */
        data object LikeRateApp : UiIntent()
        data object SkipRateApp : UiIntent()
        data object OnCloseTerms : UiIntent()

        /**
         * onRetrieveMenusFinished is passed along like endCallback, and forceUpdate carries the
         * caller's choice whether a refresh is forced.
         */
        data class RetrieveMenus(val forceUpdate: Boolean, val onRetrieveMenusFinished: () -> Unit): UiIntent()
    }

    sealed class UiAction{
        /**
         * retry is nullable, so NetworkFailure(null) reports a failure that offers no retry.
         */
        data class NetworkFailure(val retry: (() -> Unit)?) : UiAction()
        data class NavigateToCustomTab(val url: String) : UiAction()
        data object GoToHome : UiAction()
        data class NavigateToWebOrActivity(val item : AppMenuItem) : UiAction()
        data class ExecuteActionDispatcher(val uriWithContent: String) : UiAction()
        data class SetBrightness(val brightness: WindowBrightness) : UiAction()
        data class ShowWhatsappPhoneVerification(
            val validatePhone: () -> Unit,
            val onDismiss: () -> Unit
        ) : UiAction()
        data class ShowBackgroundPermissionRequest(val onAccept: () -> Unit) : UiAction()
        /**
         * walkThroughStep has a default but comes before the required hasLoyalty. A call that
         * leaves out walkThroughStep must therefore pass hasLoyalty by name, for example
         * UpdateBottomBar(menu, hasLoyalty = true).
         */
        data class UpdateBottomBar(val horizontalMenu : List<AppMenuItem>, val walkThroughStep: WalkThroughSteps? = null, val hasLoyalty: Boolean) : UiAction()
        data class NavigateToFragment(val appMenuItem : AppMenuItem) : UiAction()
        data class StartPhoneValidationProcess(val whatsappDeeplink : String) : UiAction()
        data class AddMainHeader(val replace: Boolean): UiAction()
        data object ShowEnrollmentDynamicForm: UiAction()
        data object GenericFailure : UiAction()
        data class GoToLoginAndRegister(val fragmentId: Int) : UiAction()
        data object ShowLoyaltySignUp : UiAction()
        /**
         * confirm and cancel default to empty lambdas, so the alert's buttons can always invoke
         * them even when the sender passed neither.
         */
        data class ShowInformationAlert(
            val config: InformationAlert.Configuration,
            val confirm: () -> Unit = {},
            val cancel: () -> Unit = {}
        ) : UiAction()
        data class NavigateToDestination(val menuItem: BackendAppMenuItem) : UiAction()
        data object RegisterInLoyalty : UiAction()
        data object CheckRestaurantIsLoyalty : UiAction()
        data object CheckHeaderToast : UiAction()
        data object DismissHeaderToast : UiAction()
        data object CheckDeferredDeepLinkReferrer : UiAction()
    }
}

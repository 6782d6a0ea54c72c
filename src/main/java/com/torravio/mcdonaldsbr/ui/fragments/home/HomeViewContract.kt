/*
 * Declares the home screen's message types: the UiIntent requests that come into the screen's
 * logic, the UiAction events that go back out, and the UiState snapshot it renders. Each group is
 * a sealed class or data class nested in a BaseViewContract subclass, so a `when` over the intents
 * or actions must cover every subtype listed here, and adding a subtype makes such a `when`
 * non-exhaustive wherever it is used as an expression.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home

import com.torravio.mcdonaldsbr.ui.activities.main.MoreInfo
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.model.menu.AppMenuItem
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.home_domain.home.Home
import com.norvevex.mcdonalds.home_domain.home.banner.Banner
import com.norvevex.mcdonalds.home_domain.home.section.SectionCard
import com.norvevex.mcdonalds.menu_domain.items.BackendAppMenuItem

class HomeViewContract : BaseViewContract() {

    sealed class UiIntent {
        /**
         * The MoreInfo argument is nullable, so whatever handles this intent must also cope with a
         * null value.
         */
        data class CheckForInterstitial(val moreInfo: MoreInfo?) : UiIntent()
        data object SendWarningLoginEvent : UiIntent()
        data object SendScreenViewEvent : UiIntent()
        data class RetrieveHome(
            val screenWidth: Int,
            val showNotificationAlert: ShowNotificationAlert,
            val forceUpdate: Boolean
        ) : UiIntent()

        data class SectionClicked(val sectionCard: SectionCard) : UiIntent()
        data class BannerClicked(val banner: Banner) : UiIntent()
        data object LoyaltyBannerClicked : UiIntent()

        data object SkipRateApp : UiIntent()
        data object LikeRateApp : UiIntent()
        data object DislikeRateApp : UiIntent()
        data object ResetRateStats : UiIntent()
        /**
         * This is a plain class rather than a data class, so two instances are equal only when
         * they are the same object, and it has no generated copy or toString. Leaving out the
         * argument means showTerms is false.
         */
        class OnCloseTerms(val showTerms: Boolean = false) : UiIntent()
        data object ShowLoyaltySignUpDialog : UiIntent()
        data object SkipNotificationAlert : UiIntent()
        data object OpenNotificationSystemSettings : UiIntent()

        /**
         * Also a plain class with reference equality. Its payload may be null.
         */
        class CheckAdditionalInfo(val additionalInfo: String?) : UiIntent()
        data object ResetState : UiIntent()
    }

    sealed class UiAction {
        data object ShowCountryError : UiAction()
        data object ShowFavouriteOnBoarding : UiAction()
        /**
         * Data class equality also compares the lambdas, and lambdas are usually compared by
         * reference, so two instances with the same behaviour can still be unequal.
         */
        data class ShowDeliveryOnBoarding(
            val onLogin: () -> Unit,
            val onRegister: () -> Unit
        ) : UiAction()

        data object ShowNpsSurvey : UiAction()
        data object ShowTermsDialog : UiAction()
        data object ShowLoyaltySignUpDialog : UiAction()
        data object ShowRateDialog : UiAction()
        data class OpenStore(val storeUrl: String) : UiAction()
        data object OnContentLoaded : UiAction()
        data class ShowInterstitial(val interstitialId: String, val countryCode: String) : UiAction()
        /**
         * Both callbacks default to no-op lambdas, so a sender that only needs the alert shown can
         * omit them.
         */
        data class ShowInformationAlert(
            val config: InformationAlert.Configuration,
            val confirm: () -> Unit = {},
            val cancel: () -> Unit = {}
        ) : UiAction()

        data class ShowUpdateDialog(val storeUrl: String) : UiAction()
        data class Navigate(val appMenuItem: AppMenuItem) : UiAction()
        data class ShowWhatsAppValidation(val whtsUrl: String) : UiAction()
        /**
         * Calling `GoToLogin()` with no argument gives isRegister = false.
         */
        data class GoToLogin(val isRegister: Boolean = false) : UiAction()
        /**
         * The retry lambda travels with the event, so the receiver can re-run the failed work
         * without knowing what it was.
         */
        data class NetworkError(val retry: () -> Unit) : UiAction()
        data class GenericError(val retry: () -> Unit) : UiAction()
        data class NavigateSection(val menuItem: BackendAppMenuItem) : UiAction()

        data object ShowNotificationAlert : UiAction()
        data object OnDislikeApp : UiAction()
    }

    /**
     * isLoading and emptyView are `var`, so they can be changed on an existing instance, while
     * home and bannerTitle change only through copy(). Changing a `var` in place leaves the
     * instance identity the same, so any check that compares identity will not see it as a new
     * state.
     */
    data class UiState(
        var isLoading: Boolean = false,
        var emptyView: Boolean = false,
        val home: Home = Home(),
        val bannerTitle: String = emptyString()
    )
}

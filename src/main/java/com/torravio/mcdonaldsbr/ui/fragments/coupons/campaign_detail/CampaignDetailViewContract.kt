/*
 * Declares the state, intent and action types for the campaign detail coupon screen, and holds no
 * logic of its own. UiState is an immutable snapshot of what the screen shows. UiIntent values are
 * the requests the screen can make. UiAction values are one-off commands going the other way.
 * Several actions carry lambdas, so the code that handles an action can call back into whoever
 * created it.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

import com.torravio.mcdonaldsbr.model.parcelize.CampaignDetailParcel
import com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_detail.RestaurantHomeDetailArgs
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.promotions_domain.campaign.Campaign
import com.norvevex.mcdonalds.promotions_domain.campaign.CouponGenerated
import com.norvevex.mcdonalds.promotions_domain.campaign.DataPollInfo
import com.norvevex.mcdonalds.promotions_domain.campaign.InformativeData
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneEmailVerificationArgs

/**
 * Adds no members beyond the three nested type families; any shared behaviour comes from
 * BaseViewContract.
 */
class CampaignDetailViewContract : BaseViewContract() {

    /**
     * Every field has a default, so UiState() is a valid starting value: not loading, no coupon,
     * no restaurant, coupon not yet generated and a default CountryCoupon.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val couponData: CouponGenerated? = null,
        val restaurantSelected: Restaurant? = null,
        val couponAlreadyGenerated: Boolean = false,
        val countryCoupon: CountryCoupon = CountryCoupon()
    )

    sealed class UiIntent {
        data object GetCampaignData : UiIntent()
        data object SelectedRestaurantClick : UiIntent()
        data object NavigateToCampaignListFragment : UiIntent()
        data object SendScreenView : UiIntent()
        /**
         * fromClick defaults to true, so GenerateCouponClicked(type) is marked as a click unless a
         * caller passes false.
         */
        data class GenerateCouponClicked(
            val buttonType: CouponButtonType,
            val fromClick: Boolean = true,
        ) : UiIntent()

        data class SetShare(
            val deeplink: String,
        ) : UiIntent()

        data class CheckShowParticipantRestaurantAlert(
            val campaign: Campaign?,
        ) : UiIntent()

        /**
         * selectedRestaurant defaults to null, so LoadCampaign() carries no restaurant at all.
         */
        data class LoadCampaign(
            val selectedRestaurant: Restaurant? = null
        ) : UiIntent()

        data class UpdateUserAfterEnrollAndCheckIfShowQR(
            val buttonType: CouponButtonType
        ) : UiIntent()
    }

    sealed class UiAction {
        data object NavigatePopToCampaignList : UiAction()
        data object GoToHome : UiAction()
        data object ChangeViewWhenCodeIsObtained : UiAction()

        data class SetEmptyView(val show: Boolean) : UiAction()

        data class ShowLoyaltyRegister(val buttonType: CouponButtonType) : UiAction()

        data class ShowEnrollment(val buttonType: CouponButtonType) : UiAction()

        /**
         * The generated coupon travels inside the action itself, so handling it does not depend on
         * UiState.couponData.
         */
        data class ShowQrDialog(val couponGenerated: CouponGenerated
        ) : UiAction()

        /**
         * message is an Int rather than text, and the dialog is cancellable unless false is
         * passed.
         */
        data class ShowErrorDialog(
            val message: Int,
            val isCancellable: Boolean = true
        ) : UiAction()

        /**
         * couponButtonType defaults to null, so a login navigation may carry only the deeplink.
         */
        data class NavigateToLoginView(
            val deeplink: String,
            val couponButtonType: CouponButtonType? = null,
        ) : UiAction()

        data class ShowShare(
            val deeplink: String
        ) : UiAction()

        /**
         * Data class equality compares these lambdas as references, so two otherwise identical
         * actions built with fresh lambdas are not equal.
         */
        data class ShowSessionError(
            val onConfirm: () -> Unit,
            val onCancel: () -> Unit
        ) : UiAction()

        data class ShowParticipantRestaurantAlert(
            val negativeCallback: () -> Unit
        ) : UiAction()

        data class VerifyPhoneNumber(
            val args: PhoneEmailVerificationArgs,
            val onPhoneValidated: () -> Unit,
            val onBackHome: () -> Unit
        ) : UiAction()

        data class ShowAnonymousUserError(
            val title: String,
            val onConfirm: () -> Unit,
        ) : UiAction()

        data class NavigateToRestaurantDetail(
            val restaurantArgs: RestaurantHomeDetailArgs
        ) : UiAction()

        data class NavigateToRestaurantSelection(val campaignDetail: CampaignDetailParcel) : UiAction()

        data class ShowPollProcess(
            val dataPoll: List<DataPollInfo>,
            val callback: () -> Unit,
        ) : UiAction()

        data class OpenLink(val informativeData: InformativeData) : UiAction()

        data class ScheduleNotification(
            val couponCode: String,
            val hoursFromNow: Int
        ) : UiAction()
    }
}

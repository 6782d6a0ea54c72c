/*
 * Declares the message types for the cart screen in an intent, action and state pattern. UiIntent
 * values describe user events coming from the view, UiAction values describe one-off effects such
 * as navigation, dialogs and toasts, and UiState is the snapshot the view renders. The types hold
 * data only, and several actions carry callbacks so the receiver can report a user's choice back
 * to whoever emitted them.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.configurations.CouponDiscount
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.configurations.PromotionAlertConfig
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.ProductDetailArgs
import com.norvevex.mcdonalds.cart_ui.ui.cart.epoxy.CartUiItem
import com.norvevex.mcdonalds.catalog_domain.model.ProductLite
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneEmailVerificationArgs

/**
 * Acts as a namespace that groups the three nested message families under BaseViewContract.
 */
sealed class CartViewContract : BaseViewContract() {

    /**
     * Sealed so that a when expression over an intent can be exhaustive and needs no else branch.
     */
    sealed class UiIntent {
        data object LoadData : UiIntent()
        data object SendScreenNameEvent : UiIntent()
        data class SaveUserAndStartPayment(val user: User) : UiIntent()
        data object OnDataValidated : UiIntent()
        /**
         * The isRedeemable flag travels with the id, so a redeemable item can be edited
         * differently from a normal one.
         */
        data class EditItem(val id: String, val isRedeemable: Boolean) : UiIntent()
        data class QtyChanged(val id: String, val qty: Int) : UiIntent()
        /**
         * Unlike EditItem and QtyChanged, which name an item by id, this intent identifies the
         * item only by its position.
         */
        data class DeleteItem(val position: Int) : UiIntent()
        data object StartOrder : UiIntent()
        data object ContinueOrdering : UiIntent()
        data object OnChangeClicked : UiIntent()
        data object GoHome : UiIntent()
        data object AddCouponDiscount : UiIntent()
        data object AddedCouponPromotion : UiIntent()
        data class EmployeeDiscountChecked(val isChecked: Boolean) : UiIntent()
        data class OnTermsAndConditionsPromotion(val termsAndConditions: String) : UiIntent()
        data class OnClickCrossSellingProduct(val product: ProductLite) : UiIntent()
        data object OnItemEdited : UiIntent()
        data object OnMoreInfoPromotion : UiIntent()
        data object DeleteCouponDiscount : UiIntent()
        data object OnChoosePayMethod : UiIntent()
    }

    /**
     * Because these data classes hold function values, equality compares those lambdas by
     * reference, so two otherwise identical actions with separate lambda instances are not equal.
     */
    sealed class UiAction {
        data class ShowToast(val customToastInfo: CustomToastInfo) : UiAction()
        data class GoToProductDetail(val args: ProductDetailArgs) : UiAction()
        data class LaunchVerificationFlow(val args: PhoneEmailVerificationArgs) : UiAction()
        /**
         * The onConfirm callback carries the consequence of the user accepting the address change.
         */
        data class ShowChangeAddressAlert(
            val type: DeliveryType,
            val onConfirm: () -> Unit,
        ) : UiAction()
        data class ShowFillMandatoryFields(val user: User?) : UiAction()
        /**
         * The confirm callback defaults to a no-op, so a caller can request login without a
         * follow-up step.
         */
        data class GoLogin(val confirm: () -> Unit = {}) : UiAction()
        data class ShowAnonymousAlert(val onConfirm: () -> Unit) : UiAction()
        /**
         * Both deliveryType and the dismissal callback's Boolean argument are left for the
         * receiver to interpret, and deliveryType may be null.
         */
        data class GoToSelection(
            val deliveryType: DeliveryType?,
            val onDismissDialog: (Boolean) -> Unit,
        ) : UiAction()
        data class ShowTermsAndConditionsTooltip(val termsAndConditions: String) : UiAction()
        /**
         * Both callbacks default to no-ops, so only the buttons that matter need handlers.
         */
        data class ShowConfirmationAlert(
            val config: InformationAlert.Configuration,
            val confirm: () -> Unit = {},
            val cancel: () -> Unit = {},
        ) : UiAction()
        data object UpdateCartItemsAmount : UiAction()
        data object ShowEnrollment : UiAction()
        data object HideBottomSheet : UiAction()
        /**
         * The two flags let the coupon dialog distinguish an applied employee discount from its
         * absence or non-application.
         */
        data class ShowInputCouponDiscountDialog(
            val hasNoEmployeeDiscountOrNotApplied: Boolean,
            val hasEmployeeDiscountApplied: Boolean,
        ) : UiAction()
        data object GoFinalizeOrder : UiAction()
        data object GoHome : UiAction()
        data object ShowRemovePromotion : UiAction()
        data object SetCartEmpty : UiAction()
        data class ShowPromotionAlert(val config: PromotionAlertConfig) : UiAction()
        data class ShowTermsAndConditionsDialog(val termsAndConditions: String) : UiAction()
    }

    /**
     * The defaults describe a cart that is not loading, has no items and no totals. Money values
     * are held as already formatted strings that stay null until set, except amountToFreeShipping,
     * which defaults to emptyString() rather than null.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val items: List<CartUiItem> = emptyList(),
        val subtotal: String? = null,
        val shipment: ShippingUi? = null,
        val total: String? = null,
        val taxes: String? = null,
        val isCartEmpty: Boolean = false,
        val hasTaxes: Boolean = false,
        val aopCouponDiscount: CouponDiscount? = null,
        val hasEmployeeDiscount: Boolean = false,
        val employeeCouponDiscount: CouponDiscount? = null,
        val isEmployeeDiscountChecked: Boolean = false,
        val confirmButtonText: String? = null,
        val consumedPoints: Int = 0,
        val percentageFreeShipping: Int? = null,
        val amountToFreeShipping: String = emptyString(),
        val selectedPromo: PromotionItem? = null,
        val promoDiscountAmount: String? = null,
        val showCrossSelling: Boolean = false,
        val crossSellingProducts: List<ProductLite> = emptyList(),
        val deliveryType: DeliveryType? = null,
    )
}

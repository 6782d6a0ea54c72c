/*
 * Opens the ecommerce dialogs on whatever activity CurrentActivityProvider reports at call time,
 * building each dialog through its newInstance factory and handing it to the showDialog extension.
 * Repeat opens are blocked with boolean flags. One shared flag, isAlertShown, guards the
 * token-expiry, information, rating, delivery-confirmation, mandatory-fields, fiscal-fields and
 * delivery-type alerts, so only one of these can be open at a time. Product detail, restaurant
 * selection, coupon input, phone verification and location refinement each keep their own flag and
 * can open alongside a generic alert. A flag is raised when its dialog is shown and lowered only
 * in that dialog's onDismiss, so the dialog must report its dismissal before the same kind can
 * open again.
 */
package com.torravio.mcdonaldsbr.ui.dialogs

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity

import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.model.parcelize.ParcelizeRestaurant
import com.torravio.mcdonaldsbr.ui.dialogs.dialog_fragments.ErrorDialog
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.CoachMarkingAlert
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.DeliveryConfirmationAlert
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.InformationAlert
import com.norvevex.mcdonalds.orders_ui.ui.dialogs.fiscal_fields_form_dialog.FiscalFieldsFormDialog
import com.norvevex.mcdonalds.user_ui.composables.dialogs.payment_mandatory_fields_dialog.PaymentMandatoryFieldsDialog
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.rating.RatingOrderAlert
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.restaurant_selection.RestaurantAddressSelectionDialog
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.ui.InputCouponDiscountDialog
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.refine_location.RefineLocationFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.RatingConfigChips
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.configurations.FiscalField
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.dialog.ProductDetailDialog
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.dialog.ProductDetailDialogActions
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.ProductDetailArgs
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneEmailVerificationArgs
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneVerificationFragment
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneVerificationFrom
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DynamicFiscalFields
import com.torravio.mcdonaldsbr.extensions.showDialog
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.dialogs.BaseDialogManager
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.orders_domain.orders.RatingOrder
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

/**
 * Holds its guard flags as plain vars with no synchronization, so every show call is expected to
 * come from the same thread.
 */
class EcommerceDialogManager constructor(
    private val currentActivityProvider: CurrentActivityProvider,
    private val stringsProvider: StringsProvider,
) : BaseDialogManager() {

    /**
     * Shared by all the generic alerts. While it is true, any of them returns at its guard without
     * showing anything or calling any callback.
     */
    private var isAlertShown = false
    /**
     * Used only by showInformationAlert. It records whether the last close came through the
     * confirm action, so the dismiss handler can tell a confirmation from a plain close, and it is
     * reset to false after every dismiss.
     */
    private var isAlertConfirmed = false
    private var isDetailProductAlertShown = false
    private var isRestaurantSelectionShown = false
    private var isInputCouponDiscountAlertShown = false
    private var isVerifyPhoneNumberAlertShown = false
    private var isRefineLocationAlertShown = false

    /**
     * Read from the provider on every access, so two reads within one call may return different
     * activities. BaseDialogManager sees this same value.
     */
    override val activity: FragmentActivity?
        get() = currentActivityProvider.activity

    fun showAlertEcommerceTokenExpired(
        acceptAnonymousUserListener: () -> Unit = {},
        cancelledAction: () -> Unit = {},
    ) {
        // Unlike the other guarded alerts, this one also returns when there is no activity, so the
        // flag is never raised for a dialog that cannot appear.
        if (isAlertShown || activity == null) return
        isAlertShown = true
        // Accept and cancel go straight to the caller. Only dismissal lowers the flag, so a dialog
        // that is never dismissed keeps every other generic alert blocked.
        activity?.showDialog(
            dialogFragment = ErrorDialog.newInstance(
                configuration = ErrorDialog.Configuration(
                    title = R.string.app_name,
                    message = R.string.ecommerce_token_session_error_description,
                    acceptText = R.string.ok
                ),
                onAccept = acceptAnonymousUserListener,
                onCancel = cancelledAction,
                onDismiss = {
                    isAlertShown = false
                }
            )
        )
    }

    /**
     * Has no guard flag, so repeated calls each add another error dialog, even over a generic
     * alert. It passes only a title and a message, leaving the other configuration fields to their
     * defaults.
     */
    fun showEcommerceAddressError(@StringRes title: Int, @StringRes message: Int) {
        val dialog = ErrorDialog.newInstance(
            configuration = ErrorDialog.Configuration(
                title = title,
                message = message,
            )
        )
        activity?.showDialog(dialog)
    }

    /**
     * Caller callbacks are wrapped. For example, if the user taps confirm, onConfirm sets
     * isAlertConfirmed to true, and the later dismiss skips the caller's onDismiss. If the user
     * closes the alert without confirming, the caller's onDismiss runs. This depends on the dialog
     * calling onConfirm before onDismiss.
     */
    fun showInformationAlert(
        config: InformationAlert.Configuration,
        onDismiss: (() -> Unit)? = null,
        onConfirm: () -> Unit = {},
        onCancel: (() -> Unit)? = null
    ) {
        if (isAlertShown) return
        val dialog = InformationAlert.newInstance(
            config = config,
            onConfirm = {
                isAlertConfirmed = true
                onConfirm()
            },
            onCancel = {
                isAlertConfirmed = false
                onCancel?.invoke()
            },
            onDismiss = {
                isAlertShown = false
                // onDismiss only fires when the alert closes without a confirmation
                if (!isAlertConfirmed) {
                    onDismiss?.invoke()
                }
                isAlertConfirmed = false
            }
        )
        // The flag is raised just before the dialog is shown, only when there is an activity that
        // is not finishing. This makes a second call arriving before this dialog appears return early.
        activity?.run {
            if(isFinishing) return@run
            isAlertShown = true
            showDialog(dialog)
        }
    }

    /**
     * Has no guard, so each call creates and shows a new coach-marking instance.
     */
    fun showCoachMarking() {
        activity?.showDialog(CoachMarkingAlert())
    }

    fun showRatingOrderAlert(
        ratingChips: RatingConfigChips,
        onConfirm: (payload: RatingOrder) -> Unit
    ) {
        // The caller's onConfirm is passed through unwrapped. Confirming does not lower the flag;
        // only the dialog's dismissal does.
        if (isAlertShown) return
        val dialog = RatingOrderAlert.newInstance(
            ratingChips = ratingChips,
            onConfirm = onConfirm,
            onDismiss = {
                isAlertShown = false
            }
        )
        // The flag is raised inside run, so with no activity nothing is shown and the flag stays
        // false, leaving later calls free to try again.
        activity?.run {
            isAlertShown = true
            showDialog(dialog)
        }
    }


    fun showDeliveryConfirmationAlert(
        config: DeliveryConfirmationAlert.Configuration,
        onConfirm: () -> Unit = {},
        onCancel: (() -> Unit)? = null
    ) {
        // Same guard-and-dismiss pattern as the rating alert. Here the nullable onCancel is
        // forwarded as is, so the dialog receives null when the caller gives no cancel action.
        if (isAlertShown) return
        val dialog = DeliveryConfirmationAlert.newInstance(
            config = config,
            onConfirm = onConfirm,
            onCancel = onCancel,
            onDismiss = {
                isAlertShown = false
            }
        )
        activity?.run {
            isAlertShown = true
            showDialog(dialog)
        }
    }

    /**
     * acceptCallback has User as its receiver, so inside it the caller works on whichever User the
     * dialog supplies when it accepts.
     */
    fun showPaymentMandatoryFieldsDialog(
        user: User,
        acceptCallback: User.() -> Unit
    ) {
        if (isAlertShown) return
        val dialog = PaymentMandatoryFieldsDialog.newInstance(
            user = user,
            acceptCallback = acceptCallback,
            onDismiss = {
                isAlertShown = false
            }
        )
        activity?.run {
            isAlertShown = true
            showDialog(dialog)
        }
    }

    /**
     * data carries the current fiscal values and dynamicFiscalFields describes the fields to
     * render. onAccept receives the edited list from the dialog.
     */
    fun showFiscalFieldsAlert(
        data: List<FiscalField>,
        dynamicFiscalFields: List<DynamicFiscalFields>,
        onAccept: (List<FiscalField>) -> Unit
    ) {
        if (isAlertShown) return
        val dialog = FiscalFieldsFormDialog.newInstance(
            fiscalFieldsData = data,
            dynamicFiscalFields = dynamicFiscalFields,
            onDismiss = {
                isAlertShown = false
            },
            onAccept = onAccept
        )
        activity?.run {
            isAlertShown = true
            showDialog(dialog)
        }
    }

    /**
     * Uses its own flag, so a product detail can open while a generic alert is showing. The
     * wrapped onDismiss clears the flag before running the caller's onDismiss, so the caller may
     * reopen the detail from inside its callback.
     */
    fun showProductDetail(
        productDetailArgs: ProductDetailArgs?,
        productDetailDialogActions: ProductDetailDialogActions? = null,
        onDismiss: () -> Unit = {}
    ) {
        if (isDetailProductAlertShown) return
        val dialog = ProductDetailDialog.newInstance(
            productDetailArgs, productDetailDialogActions,
            onDismiss = {
                isDetailProductAlertShown = false
                onDismiss.invoke()
            }
        )
        // Raised before showDialog, so a second call made before the dialog is attached already
        // stops at the guard.
        isDetailProductAlertShown = true
        activity?.showDialog(dialog)
    }

    /**
     * The factory takes its arguments by position in this order, so the factory signature and this
     * call must change together. onRestaurantSelected is forwarded even when null.
     */
    fun showRestaurantSelectionDialog(
        type: DeliveryType,
        country: String,
        mustShowLoyaltyRestaurants: Boolean = false,
        restaurant: ParcelizeRestaurant? = null,
        onRestaurantSelected: (() -> Unit)? = null,
        onDismiss: () -> Unit = {}
    ) {
        if (isRestaurantSelectionShown) return
        val dialog = RestaurantAddressSelectionDialog.newInstance(
            type,
            country,
            mustShowLoyaltyRestaurants,
            restaurant,
            onRestaurantSelected,
            onDismiss = {
                isRestaurantSelectionShown = false
                onDismiss.invoke()
            }
        )
        isRestaurantSelectionShown = true
        activity?.showDialog(dialog)
    }

    /**
     * The two discount booleans are forwarded by position. Swapping them would compile silently
     * because both are Boolean.
     */
    fun showInputCouponDiscountDialog(
        hasNoEmployeeDiscountOrNotApplied: Boolean,
        hasEmployeeDiscountApplied: Boolean,
        onDismiss: () -> Unit
    ) {
        if (isInputCouponDiscountAlertShown) return
        val dialog = InputCouponDiscountDialog.newInstance(
            hasNoEmployeeDiscountOrNotApplied,
            hasEmployeeDiscountApplied,
            onDismiss = {
                isInputCouponDiscountAlertShown = false
                onDismiss.invoke()
            }
        )
        isInputCouponDiscountAlertShown = true
        activity?.showDialog(dialog)
    }

    /**
     * Own flag, cleared before the caller's onDismiss runs, with the same ordering as the other
     * wrapped dismiss handlers.
     */
    fun showVerifyPhoneNumberDialog(
        onPhoneValidated: () -> Unit,
        onBackHome: () -> Unit,
        onDismiss: () -> Unit = {}
    ) {
        // onPhoneValidated and onBackHome are forwarded untouched, so only dismissal resets this
        // guard.
        if (isVerifyPhoneNumberAlertShown) return
        // user_ui's phone verification is the current copy (its view models are the ones the Hilt
        // graph names); from this manager it verifies the phone of an ecommerce order.
        val dialog = PhoneVerificationFragment.newInstance(
            PhoneEmailVerificationArgs(PhoneVerificationFrom.CartPhone),
            onPhoneValidated,
            onBackHome,
            onDismiss = {
                isVerifyPhoneNumberAlertShown = false
                onDismiss.invoke()
            }
        )
        isVerifyPhoneNumberAlertShown = true
        activity?.showDialog(dialog)
    }

    /**
     * The configuration is built before the guard, so the string lookups run even when the call
     * then returns early. This alert has no caller onDismiss, so it needs no confirmation
     * tracking.
     */
    fun showChangeDeliveryType(onConfirm: () -> Unit = {}, onCancel: (() -> Unit)? = null) {
        val configuration = InformationAlert.Configuration(
            title = stringsProvider(R.string.alert_change_delivery_method_title),
            message = stringsProvider(R.string.alert_change_delivery_method_subtitle),
            image = R.drawable.ic_alert_confirmation_change_direction,
            confirmConfig = InformationAlert.ConfirmConfiguration(
                text = stringsProvider(R.string.alert_change_delivery_method_ok),
            )
        )
        if (isAlertShown) return
        val dialog = InformationAlert.newInstance(
            config = configuration,
            onConfirm = onConfirm,
            onCancel = onCancel,
            onDismiss = {
                isAlertShown = false
            }
        )
        activity?.run {
            // When the activity is finishing, nothing is shown and isAlertShown stays false.
            if(isFinishing) return@run
            isAlertShown = true
            showDialog(dialog)
        }
    }

    fun showPickupOrDeliveryPlaceAlert(
        type: DeliveryType,
        onConfirm: () -> Unit = {},
        onCancel: (() -> Unit)? = null
    ) {
        // Both when expressions must cover every DeliveryType, so adding a value forces a new
        // branch here. For example, PickUp gives the restaurant-change title with the
        // pickup_change_restaurant button, and Delivery gives the address-change title with
        // delivery_change_address.
        val title = when (type) {
            DeliveryType.PickUp -> stringsProvider(R.string.alert_change_text_restaurant_title)
            DeliveryType.Delivery -> stringsProvider(R.string.alert_change_text_direction_title)
        }
        val confirmButton = when (type) {
            DeliveryType.PickUp -> stringsProvider(R.string.pickup_change_restaurant)
            DeliveryType.Delivery -> stringsProvider(R.string.delivery_change_address)
        }
        // The message and image are shared with showChangeDeliveryType. Only the title and the
        // confirm text depend on type.
        val configuration = InformationAlert.Configuration(
            title = title,
            message = stringsProvider(R.string.alert_change_delivery_method_subtitle),
            image = R.drawable.ic_alert_confirmation_change_direction,
            confirmConfig = InformationAlert.ConfirmConfiguration(
                text = confirmButton,
            )
        )
        // Same shared-flag guard and finishing check as showChangeDeliveryType, so this alert
        // cannot stack on another generic alert.
        if (isAlertShown) return
        val dialog = InformationAlert.newInstance(
            config = configuration,
            onConfirm = onConfirm,
            onCancel = onCancel,
            onDismiss = {
                isAlertShown = false
            }
        )
        activity?.run {
            if(isFinishing) return@run
            isAlertShown = true
            showDialog(dialog)
        }
    }

    /**
     * Own flag. onConfirm receives a Point from the fragment, which can differ from the
     * userLocation passed in, and only onDismiss is wrapped to clear the flag.
     */
    fun openRefineUserLocation(
        userLocation: Point,
        address: String,
        onConfirm: (userLocation: Point) -> Unit,
        onDismiss: () -> Unit = {}
    ) {
        if (isRefineLocationAlertShown) return
        val fragment = RefineLocationFragment.newInstance(
            userLocation, address, onConfirm, onDismiss = {
                isRefineLocationAlertShown = false
                onDismiss.invoke()
            }
        )
        // Raised before showDialog, as with the other per-dialog flags, so a repeat call stops at
        // the guard until the fragment's dismissal runs.
        isRefineLocationAlertShown = true
        activity?.showDialog(fragment)
    }
}

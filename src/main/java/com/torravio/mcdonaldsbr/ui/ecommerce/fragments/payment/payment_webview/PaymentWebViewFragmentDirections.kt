/*
 * Builds the NavDirections values that the payment web view screen passes to the Navigation
 * component to move to another destination. Two private data classes handle this screen's own
 * actions. Each pairs a fixed action id from R with a single "args" entry, which is packed into a
 * Bundle whenever arguments is read. The companion object is the only way to obtain directions.
 * Its first two factories wrap the caller's argument in those classes, and every other factory
 * forwards to NavGraphDirections for a graph-wide action.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.payment_webview

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.torravio.mcdonaldsbr.NavGraphDirections
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.MenuCategoryProductsArgs
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductMenuDetailArgs
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductNutritionalInfoArgs
import com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelAddress
import com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelDirectionPredicted
import com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelPoint
import com.norvevex.mcdonalds.home_ui.ui.complete_address.CompleteAddressArgs
import com.norvevex.mcdonalds.location_ui.mappers.ParcelColombiaCity
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailLiteArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.PickingMethodsArgs
import com.norvevex.mcdonalds.user_ui.ui.personal_data.ProfileTypeItem

import java.io.Serializable

/**
 * The private constructor keeps the class from being instantiated, so the companion functions are
 * its whole public surface.
 */
public class PaymentWebViewFragmentDirections private constructor() {
  private
      /**
       * Equality and hashCode come from args alone, because actionId is declared in the body
       * rather than in the primary constructor.
       */
      data class ActionPaymentWebViewFragmentToOrderDetailFragment(public val args: OrderDetailLiteArgs) : NavDirections {
    /**
     * Navigation looks this id up in the graph, so it must name an action that exists on the
     * payment web view destination.
     */
    override public val actionId: Int = R.id.action_paymentWebViewFragment_to_orderDetailFragment

    override public val arguments: Bundle
      /**
       * This is a getter with no backing field, so every read builds a new Bundle from the current
       * args.
       */
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The test is made on the declared class OrderDetailLiteArgs rather than on the runtime
        // object, so the same branch is taken on every call. Parcelable is checked first, so a
        // type that implements both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(OrderDetailLiteArgs::class.java)) {
          // The cast cannot fail, because the check above proves that the declared type implements
          // Parcelable.
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderDetailLiteArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          // This is reached only when the type implements neither interface. The failure therefore
          // happens when arguments is read, not when the direction is created.
          throw UnsupportedOperationException(OrderDetailLiteArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private
      /**
       * This follows the same pattern as the order detail action, with its own action id and
       * PickingMethodsArgs as the payload.
       */
      data class ActionPaymentWebViewFragmentToOrderPickingMethodsFragment(public
      val args: PickingMethodsArgs) : NavDirections {
    override public val actionId: Int = R.id.action_paymentWebViewFragment_to_orderPickingMethodsFragment

    override public val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // This is the same declared-type check as above, so a PickingMethodsArgs that is
        // Parcelable always takes this branch.
        if (Parcelable::class.java.isAssignableFrom(PickingMethodsArgs::class.java)) {
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PickingMethodsArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          throw UnsupportedOperationException(PickingMethodsArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * The return type is NavDirections, so callers never see the private class, only its action id
     * and Bundle.
     */
    public fun actionPaymentWebViewFragmentToOrderDetailFragment(args: OrderDetailLiteArgs): NavDirections =
        ActionPaymentWebViewFragmentToOrderDetailFragment(args)

    public
        /**
         * This targets this screen's own picking methods action. The global picking method factory
         * further down takes the same argument type but uses a graph-wide action instead.
         */
        fun actionPaymentWebViewFragmentToOrderPickingMethodsFragment(args: PickingMethodsArgs): NavDirections =
        ActionPaymentWebViewFragmentToOrderPickingMethodsFragment(args)

    /**
     * From here on, each factory hands its argument unchanged to the matching NavGraphDirections
     * function. A null default is passed through as null.
     */
    public fun actionGlobalProductMenuDetail(args: ProductMenuDetailArgs? = null): NavDirections =
        NavGraphDirections.actionGlobalProductMenuDetail(args)

    public fun actionGlobalProductMenuCombo(args: ProductMenuDetailArgs? = null): NavDirections =
        NavGraphDirections.actionGlobalProductMenuCombo(args)

    public fun actionGlobalProductNutritionalInfo(args: ProductNutritionalInfoArgs? = null): NavDirections =
        NavGraphDirections.actionGlobalProductNutritionalInfo(args)

    /**
     * Factories with no parameters carry no payload, and their result comes entirely from
     * NavGraphDirections.
     */
    public fun ecommerceModule(): NavDirections = NavGraphDirections.ecommerceModule()

    public fun actionGlobalToHubFragment(): NavDirections = NavGraphDirections.actionGlobalToHubFragment()

    public
        fun actionGlobalSelectRestaurantFragment(): NavDirections = NavGraphDirections.actionGlobalSelectRestaurantFragment()

    public
        fun actionGlobalSelectAddressMapFragment(): NavDirections = NavGraphDirections.actionGlobalSelectAddressMapFragment()

    public
        fun actionGlobalSelectFavoriteAddressFragment(): NavDirections = NavGraphDirections.actionGlobalSelectFavoriteAddressFragment()

    public
        fun actionGlobalSelectAddressFormFragment(args: ParcelColombiaCity? = null): NavDirections =
        NavGraphDirections.actionGlobalSelectAddressFormFragment(args)

    public
        fun actionGlobalHomeDeliveryFragment(): NavDirections = NavGraphDirections.actionGlobalHomeDeliveryFragment()

    public
        fun actionGlobalHomeDeliveryFragmentNotRestored(): NavDirections = NavGraphDirections.actionGlobalHomeDeliveryFragmentNotRestored()

    public fun actionGlobalCheckFragment(args: OrderDetailArgs? = null): NavDirections =
        NavGraphDirections.actionGlobalCheckFragment(args)

    public fun actionGlobalToHome(): NavDirections = NavGraphDirections.actionGlobalToHome()

    public fun actionGlobalToOnboarding(): NavDirections = NavGraphDirections.actionGlobalToOnboarding()

    /**
     * MyOrdersArgs is non-null with no default, so a caller must supply it.
     */
    public fun actionGlobalMyOrderFragment(args: MyOrdersArgs): NavDirections =
        NavGraphDirections.actionGlobalMyOrderFragment(args)

    public
        fun actionGlobalProfileFormsFragment(args: ProfileTypeItem): NavDirections = NavGraphDirections.actionGlobalProfileFormsFragment(args)

    public fun actionGlobalPickingMethod(args: PickingMethodsArgs): NavDirections =
        NavGraphDirections.actionGlobalPickingMethod(args)

    public
        fun actionGlobalToAddressForm(args: ParcelColombiaCity? = null): NavDirections = NavGraphDirections.actionGlobalToAddressForm(args)

    public
        fun actionGlobalToMenuCategoriesFragment(args: MenuCategoryProductsArgs? = null): NavDirections = NavGraphDirections.actionGlobalToMenuCategoriesFragment(args)

    public
        fun actionGlobalToRestaurantPickUpMap(args: ParcelPoint? = null): NavDirections = NavGraphDirections.actionGlobalToRestaurantPickUpMap(args)

    public
        fun actionGlobalToAddressDetail(args: ParcelDirectionPredicted? = null): NavDirections = NavGraphDirections.actionGlobalToAddressDetail(args)

    public
        fun actionGlobalToConfirmAddress(args: ParcelAddress? = null): NavDirections = NavGraphDirections.actionGlobalToConfirmAddress(args)

    public
        /**
         * This takes the same MyOrdersArgs as the global my order action but forwards to a
         * different NavGraphDirections function, so the two are not interchangeable.
         */
        fun actionGlobalToMyOrders(args: MyOrdersArgs): NavDirections = NavGraphDirections.actionGlobalToMyOrders(args)

    public
        fun actionGlobalToLoyaltyFragment(): NavDirections = NavGraphDirections.actionGlobalToLoyaltyFragment()

    /**
     * CompleteAddressArgs is required here, unlike the address factories above, which all default
     * to null.
     */
    public fun actionGlobalToCompleteAddress(args: CompleteAddressArgs): NavDirections =
        NavGraphDirections.actionGlobalToCompleteAddress(args)

    public
        fun actionGlobalToCampaignList(): NavDirections = NavGraphDirections.actionGlobalToCampaignList()

    public
        /**
         * This uses the same OrderDetailLiteArgs as the first factory but forwards to a graph-wide
         * action instead of action_paymentWebViewFragment_to_orderDetailFragment.
         */
        fun actionGlobalOrderDetailFragment(args: OrderDetailLiteArgs): NavDirections = NavGraphDirections.actionGlobalOrderDetailFragment(args)
  }
}

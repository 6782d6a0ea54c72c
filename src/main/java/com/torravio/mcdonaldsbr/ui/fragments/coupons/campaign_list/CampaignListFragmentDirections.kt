/*
 * Builds the `NavDirections` objects that the campaign list screen hands to navigation. One local
 * action packs a `CampaignDetailParcel` into a Bundle for the campaign detail screen. Every other
 * factory forwards to `NavGraphDirections`, so global actions can be started from this screen with
 * the same arguments. Only the companion functions are reachable, because the private constructor
 * stops the outer class from being instantiated.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torravio.mcdonaldsbr.NavGraphDirections
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.model.parcelize.CampaignDetailParcel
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

class CampaignListFragmentDirections private constructor() {
  /**
   * Two instances holding equal args compare equal because this is a data class, and the Bundle is
   * rebuilt from `args` each time `arguments` is read.
   */
  private data class ActionCampaignListFragmentToCampaignDetailFragment(
    val args: CampaignDetailParcel
  ) : NavDirections {
    /**
     * Navigation uses this action id to find the destination to open.
     */
    override val actionId: Int = R.id.action_campaignListFragment_to_campaignDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as a
        // Parcelable. Because `CampaignDetailParcel` is a fixed type, every call takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(CampaignDetailParcel::class.java)) {
          // The key "args" must match the argument name the destination reads back from its
          // Bundle.
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CampaignDetailParcel::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          // Reached only if `CampaignDetailParcel` implements neither interface. The exception is
          // raised when `arguments` is read, not when the action is created.
          throw UnsupportedOperationException(CampaignDetailParcel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The companion holds the only public entry points. Each returns the `NavDirections` interface,
   * so callers do not depend on the concrete action classes.
   */
  companion object {
    /**
     * Only wraps `args`, with no validation. Packing into a Bundle happens later, in `arguments`.
     */
    fun actionCampaignListFragmentToCampaignDetailFragment(args: CampaignDetailParcel):
        NavDirections = ActionCampaignListFragmentToCampaignDetailFragment(args)

    /**
     * Nullable args default to null and are forwarded as they are, so callers may navigate without
     * arguments. This factory and `actionGlobalProductMenuCombo` take the same argument type but
     * start different actions.
     */
    fun actionGlobalProductMenuDetail(args: ProductMenuDetailArgs? = null): NavDirections =
      NavGraphDirections.actionGlobalProductMenuDetail(args)

    fun actionGlobalProductMenuCombo(args: ProductMenuDetailArgs? = null): NavDirections =
      NavGraphDirections.actionGlobalProductMenuCombo(args)

    fun actionGlobalProductNutritionalInfo(args: ProductNutritionalInfoArgs? = null): NavDirections
        = NavGraphDirections.actionGlobalProductNutritionalInfo(args)

    /**
     * Factories without arguments just return the matching `NavGraphDirections` result.
     */
    fun ecommerceModule(): NavDirections = NavGraphDirections.ecommerceModule()

    fun actionGlobalToHubFragment(): NavDirections = NavGraphDirections.actionGlobalToHubFragment()

    fun actionGlobalSelectRestaurantFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectRestaurantFragment()

    fun actionGlobalSelectAddressMapFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectAddressMapFragment()

    fun actionGlobalSelectFavoriteAddressFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectFavoriteAddressFragment()

    /**
     * Same argument type as `actionGlobalToAddressForm`, but a separate global action.
     */
    fun actionGlobalSelectAddressFormFragment(args: ParcelColombiaCity? = null): NavDirections =
        NavGraphDirections.actionGlobalSelectAddressFormFragment(args)

    fun actionGlobalHomeDeliveryFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomeDeliveryFragment()

    fun actionGlobalHomeDeliveryFragmentNotRestored(): NavDirections =
        NavGraphDirections.actionGlobalHomeDeliveryFragmentNotRestored()

    fun actionGlobalCheckFragment(args: OrderDetailArgs? = null): NavDirections =
        NavGraphDirections.actionGlobalCheckFragment(args)

    fun actionGlobalToHome(): NavDirections = NavGraphDirections.actionGlobalToHome()

    fun actionGlobalToOnboarding(): NavDirections = NavGraphDirections.actionGlobalToOnboarding()

    /**
     * The parameter is non-null, so callers must supply `MyOrdersArgs`. `actionGlobalToMyOrders`
     * takes the same type through a different action.
     */
    fun actionGlobalMyOrderFragment(args: MyOrdersArgs): NavDirections =
        NavGraphDirections.actionGlobalMyOrderFragment(args)

    /**
     * A required argument, unlike the nullable menu and address factories.
     */
    fun actionGlobalProfileFormsFragment(args: ProfileTypeItem):
      NavDirections = NavGraphDirections.actionGlobalProfileFormsFragment(args)

    fun actionGlobalPickingMethod(args: PickingMethodsArgs): NavDirections =
        NavGraphDirections.actionGlobalPickingMethod(args)

    fun actionGlobalToAddressForm(args: ParcelColombiaCity? = null): NavDirections =
        NavGraphDirections.actionGlobalToAddressForm(args)

    fun actionGlobalToMenuCategoriesFragment(args: MenuCategoryProductsArgs? = null): NavDirections
        = NavGraphDirections.actionGlobalToMenuCategoriesFragment(args)

    /**
     * The map, address detail and confirm address actions each accept a null argument by default.
     */
    fun actionGlobalToRestaurantPickUpMap(args: ParcelPoint? = null): NavDirections =
        NavGraphDirections.actionGlobalToRestaurantPickUpMap(args)

    fun actionGlobalToAddressDetail(args: ParcelDirectionPredicted? = null): NavDirections =
        NavGraphDirections.actionGlobalToAddressDetail(args)

    fun actionGlobalToConfirmAddress(args: ParcelAddress? = null): NavDirections =
        NavGraphDirections.actionGlobalToConfirmAddress(args)

    fun actionGlobalToMyOrders(args: MyOrdersArgs): NavDirections =
        NavGraphDirections.actionGlobalToMyOrders(args)

    fun actionGlobalToLoyaltyFragment(): NavDirections =
        NavGraphDirections.actionGlobalToLoyaltyFragment()

    /**
     * `CompleteAddressArgs` is required here, unlike the nullable address arguments above.
     */
    fun actionGlobalToCompleteAddress(args: CompleteAddressArgs): NavDirections =
        NavGraphDirections.actionGlobalToCompleteAddress(args)

    fun actionGlobalToCampaignList(): NavDirections =
        NavGraphDirections.actionGlobalToCampaignList()

    /**
     * Requires `OrderDetailLiteArgs`, whereas `actionGlobalCheckFragment` accepts a nullable
     * `OrderDetailArgs`.
     */
    fun actionGlobalOrderDetailFragment(args: OrderDetailLiteArgs): NavDirections =
            NavGraphDirections.actionGlobalOrderDetailFragment(args)
  }
}

/*
 * Typed navigation directions reachable from the restaurant-selection screen. Each companion
 * factory returns a NavDirections, and all but the last simply delegate to NavGraphDirections
 * global actions, forwarding their argument unchanged. The one local action, restaurant detail, is
 * built here as a private data class holding RestaurantDetailArgs, and its Bundle is assembled on
 * every read of arguments. RestaurantSelectionFragment calls that factory and hands the result to
 * safeNavigateTo.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_list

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
import com.norvevex.mcdonalds.restaurants_ui.api.ui.models.RestaurantDetailArgs
import com.norvevex.mcdonalds.user_ui.ui.personal_data.ProfileTypeItem
import java.io.Serializable

/**
 * The private constructor prevents instances, so callers only ever reach the companion's
 * factories.
 */
public class RestaurantSelectionFragmentDirections private constructor() {
  public companion object {
    /**
     * Optional arguments default to null, so actionGlobalProductMenuDetail() with no argument
     * forwards null to the graph-level factory unchanged.
     */
    public fun actionGlobalProductMenuDetail(args: ProductMenuDetailArgs? = null): NavDirections =
        NavGraphDirections.actionGlobalProductMenuDetail(args)

    public fun actionGlobalProductMenuCombo(args: ProductMenuDetailArgs? = null): NavDirections =
        NavGraphDirections.actionGlobalProductMenuCombo(args)

    public fun actionGlobalProductNutritionalInfo(args: ProductNutritionalInfoArgs? = null):
        NavDirections = NavGraphDirections.actionGlobalProductNutritionalInfo(args)

    public fun ecommerceModule(): NavDirections = NavGraphDirections.ecommerceModule()

    public fun actionGlobalToHubFragment(): NavDirections = NavGraphDirections.actionGlobalToHubFragment()

    public fun actionGlobalSelectRestaurantFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectRestaurantFragment()

    public fun actionGlobalSelectAddressMapFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectAddressMapFragment()

    public fun actionGlobalSelectFavoriteAddressFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectFavoriteAddressFragment()

    public fun actionGlobalSelectAddressFormFragment(args: ParcelColombiaCity? = null):
        NavDirections = NavGraphDirections.actionGlobalSelectAddressFormFragment(args)

    public fun actionGlobalHomeDeliveryFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomeDeliveryFragment()

    public fun actionGlobalHomeDeliveryFragmentNotRestored(): NavDirections =
        NavGraphDirections.actionGlobalHomeDeliveryFragmentNotRestored()

    public fun actionGlobalCheckFragment(args: OrderDetailArgs? = null): NavDirections =
        NavGraphDirections.actionGlobalCheckFragment(args)

    public fun actionGlobalToHome(): NavDirections = NavGraphDirections.actionGlobalToHome()

    public fun actionGlobalToOnboarding(): NavDirections = NavGraphDirections.actionGlobalToOnboarding()

    /**
     * Unlike the nullable ones above, these arguments have no default, so callers must always
     * supply a non-null value.
     */
    public fun actionGlobalMyOrderFragment(args: MyOrdersArgs): NavDirections =
        NavGraphDirections.actionGlobalMyOrderFragment(args)

    public fun actionGlobalProfileFormsFragment(args: ProfileTypeItem): NavDirections =
        NavGraphDirections.actionGlobalProfileFormsFragment(args)

    public fun actionGlobalPickingMethod(args: PickingMethodsArgs): NavDirections =
        NavGraphDirections.actionGlobalPickingMethod(args)

    public fun actionGlobalToAddressForm(args: ParcelColombiaCity? = null): NavDirections =
        NavGraphDirections.actionGlobalToAddressForm(args)

    public fun actionGlobalToMenuCategoriesFragment(args: MenuCategoryProductsArgs? = null):
        NavDirections = NavGraphDirections.actionGlobalToMenuCategoriesFragment(args)

    public fun actionGlobalToRestaurantPickUpMap(args: ParcelPoint? = null): NavDirections =
        NavGraphDirections.actionGlobalToRestaurantPickUpMap(args)

    public fun actionGlobalToAddressDetail(args: ParcelDirectionPredicted? = null): NavDirections =
        NavGraphDirections.actionGlobalToAddressDetail(args)

    public fun actionGlobalToConfirmAddress(args: ParcelAddress? = null): NavDirections =
        NavGraphDirections.actionGlobalToConfirmAddress(args)

    public fun actionGlobalToMyOrders(args: MyOrdersArgs): NavDirections =
        NavGraphDirections.actionGlobalToMyOrders(args)

    public fun actionGlobalToLoyaltyFragment(): NavDirections =
        NavGraphDirections.actionGlobalToLoyaltyFragment()

    public fun actionGlobalToCompleteAddress(args: CompleteAddressArgs): NavDirections =
        NavGraphDirections.actionGlobalToCompleteAddress(args)

    public fun actionGlobalToCampaignList(): NavDirections =
        NavGraphDirections.actionGlobalToCampaignList()

    public fun actionGlobalOrderDetailFragment(args: OrderDetailLiteArgs): NavDirections =
        NavGraphDirections.actionGlobalOrderDetailFragment(args)

    /**
     * The only factory that builds its own NavDirections rather than delegating, because the
     * action belongs to this screen and not to the global graph.
     */
    public fun actionSelectRestaurantFragmentToRestaurantDetailFragment(args: RestaurantDetailArgs):
        NavDirections = ActionSelectRestaurantFragmentToRestaurantDetailFragment(args)
  }

  /**
   * Being a data class, two directions built from equal RestaurantDetailArgs compare equal and
   * share a hash code.
   */
  private data class ActionSelectRestaurantFragmentToRestaurantDetailFragment(
    public val args: RestaurantDetailArgs,
  ) : NavDirections {
    /**
     * Resource id of the local action, which the navigator resolves against the current
     * destination to reach the restaurant detail screen.
     */
    public override val actionId: Int =
        R.id.action_selectRestaurantFragment_to_restaurantDetailFragment

    /**
     * A fresh Bundle is built on each read, so changes a caller makes to a returned Bundle never
     * reach later reads or the args property.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check is made on the declared class and not the instance, so the branch is fixed for
        // RestaurantDetailArgs; Parcelable is tried first, so a type implementing both interfaces
        // is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(RestaurantDetailArgs::class.java)) {
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RestaurantDetailArgs::class.java)) {
          // Serializable is the fallback when RestaurantDetailArgs is not Parcelable.
          result.putSerializable("args", this.args as Serializable)
        } else {
          // Reached only when the type is neither Parcelable nor Serializable; the failure
          // surfaces when arguments is read, not when the directions object is constructed.
          throw UnsupportedOperationException(RestaurantDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The value sits under the key args, so whatever reads it on the receiving side must use
        // that same key.
        return result
      }
  }
}

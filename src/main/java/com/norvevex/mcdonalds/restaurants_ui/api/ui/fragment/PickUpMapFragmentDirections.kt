/*
 * Supplies the NavDirections objects that a navigation controller uses to leave the restaurant
 * pick-up map. The class has a private constructor, so it is used only through its companion
 * functions, and each of them returns a NavDirections. One action is defined here: it goes to
 * restaurant detail and pairs a destination id with a Bundle that holds the RestaurantDetailArgs
 * under the key "args". Every other function passes its arguments unchanged to the
 * NavGraphDirections function of the same name, so screen code can reach the graph's global
 * actions through this one class.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torravio.mcdonaldsbr.NavGraphDirections
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.MenuCategoryProductsArgs
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductMenuDetailArgs
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductNutritionalInfoArgs
import com.norvevex.mcdonalds.R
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

class PickUpMapFragmentDirections private constructor() {
  /**
   * Because this is a data class, two instances with equal args compare equal and hash alike. The
   * args value is kept as given and is only packed into a Bundle when arguments is read.
   */
  private data class ActionRestaurantPickUpMapToRestaurantDetail(
    public val args: RestaurantDetailArgs
  ) : NavDirections {
    /**
     * Action id from R, which the navigation controller looks up in the graph to pick the
     * destination.
     */
    public override val actionId: Int = R.id.action_restaurantPickUpMap_to_restaurantDetail

    /**
     * The casts below run only after the runtime isAssignableFrom check has confirmed the type, so
     * the compiler warning that they can never succeed is silenced.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changes made to one returned Bundle do not carry
        // into later reads.
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored with
        // putParcelable rather than putSerializable.
        if (Parcelable::class.java.isAssignableFrom(RestaurantDetailArgs::class.java)) {
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RestaurantDetailArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          // This is thrown only when arguments is read, not when the action is created, so an
          // unsupported args type fails when the directions are used.
          throw UnsupportedOperationException(RestaurantDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Requires non-null args and returns the private class as a plain NavDirections, so callers
     * cannot reach the concrete type or its args afterwards.
     */
    public fun actionRestaurantPickUpMapToRestaurantDetail(args: RestaurantDetailArgs):
        NavDirections = ActionRestaurantPickUpMapToRestaurantDetail(args)

    /**
     * The optional args default to null and are passed on as they are; handling null is left to
     * NavGraphDirections.
     */
    public fun actionGlobalProductMenuDetail(args: ProductMenuDetailArgs? = null):
        NavDirections = NavGraphDirections.actionGlobalProductMenuDetail(args)

    public fun actionGlobalProductMenuCombo(args: ProductMenuDetailArgs? = null):
        NavDirections = NavGraphDirections.actionGlobalProductMenuCombo(args)

    public fun actionGlobalProductNutritionalInfo(args: ProductNutritionalInfoArgs? = null):
        NavDirections = NavGraphDirections.actionGlobalProductNutritionalInfo(args)

    /**
     * Functions without parameters delegate straight to NavGraphDirections and have nothing to
     * forward.
     */
    public fun ecommerceModule(): NavDirections = NavGraphDirections.ecommerceModule()

    public fun actionGlobalToHubFragment(): NavDirections =
        NavGraphDirections.actionGlobalToHubFragment()

    public fun actionGlobalSelectRestaurantFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectRestaurantFragment()

    public fun actionGlobalSelectAddressMapFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectAddressMapFragment()

    public fun actionGlobalSelectFavoriteAddressFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectFavoriteAddressFragment()

    /**
     * Takes the same optional ParcelColombiaCity as actionGlobalToAddressForm but forwards it to a
     * separate graph action.
     */
    public fun actionGlobalSelectAddressFormFragment(args: ParcelColombiaCity? = null):
        NavDirections = NavGraphDirections.actionGlobalSelectAddressFormFragment(args)

    public fun actionGlobalHomeDeliveryFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomeDeliveryFragment()

    public fun actionGlobalHomeDeliveryFragmentNotRestored(): NavDirections =
        NavGraphDirections.actionGlobalHomeDeliveryFragmentNotRestored()

    public fun actionGlobalCheckFragment(args: OrderDetailArgs? = null): NavDirections =
        NavGraphDirections.actionGlobalCheckFragment(args)

    public fun actionGlobalToHome(): NavDirections = NavGraphDirections.actionGlobalToHome()

    public fun actionGlobalToOnboarding(): NavDirections =
        NavGraphDirections.actionGlobalToOnboarding()

    /**
     * Here args has no default and is non-null, as in actionGlobalToMyOrders,
     * actionGlobalProfileFormsFragment, actionGlobalPickingMethod, actionGlobalToCompleteAddress
     * and actionGlobalOrderDetailFragment, so passing null does not compile.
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

    public fun actionGlobalToAddressDetail(args: ParcelDirectionPredicted? = null):
        NavDirections = NavGraphDirections.actionGlobalToAddressDetail(args)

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
  }
}

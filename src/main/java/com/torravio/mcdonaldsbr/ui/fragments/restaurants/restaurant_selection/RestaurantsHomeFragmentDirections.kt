/*
 * Builds the NavDirections objects the navigation component uses to leave the restaurant selection
 * screen. A private data class holds a RestaurantHomeDetailArgs and writes it into a new Bundle
 * under the key "args" whenever its arguments are read, and the first companion function wraps the
 * caller's args in it. Every other companion function passes its argument unchanged to the
 * function of the same name on NavGraphDirections, so the graph's global actions can also be
 * reached through this screen's directions type. The private constructor means callers use only
 * the companion functions.
 */
package com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_selection

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.torravio.mcdonaldsbr.NavGraphDirections
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.MenuCategoryProductsArgs
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductMenuDetailArgs
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductNutritionalInfoArgs
import com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_detail.RestaurantHomeDetailArgs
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

class RestaurantsHomeFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal args are equal and hash alike, so repeated
   * directions built from the same args compare equal.
   */
  private data class ActionRestaurantsFragmentToRestaurantHomeDetailFragment(
    val args: RestaurantHomeDetailArgs
  ) : NavDirections {
    /**
     * The navigation controller resolves the target destination from this action resource id, not
     * from the class itself.
     */
    override val actionId: Int =
        R.id.action_restaurantsFragment_to_restaurantHomeDetailFragment

    /**
     * The getter runs on every read, so each read yields a fresh Bundle built from the current
     * args rather than a cached one.
     */
    override val arguments: Bundle
      /**
       * The casts below are checked only at runtime by the isAssignableFrom tests, so the
       * compiler's warning about them is silenced.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The test is made on the declared class, not on the instance, and Parcelable wins when
        // the class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(RestaurantHomeDetailArgs::class.java)) {
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RestaurantHomeDetailArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          // Thrown lazily, when arguments is read during navigation, not when the directions
          // object is created.
          throw UnsupportedOperationException(RestaurantHomeDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The Bundle holds exactly one entry, so the receiving side must read it back under the
        // key "args".
        return result
      }
  }

  companion object {
    /**
     * The only action owned by this screen, and unlike most global helpers it requires non-null
     * args.
     */
    fun actionRestaurantsFragmentToRestaurantHomeDetailFragment(args: RestaurantHomeDetailArgs):
        NavDirections = ActionRestaurantsFragmentToRestaurantHomeDetailFragment(args)

    /**
     * With no argument the default null is forwarded as is, and the NavGraphDirections function
     * decides what null means.
     */
    fun actionGlobalProductMenuDetail(args: ProductMenuDetailArgs? = null): NavDirections =
        NavGraphDirections.actionGlobalProductMenuDetail(args)

    fun actionGlobalProductMenuCombo(args: ProductMenuDetailArgs? = null): NavDirections =
        NavGraphDirections.actionGlobalProductMenuCombo(args)

    fun actionGlobalProductNutritionalInfo(args: ProductNutritionalInfoArgs? = null): NavDirections
        = NavGraphDirections.actionGlobalProductNutritionalInfo(args)

    /**
     * Functions without parameters simply return the graph-level directions unchanged.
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
     * Takes the same argument type as actionGlobalToAddressForm but forwards to a different graph
     * action.
     */
    fun actionGlobalSelectAddressFormFragment(args: ParcelColombiaCity? = null): NavDirections
        = NavGraphDirections.actionGlobalSelectAddressFormFragment(args)

    fun actionGlobalHomeDeliveryFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomeDeliveryFragment()

    fun actionGlobalHomeDeliveryFragmentNotRestored(): NavDirections =
        NavGraphDirections.actionGlobalHomeDeliveryFragmentNotRestored()

    fun actionGlobalCheckFragment(args: OrderDetailArgs? = null): NavDirections =
        NavGraphDirections.actionGlobalCheckFragment(args)

    fun actionGlobalToHome(): NavDirections = NavGraphDirections.actionGlobalToHome()

    fun actionGlobalToOnboarding(): NavDirections = NavGraphDirections.actionGlobalToOnboarding()

    /**
     * MyOrdersArgs has no default here, so callers must always supply it.
     */
    fun actionGlobalMyOrderFragment(args: MyOrdersArgs): NavDirections =
        NavGraphDirections.actionGlobalMyOrderFragment(args)

    fun actionGlobalProfileFormsFragment(args: ProfileTypeItem): NavDirections =
        NavGraphDirections.actionGlobalProfileFormsFragment(args)

    fun actionGlobalPickingMethod(args: PickingMethodsArgs): NavDirections =
        NavGraphDirections.actionGlobalPickingMethod(args)

    fun actionGlobalToAddressForm(args: ParcelColombiaCity? = null): NavDirections =
        NavGraphDirections.actionGlobalToAddressForm(args)

    fun actionGlobalToMenuCategoriesFragment(args: MenuCategoryProductsArgs? = null): NavDirections
        = NavGraphDirections.actionGlobalToMenuCategoriesFragment(args)

    fun actionGlobalToRestaurantPickUpMap(args: ParcelPoint? = null): NavDirections =
        NavGraphDirections.actionGlobalToRestaurantPickUpMap(args)

    fun actionGlobalToAddressDetail(args: ParcelDirectionPredicted? = null): NavDirections =
        NavGraphDirections.actionGlobalToAddressDetail(args)

    fun actionGlobalToConfirmAddress(args: ParcelAddress? = null): NavDirections =
        NavGraphDirections.actionGlobalToConfirmAddress(args)

    /**
     * Takes the same MyOrdersArgs as actionGlobalMyOrderFragment but forwards to a separate graph
     * action.
     */
    fun actionGlobalToMyOrders(args: MyOrdersArgs): NavDirections =
        NavGraphDirections.actionGlobalToMyOrders(args)

    fun actionGlobalToLoyaltyFragment(): NavDirections =
        NavGraphDirections.actionGlobalToLoyaltyFragment()

    fun actionGlobalToCompleteAddress(args: CompleteAddressArgs): NavDirections =
        NavGraphDirections.actionGlobalToCompleteAddress(args)

    fun actionGlobalToCampaignList(): NavDirections =
        NavGraphDirections.actionGlobalToCampaignList()

    /**
     * OrderDetailLiteArgs is required, whereas actionGlobalCheckFragment accepts a nullable
     * OrderDetailArgs.
     */
    fun actionGlobalOrderDetailFragment(args: OrderDetailLiteArgs): NavDirections =
        NavGraphDirections.actionGlobalOrderDetailFragment(args)
  }
}

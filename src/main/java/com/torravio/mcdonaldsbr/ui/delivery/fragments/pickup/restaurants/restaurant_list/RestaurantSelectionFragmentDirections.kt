/*
 * Builds the NavDirections that the restaurant-selection screen uses to navigate. One action is
 * local: it opens restaurant detail and packs a restaurant, coordinates and a delivery flag into a
 * Bundle. Every other factory forwards to NavDeliveryGraphDirections, so global destinations are
 * reachable through this one object. The constructor is private, so callers use the companion
 * functions.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torravio.mcdonaldsbr.NavDeliveryGraphDirections
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.model.parcelize.ParcelizeRestaurant
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailArgs
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.ProductCustomizeArgs
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.ProductDetailArgs
import java.io.Serializable

class RestaurantSelectionFragmentDirections private constructor() {
  /**
   * Holds the arguments of the detail action; as a data class, two instances with equal arguments
   * compare equal.
   */
  private data class ActionSelectRestaurantFragmentToRestaurantDetailFragment(
    val restaurant: ParcelizeRestaurant,
    val latitude: Float = 0f,
    val longitude: Float = 0f,
    val isDeliverySection: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_selectRestaurantFragment_to_restaurantDetailFragment

    /**
     * Builds a fresh Bundle on each call, and the receiving side has to read the same key names
     * used here.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Chooses the storage form by checking ParcelizeRestaurant's class at run time. Parcelable
      // is tried first, so a type that implements both is stored as Parcelable, and a type that
      // implements neither makes getArguments throw.
      if (Parcelable::class.java.isAssignableFrom(ParcelizeRestaurant::class.java)) {
        result.putParcelable("restaurant", this.restaurant as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ParcelizeRestaurant::class.java)) {
        result.putSerializable("restaurant", this.restaurant as Serializable)
      } else {
        throw UnsupportedOperationException(ParcelizeRestaurant::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Defaults are written too, so an omitted location arrives as 0f, 0f and an omitted flag as
      // false.
      result.putFloat("latitude", this.latitude)
      result.putFloat("longitude", this.longitude)
      result.putBoolean("isDeliverySection", this.isDeliverySection)
      return result
    }
  }

  companion object {
    fun actionGlobalIntroDeliveryFragment(): NavDirections = NavDeliveryGraphDirections.actionGlobalIntroDeliveryFragment()

    fun actionGlobalSelectRestaurantFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalSelectRestaurantFragment()

    fun actionGlobalSelectAddressFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalSelectAddressFragment()

    fun actionGlobalHomeDeliveryFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalHomeDeliveryFragment()

    fun actionGlobalHomeDeliveryFragmentNotRestored(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalHomeDeliveryFragmentNotRestored()

    /**
     * This is the only action built locally; latitude, longitude and isDeliverySection may be
     * omitted.
     */
    fun actionSelectRestaurantFragmentToRestaurantDetailFragment(
      restaurant: ParcelizeRestaurant,
      latitude: Float = 0f,
      longitude: Float = 0f,
      isDeliverySection: Boolean = false
    ): NavDirections =
        ActionSelectRestaurantFragmentToRestaurantDetailFragment(restaurant, latitude, longitude,
        isDeliverySection)

    fun actionGlobalProductDetailFragment(args: ProductDetailArgs): NavDirections =
        NavDeliveryGraphDirections.actionGlobalProductDetailFragment(args)

    fun actionGlobalProductCustomizeFragment(args: ProductCustomizeArgs): NavDirections =
        NavDeliveryGraphDirections.actionGlobalProductCustomizeFragment(args)

    fun actionGlobalCartFragment(): NavDirections = NavDeliveryGraphDirections.actionGlobalCartFragment()

    /**
     * args defaults to null and is passed on unchanged.
     */
    fun actionGlobalFinalizeOrderFragment(args: OrderDetailArgs? = null): NavDirections =
        NavDeliveryGraphDirections.actionGlobalFinalizeOrderFragment(args)
  }
}

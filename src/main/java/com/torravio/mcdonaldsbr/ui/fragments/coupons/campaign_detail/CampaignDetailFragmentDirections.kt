/*
 * Builds the NavDirections values that describe where the campaign detail screen can navigate and
 * which arguments go along. Only one route, to the restaurant home detail screen, is built here,
 * by a private data class that packs its single argument into a Bundle. Every other factory hands
 * its argument unchanged to the function of the same name in NavGraphDirections and returns that
 * result. This file therefore adds no behavior to those global actions. Callers get instances only
 * through the companion factories, because the outer class cannot be constructed.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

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
 * The private constructor means no instance ever exists, so the class only groups the companion
 * factories under the campaign detail screen's name.
 */
class CampaignDetailFragmentDirections private constructor() {
  /**
   * Being a data class gives equality and hashCode over args, so two directions built from equal
   * args compare equal.
   */
  private data class ActionCampaignDetailFragmentToRestaurantHomeDetailFragment(
    val args: com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_detail.RestaurantHomeDetailArgs
  ) : NavDirections {
    /**
     * This is a fixed resource id that does not depend on args, so every instance reports the same
     * action.
     */
    override val actionId: Int =
        R.id.action_campaignDetailFragment_to_restaurantHomeDetailFragment

    /**
     * The getter runs on each read and returns a fresh Bundle every time, so changing a returned
     * Bundle has no effect on later reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // The check is made on the declared class, not on the runtime instance. If
      // RestaurantHomeDetailArgs implements Parcelable, this branch is always taken, even when the
      // type also implements Serializable.
      if (Parcelable::class.java.isAssignableFrom(com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_detail.RestaurantHomeDetailArgs::class.java)) {
        // The value is stored under the key "args", and anything reading this Bundle has to use
        // that same key.
        result.putParcelable("args", this.args as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_detail.RestaurantHomeDetailArgs::class.java)) {
        result.putSerializable("args", this.args as Serializable)
      } else {
        // When the type implements neither interface, construction still succeeds, but every read
        // of arguments throws this exception.
        throw UnsupportedOperationException(com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_detail.RestaurantHomeDetailArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * These factories are the only way callers obtain a NavDirections from this class.
   */
  companion object {
    /**
     * This is the only factory that returns the private class, and its args parameter is non-null.
     */
    fun actionCampaignDetailFragmentToRestaurantHomeDetailFragment(args: com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_detail.RestaurantHomeDetailArgs): NavDirections =
        ActionCampaignDetailFragmentToRestaurantHomeDetailFragment(args)

    /**
     * The null default is forwarded as is, so NavGraphDirections decides how a missing argument is
     * represented.
     */
    fun actionGlobalProductMenuDetail(args: ProductMenuDetailArgs? = null): NavDirections =
        com.torravio.mcdonaldsbr.NavGraphDirections.actionGlobalProductMenuDetail(args)

    /**
     * This factory takes the same argument type as actionGlobalProductMenuDetail but selects a
     * separate global action.
     */
    fun actionGlobalProductMenuCombo(args: ProductMenuDetailArgs? = null): NavDirections =
        com.torravio.mcdonaldsbr.NavGraphDirections.actionGlobalProductMenuCombo(args)

    fun actionGlobalProductNutritionalInfo(args: ProductNutritionalInfoArgs? = null):
        NavDirections = com.torravio.mcdonaldsbr.NavGraphDirections.actionGlobalProductNutritionalInfo(args)

    /**
     * Factories without parameters, from here on, simply return whatever NavGraphDirections builds
     * for that action.
     */
    fun ecommerceModule(): NavDirections =
        com.torravio.mcdonaldsbr.NavGraphDirections.ecommerceModule()

    fun actionGlobalToHubFragment(): NavDirections =
        com.torravio.mcdonaldsbr.NavGraphDirections.actionGlobalToHubFragment()

    fun actionGlobalSelectRestaurantFragment(): NavDirections =
        com.torravio.mcdonaldsbr.NavGraphDirections.actionGlobalSelectRestaurantFragment()

    fun actionGlobalSelectAddressMapFragment(): NavDirections =
        com.torravio.mcdonaldsbr.NavGraphDirections.actionGlobalSelectAddressMapFragment()

    fun actionGlobalSelectFavoriteAddressFragment(): NavDirections =
        com.torravio.mcdonaldsbr.NavGraphDirections.actionGlobalSelectFavoriteAddressFragment()

    /**
     * actionGlobalToAddressForm below also takes ParcelColombiaCity, but it forwards to a
     * different global action.
     */
    fun actionGlobalSelectAddressFormFragment(args: ParcelColombiaCity? = null): NavDirections =
        com.torravio.mcdonaldsbr.NavGraphDirections.actionGlobalSelectAddressFormFragment(args)

    fun actionGlobalHomeDeliveryFragment(): NavDirections =
        com.torravio.mcdonaldsbr.NavGraphDirections.actionGlobalHomeDeliveryFragment()

    fun actionGlobalHomeDeliveryFragmentNotRestored(): NavDirections =
        com.torravio.mcdonaldsbr.NavGraphDirections.actionGlobalHomeDeliveryFragmentNotRestored()

    fun actionGlobalCheckFragment(args: OrderDetailArgs? = null): NavDirections =
        com.torravio.mcdonaldsbr.NavGraphDirections.actionGlobalCheckFragment(args)

    fun actionGlobalToHome(): NavDirections =
        com.torravio.mcdonaldsbr.NavGraphDirections.actionGlobalToHome()

    fun actionGlobalToOnboarding(): NavDirections =
        com.torravio.mcdonaldsbr.NavGraphDirections.actionGlobalToOnboarding()

    /**
     * Unlike most factories here, MyOrdersArgs has no default, so the caller must always supply
     * it.
     */
    fun actionGlobalMyOrderFragment(args: MyOrdersArgs): NavDirections =
        com.torravio.mcdonaldsbr.NavGraphDirections.actionGlobalMyOrderFragment(args)

    /**
     * ProfileTypeItem is passed directly as the argument, with no wrapper args type.
     */
    fun actionGlobalProfileFormsFragment(args: ProfileTypeItem): NavDirections =
        com.torravio.mcdonaldsbr.NavGraphDirections.actionGlobalProfileFormsFragment(args)

    fun actionGlobalPickingMethod(args: PickingMethodsArgs): NavDirections =
        com.torravio.mcdonaldsbr.NavGraphDirections.actionGlobalPickingMethod(args)

    fun actionGlobalToAddressForm(args: ParcelColombiaCity? = null): NavDirections =
        com.torravio.mcdonaldsbr.NavGraphDirections.actionGlobalToAddressForm(args)

    fun actionGlobalToMenuCategoriesFragment(args: MenuCategoryProductsArgs? = null): NavDirections
        = com.torravio.mcdonaldsbr.NavGraphDirections.actionGlobalToMenuCategoriesFragment(args)

    fun actionGlobalToRestaurantPickUpMap(args: ParcelPoint? = null): NavDirections =
        com.torravio.mcdonaldsbr.NavGraphDirections.actionGlobalToRestaurantPickUpMap(args)

    fun actionGlobalToAddressDetail(args: ParcelDirectionPredicted? = null):
        NavDirections = com.torravio.mcdonaldsbr.NavGraphDirections.actionGlobalToAddressDetail(args)

    fun actionGlobalToConfirmAddress(args: ParcelAddress? = null): NavDirections =
        com.torravio.mcdonaldsbr.NavGraphDirections.actionGlobalToConfirmAddress(args)

    /**
     * This factory takes the same argument type as actionGlobalMyOrderFragment but selects a
     * different global action.
     */
    fun actionGlobalToMyOrders(args: MyOrdersArgs): NavDirections =
        com.torravio.mcdonaldsbr.NavGraphDirections.actionGlobalToMyOrders(args)

    fun actionGlobalToLoyaltyFragment(): NavDirections =
        com.torravio.mcdonaldsbr.NavGraphDirections.actionGlobalToLoyaltyFragment()

    /**
     * CompleteAddressArgs is required here, with no null default.
     */
    fun actionGlobalToCompleteAddress(args: CompleteAddressArgs): NavDirections =
        com.torravio.mcdonaldsbr.NavGraphDirections.actionGlobalToCompleteAddress(args)

    fun actionGlobalToCampaignList(): NavDirections =
        com.torravio.mcdonaldsbr.NavGraphDirections.actionGlobalToCampaignList()

    /**
     * OrderDetailLiteArgs is required here, whereas actionGlobalCheckFragment accepts a nullable
     * OrderDetailArgs.
     */
    fun actionGlobalOrderDetailFragment(args: OrderDetailLiteArgs): NavDirections =
        com.torravio.mcdonaldsbr.NavGraphDirections.actionGlobalOrderDetailFragment(args)
  }
}

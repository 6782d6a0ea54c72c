/*
 * Supplies the navigation actions the pick-up table screen can start, each returned as a
 * NavDirections value for a NavController. Only one action is local: it wraps an
 * OrderPickingMethodArgs in a private data class whose id leads to the table result screen. Its
 * bundle stores the value under the key "args", the same key PickUpTableResultFragmentArgs reads
 * back. Every other factory forwards to NavGraphDirections, so graph-wide actions are reachable
 * here with the same argument types and null defaults.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.table

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.torravio.mcdonaldsbr.NavGraphDirections
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.common.OrderPickingMethodArgs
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
 * The private constructor means no instance is ever created, so callers use only the companion
 * functions.
 */
class PickUpTableFragmentDirections private constructor() {
  /**
   * As a data class, equals and hashCode depend on args alone, so two actions built from equal
   * arguments compare equal.
   */
  private data class ActionPickUpTableFragmentToPickUpTableResultFragment(
    val args: OrderPickingMethodArgs
  ) : NavDirections {
    /**
     * This fixed id is what the navigation graph uses to look up the action and its target
     * destination.
     */
    public override val actionId: Int =
        R.id.action_pickUpTableFragment_to_pickUpTableResultFragment

    /**
     * This is a getter, not a stored Bundle, so each read builds a fresh Bundle from args, and
     * changing one Bundle never affects the next.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The test checks the declared class OrderPickingMethodArgs, not the runtime object, so
        // every call takes the same branch. Parcelable is tried first, so a type implementing both
        // interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
          // The key "args" must match the key read in PickUpTableResultFragmentArgs.fromBundle, or
          // the result screen reports the argument as missing.
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          // This is reached only if the class implements neither interface, and it fails when
          // arguments is read, not when the action object is built.
          throw UnsupportedOperationException(OrderPickingMethodArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * This is the only factory that builds a local action, and its non-null parameter matches the
     * non-null argument the result screen requires.
     */
    public fun actionPickUpTableFragmentToPickUpTableResultFragment(args: OrderPickingMethodArgs):
        NavDirections = ActionPickUpTableFragmentToPickUpTableResultFragment(args)

    /**
     * From here on, each factory forwards unchanged to NavGraphDirections. Nullable parameters
     * default to null, so callers may omit them, and that null is passed on as is.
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

    public fun actionGlobalSelectAddressFormFragment(args: ParcelColombiaCity? = null): NavDirections
        = NavGraphDirections.actionGlobalSelectAddressFormFragment(args)

    public fun actionGlobalHomeDeliveryFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomeDeliveryFragment()

    public fun actionGlobalHomeDeliveryFragmentNotRestored(): NavDirections =
        NavGraphDirections.actionGlobalHomeDeliveryFragmentNotRestored()

    public fun actionGlobalCheckFragment(args: OrderDetailArgs? = null): NavDirections =
        NavGraphDirections.actionGlobalCheckFragment(args)

    public fun actionGlobalToHome(): NavDirections = NavGraphDirections.actionGlobalToHome()

    public fun actionGlobalToOnboarding(): NavDirections = NavGraphDirections.actionGlobalToOnboarding()

    /**
     * The MyOrdersArgs, ProfileTypeItem, PickingMethodsArgs, CompleteAddressArgs and
     * OrderDetailLiteArgs parameters have no default and are non-null, so callers must supply
     * them.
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

    /**
     * This takes the same MyOrdersArgs as actionGlobalMyOrderFragment but calls a different
     * NavGraphDirections function, so the two are distinct actions.
     */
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

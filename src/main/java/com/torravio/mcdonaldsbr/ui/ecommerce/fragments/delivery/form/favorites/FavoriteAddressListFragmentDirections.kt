/*
 * Builds navigation actions for the favorite-address list screen. Two private NavDirections data
 * classes cover this screen's own actions to the address form: a plain one and a pop-back-stack
 * one. Each packs an optional ParcelColombiaCity under the "args" key of a fresh Bundle. The
 * companion object is the only way in. Its first two factories return those classes typed as
 * NavDirections, and every other factory forwards to NavGraphDirections with the same arguments,
 * so graph-wide actions can be built from this class as well.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.form.favorites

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
 * The private constructor leaves the companion as the only entry point; the class itself is never
 * instantiated.
 */
class FavoriteAddressListFragmentDirections private constructor() {
  /**
   * Because this is a data class, two instances with equal args are equal and share a hash code.
   */
  private data class ActionFavoriteAddressListFragmentToAddressFormFragment(
    public val args: ParcelColombiaCity? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_favoriteAddressListFragment_to_addressFormFragment

    /**
     * Computed on every read, so each call returns a new Bundle. The type checks run at runtime:
     * Parcelable is tried first, then Serializable. If ParcelColombiaCity implemented neither, the
     * Bundle would stay empty and the destination would see no "args" key. A null args is still
     * stored under the key as a null value.
     */
    public override val arguments: Bundle
      /**
       * Silences the static warning on the casts below; each cast runs only after isAssignableFrom
       * has confirmed the type.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ParcelColombiaCity::class.java)) {
          result.putParcelable("args", this.args as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ParcelColombiaCity::class.java)) {
          result.putSerializable("args", this.args as Serializable?)
        }
        return result
      }
  }

  /**
   * Same shape and Bundle as the plain variant; only actionId differs, so whatever the graph
   * declares for that action id decides what is popped.
   */
  private data class ActionFavoriteAddressListFragmentToAddressFormFragmentPopBackStack(
    public val args: ParcelColombiaCity? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_favoriteAddressListFragment_to_addressFormFragment_popBackStack

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ParcelColombiaCity::class.java)) {
          result.putParcelable("args", this.args as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ParcelColombiaCity::class.java)) {
          result.putSerializable("args", this.args as Serializable?)
        }
        return result
      }
  }

  public companion object {
    /**
     * Omitting args yields null, which the arguments getter still writes under "args".
     */
    public fun actionFavoriteAddressListFragmentToAddressFormFragment(args: ParcelColombiaCity?  =
        null): NavDirections = ActionFavoriteAddressListFragmentToAddressFormFragment(args)

    public
        fun actionFavoriteAddressListFragmentToAddressFormFragmentPopBackStack(args: ParcelColombiaCity?
        = null): NavDirections =
        ActionFavoriteAddressListFragmentToAddressFormFragmentPopBackStack(args)

    /**
     * From here on, each factory delegates unchanged to NavGraphDirections, so the returned
     * directions and their Bundles are whatever that class builds.
     */
    public fun actionGlobalProductMenuDetail(args: ProductMenuDetailArgs? = null): NavDirections =
        NavGraphDirections.actionGlobalProductMenuDetail(args)

    public fun actionGlobalProductMenuCombo(args: ProductMenuDetailArgs? = null): NavDirections =
        NavGraphDirections.actionGlobalProductMenuCombo(args)

    public
        fun actionGlobalProductNutritionalInfo(args: ProductNutritionalInfoArgs? = null):
        NavDirections = NavGraphDirections.actionGlobalProductNutritionalInfo(args)

    public fun ecommerceModule(): NavDirections = NavGraphDirections.ecommerceModule()

    public fun actionGlobalToHubFragment(): NavDirections =
        NavGraphDirections.actionGlobalToHubFragment()

    public
        fun actionGlobalSelectRestaurantFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectRestaurantFragment()

    public fun actionGlobalSelectAddressMapFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectAddressMapFragment()

    public fun actionGlobalSelectFavoriteAddressFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectFavoriteAddressFragment()

    public
        fun
        /**
         * Shares the ParcelColombiaCity argument with actionGlobalToAddressForm below, yet
         * forwards to a different global action.
         */
        actionGlobalSelectAddressFormFragment(args: ParcelColombiaCity?  = null):
        NavDirections = NavGraphDirections.actionGlobalSelectAddressFormFragment(args)

    public
        fun actionGlobalHomeDeliveryFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomeDeliveryFragment()

    public
        fun actionGlobalHomeDeliveryFragmentNotRestored(): NavDirections =
        NavGraphDirections.actionGlobalHomeDeliveryFragmentNotRestored()

    public
        fun actionGlobalCheckFragment(args: OrderDetailArgs?  = null): NavDirections =
        NavGraphDirections.actionGlobalCheckFragment(args)

    public fun actionGlobalToHome(): NavDirections = NavGraphDirections.actionGlobalToHome()

    public fun actionGlobalToOnboarding(): NavDirections =
        NavGraphDirections.actionGlobalToOnboarding()

    /**
     * Unlike most factories here, this one gives MyOrdersArgs no default and does not accept null.
     */
    public fun actionGlobalMyOrderFragment(args: MyOrdersArgs): NavDirections =
        NavGraphDirections.actionGlobalMyOrderFragment(args)

    public
        fun actionGlobalProfileFormsFragment(args: ProfileTypeItem): NavDirections =
        NavGraphDirections.actionGlobalProfileFormsFragment(args)

    public fun actionGlobalPickingMethod(args: PickingMethodsArgs): NavDirections =
        NavGraphDirections.actionGlobalPickingMethod(args)

    /**
     * Unlike this screen's two address-form factories, this one goes through a graph-wide action.
     */
    public fun actionGlobalToAddressForm(args: ParcelColombiaCity? = null): NavDirections =
        NavGraphDirections.actionGlobalToAddressForm(args)

    public fun
        actionGlobalToMenuCategoriesFragment(args: MenuCategoryProductsArgs? = null):
        NavDirections = NavGraphDirections.actionGlobalToMenuCategoriesFragment(args)

    public fun actionGlobalToRestaurantPickUpMap(args: ParcelPoint? = null): NavDirections =
        NavGraphDirections.actionGlobalToRestaurantPickUpMap(args)

    public
        fun actionGlobalToAddressDetail(args: ParcelDirectionPredicted? = null): NavDirections =
        NavGraphDirections.actionGlobalToAddressDetail(args)

    public fun actionGlobalToConfirmAddress(args: ParcelAddress? = null): NavDirections =
        NavGraphDirections.actionGlobalToConfirmAddress(args)

    public fun actionGlobalToMyOrders(args: MyOrdersArgs): NavDirections =
        NavGraphDirections.actionGlobalToMyOrders(args)

    public
        fun actionGlobalToLoyaltyFragment(): NavDirections =
        NavGraphDirections.actionGlobalToLoyaltyFragment()

    /**
     * CompleteAddressArgs, like ProfileTypeItem and PickingMethodsArgs above, is required and has
     * no default.
     */
    public
        fun actionGlobalToCompleteAddress(args: CompleteAddressArgs): NavDirections =
        NavGraphDirections.actionGlobalToCompleteAddress(args)

    public
        fun actionGlobalToCampaignList(): NavDirections =
        NavGraphDirections.actionGlobalToCampaignList()

    public
        /**
         * OrderDetailLiteArgs is required here, whereas the check action above takes an optional
         * OrderDetailArgs.
         */
        fun actionGlobalOrderDetailFragment(args: OrderDetailLiteArgs):
        NavDirections = NavGraphDirections.actionGlobalOrderDetailFragment(args)
  }
}

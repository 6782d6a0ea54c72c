/*
 * Builds the navigation actions that the delivery address form screen can trigger, as
 * NavDirections objects for a NavController. One action is defined here. It targets the address
 * confirm destination and packs an optional ParcelAddress into a Bundle under the key "args".
 * Every other function forwards to NavGraphDirections, so callers of this screen reach those
 * actions through one entry point. The class holds no state, and each call returns a new
 * directions object.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.form.verify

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
 * The private constructor blocks instances, so all use goes through the companion functions.
 */
class DeliveryAddressFormFragmentDirections private constructor() {
  /**
   * Because this is a data class, equals and hashCode follow args, so two requests carrying equal
   * addresses compare equal.
   */
  private data class ActionMcDeliveryAddressFormFragmentToAddressConfirmFragment(
    val args: ParcelAddress? = null
  ) : NavDirections {
    /**
     * Resource id of the action in the navigation graph; the NavController looks up the action and
     * its destination by this value.
     */
    override val actionId: Int =
            R.id.action_mcDeliveryAddressFormFragment_to_addressConfirmFragment

    /**
     * Recomputed on every read, building a fresh Bundle from the current args.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check tests the declared type ParcelAddress, not the runtime value, so the same
        // branch is taken on every call; if the type implemented neither interface, the Bundle
        // would come back empty.
        if (Parcelable::class.java.isAssignableFrom(ParcelAddress::class.java)) {
          // A null args is still stored, so the receiving side finds the key "args" mapped to null
          // rather than missing.
          result.putParcelable("args", this.args as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ParcelAddress::class.java)) {
          result.putSerializable("args", this.args as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * Args defaults to null, which lets callers navigate to address confirmation with no address
     * attached.
     */
    fun actionMcDeliveryAddressFormFragmentToAddressConfirmFragment(args: ParcelAddress? = null):
            NavDirections = ActionMcDeliveryAddressFormFragmentToAddressConfirmFragment(args)

    /**
     * From here on, each function forwards its arguments unchanged to the same-named
     * NavGraphDirections function and returns that result.
     */
    fun actionGlobalProductMenuDetail(args: ProductMenuDetailArgs? = null): NavDirections =
      NavGraphDirections.actionGlobalProductMenuDetail(args)

    fun actionGlobalProductMenuCombo(args: ProductMenuDetailArgs? = null): NavDirections =
      NavGraphDirections.actionGlobalProductMenuCombo(args)

    fun actionGlobalProductNutritionalInfo(args: ProductNutritionalInfoArgs? = null): NavDirections =
      NavGraphDirections.actionGlobalProductNutritionalInfo(args)

    fun ecommerceModule(): NavDirections = NavGraphDirections.ecommerceModule()

    fun actionGlobalToHubFragment(): NavDirections =
      NavGraphDirections.actionGlobalToHubFragment()

    fun actionGlobalSelectRestaurantFragment(): NavDirections =
      NavGraphDirections.actionGlobalSelectRestaurantFragment()

    fun actionGlobalSelectAddressMapFragment(): NavDirections =
      NavGraphDirections.actionGlobalSelectAddressMapFragment()

    fun actionGlobalSelectFavoriteAddressFragment(): NavDirections =
      NavGraphDirections.actionGlobalSelectFavoriteAddressFragment()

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
     * Unlike the nullable parameters above, MyOrdersArgs is required here, as are the arguments of
     * the profile forms, picking method, complete address and order detail functions.
     */
    fun actionGlobalMyOrderFragment(args: MyOrdersArgs): NavDirections =
      NavGraphDirections.actionGlobalMyOrderFragment(args)

    fun actionGlobalProfileFormsFragment(args: ProfileTypeItem): NavDirections =
      NavGraphDirections.actionGlobalProfileFormsFragment(args)

    fun actionGlobalPickingMethod(args: PickingMethodsArgs): NavDirections =
      NavGraphDirections.actionGlobalPickingMethod(args)

    fun actionGlobalToAddressForm(args: ParcelColombiaCity? = null): NavDirections =
      NavGraphDirections.actionGlobalToAddressForm(args)

    fun actionGlobalToMenuCategoriesFragment(args: MenuCategoryProductsArgs? = null): NavDirections =
      NavGraphDirections.actionGlobalToMenuCategoriesFragment(args)

    fun actionGlobalToRestaurantPickUpMap(args: ParcelPoint? = null): NavDirections =
      NavGraphDirections.actionGlobalToRestaurantPickUpMap(args)

    fun actionGlobalToAddressDetail(args: ParcelDirectionPredicted? = null): NavDirections =
      NavGraphDirections.actionGlobalToAddressDetail(args)

    /**
     * This takes the same ParcelAddress type as the local action above, but the action id comes
     * from NavGraphDirections, so the function called decides which action id the NavController
     * receives.
     */
    fun actionGlobalToConfirmAddress(args: ParcelAddress? = null): NavDirections =
      NavGraphDirections.actionGlobalToConfirmAddress(args)

    fun actionGlobalToMyOrders(args: MyOrdersArgs): NavDirections =
      NavGraphDirections.actionGlobalToMyOrders(args)

    fun actionGlobalToLoyaltyFragment(): NavDirections =
      NavGraphDirections.actionGlobalToLoyaltyFragment()

    fun actionGlobalToCompleteAddress(args: CompleteAddressArgs): NavDirections =
      NavGraphDirections.actionGlobalToCompleteAddress(args)

    fun actionGlobalToCampaignList(): NavDirections =
      NavGraphDirections.actionGlobalToCampaignList()

    fun actionGlobalOrderDetailFragment(args: OrderDetailLiteArgs): NavDirections =
      NavGraphDirections.actionGlobalOrderDetailFragment(args)
  }
}

package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.torravio.mcdonaldsbr.NavGraphDirections
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailLiteArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.PickingMethodsArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.MenuCategoryProductsArgs
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductMenuDetailArgs
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductNutritionalInfoArgs
import com.norvevex.mcdonalds.user_ui.ui.personal_data.ProfileTypeItem

import java.io.Serializable

/**
 * Holds no state, and callers cannot build it because its constructor is private. Every navigation
 * object comes from the companion functions, which return NavDirections values that pair a
 * destination action id with a Bundle of arguments.
 */
class HomeEcommerceFragmentDirections private constructor() {
  /**
   * The argument is nullable and defaults to null, so this action can be triggered with no
   * payload. As a data class, two instances with equal args compare equal.
   */
  private data class ActionHomeDeliveryFragmentToMenuCategoryProductsFragment(
    val args: MenuCategoryProductsArgs? = null
  ) : NavDirections {
    /**
     * Fixed id of the action from the home delivery screen to the category products screen, read
     * from the R resource class.
     */
    override val actionId: Int = R.id.action_homeDeliveryFragment_to_menuCategoryProductsFragment

    /**
     * The cast warning is suppressed because the target type is known to be Parcelable or
     * Serializable only through the runtime check below, not through the declared type.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of this property, so callers never share one
        // instance.
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type that implements both is stored with
        // putParcelable. When it implements neither, no "args" entry is added and an empty Bundle
        // is returned; no exception is thrown.
        if (Parcelable::class.java.isAssignableFrom(MenuCategoryProductsArgs::class.java)) {
          // A null args value is stored as a null entry under the "args" key.
          result.putParcelable("args", this.args as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MenuCategoryProductsArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable?)
        }
        return result
      }
  }

  /**
   * Unlike the category action, this args value is required and non-null.
   */
  private data class ActionHomeDeliveryFragmentToMyOrdersFragment(
    val args: MyOrdersArgs
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeDeliveryFragment_to_myOrdersFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MyOrdersArgs::class.java)) {
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MyOrdersArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          // Reached only when MyOrdersArgs implements neither interface, so reading arguments
          // fails instead of returning an empty Bundle.
          throw UnsupportedOperationException(MyOrdersArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same pattern as the orders action: a required PickingMethodsArgs is packed under "args", and
   * an exception is thrown when it is neither Parcelable nor Serializable.
   */
  private data class ActionHomeDeliveryFragmentToOrderPickingMethodsFragment(
    val args: PickingMethodsArgs
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeDeliveryFragment_to_orderPickingMethodsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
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

  /**
   * Same shape again, with OrderDetailLiteArgs stored under the "args" key and its own action id.
   */
  private data class ActionHomeDeliveryFragmentToOrderDetailFragment(
    val args: OrderDetailLiteArgs
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeDeliveryFragment_to_orderDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OrderDetailLiteArgs::class.java)) {
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderDetailLiteArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          throw UnsupportedOperationException(OrderDetailLiteArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The first four functions wrap the private action classes above, and the rest forward to
   * NavGraphDirections. This lets the home delivery screen reach both local and graph-wide actions
   * through one entry point.
   */
  companion object {
    /**
     * @param args [MenuCategoryProductsArgs] object to pass to the destination
     */
    fun actionHomeDeliveryFragmentToMenuCategoryProductsFragment(
      args: MenuCategoryProductsArgs? = null
    ): NavDirections = ActionHomeDeliveryFragmentToMenuCategoryProductsFragment(args)

    /**
     * Requires a MyOrdersArgs; unlike the category and product menu factories, it has no null
     * default.
     */
    fun actionHomeDeliveryFragmentToMyOrdersFragment(args: MyOrdersArgs): NavDirections =
        ActionHomeDeliveryFragmentToMyOrdersFragment(args)

    /**
     * @param args [PickingMethodsArgs] object to pass to the destination
     */
    fun actionHomeDeliveryFragmentToOrderPickingMethodsFragment(args: PickingMethodsArgs):
        NavDirections = ActionHomeDeliveryFragmentToOrderPickingMethodsFragment(args)

    /**
     * @param args [OrderDetailLiteArgs] object to pass to the destination
     */
    fun actionHomeDeliveryFragmentToOrderDetailFragment(args: OrderDetailLiteArgs): NavDirections
        = ActionHomeDeliveryFragmentToOrderDetailFragment(args)

    /**
     * @param args [ProductMenuDetailArgs] object to pass to the destination
     */
    fun actionGlobalProductMenuDetail(args: ProductMenuDetailArgs? = null): NavDirections =
        NavGraphDirections.actionGlobalProductMenuDetail(args)

    /**
     * @param args [ProductMenuDetailArgs] object to pass to the destination
     */
    fun actionGlobalProductMenuCombo(args: ProductMenuDetailArgs? = null): NavDirections =
        NavGraphDirections.actionGlobalProductMenuCombo(args)

    /**
     * @param args [ProductNutritionalInfoArgs] object to pass to the destination
     */
    fun actionGlobalProductNutritionalInfo(args: ProductNutritionalInfoArgs? = null):
        NavDirections = NavGraphDirections.actionGlobalProductNutritionalInfo(args)

    /**
     * Takes no arguments and returns whatever NavGraphDirections builds for the ecommerce module.
     */
    fun ecommerceModule(): NavDirections = NavGraphDirections.ecommerceModule()

    fun actionGlobalSelectRestaurantFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectRestaurantFragment()

    fun actionGlobalSelectAddressMapFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectAddressMapFragment()

    fun actionGlobalSelectFavoriteAddressFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectFavoriteAddressFragment()

    fun actionGlobalSelectAddressFormFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectAddressFormFragment()

    fun actionGlobalHomeDeliveryFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomeDeliveryFragment()

    /**
     * Differs from actionGlobalHomeDeliveryFragment only in the NavGraphDirections function it
     * forwards to.
     */
    fun actionGlobalHomeDeliveryFragmentNotRestored(): NavDirections =
        NavGraphDirections.actionGlobalHomeDeliveryFragmentNotRestored()

    /**
     * Passing null, the default, forwards null unchanged to NavGraphDirections.
     */
    fun actionGlobalCheckFragment(args: OrderDetailArgs? = null): NavDirections =
        NavGraphDirections.actionGlobalCheckFragment(args)

    fun actionGlobalMyOrderFragment(args: MyOrdersArgs): NavDirections =
        NavGraphDirections.actionGlobalMyOrderFragment(args)

    /**
     * @param args [ProfileTypeItem] object to pass to the destination
     */
    fun actionGlobalProfileFormsFragment(args: ProfileTypeItem): NavDirections =
        NavGraphDirections.actionGlobalProfileFormsFragment(args)

    /**
     * Takes the same OrderDetailLiteArgs as actionHomeDeliveryFragmentToOrderDetailFragment, but
     * forwards to the graph-wide action instead of building a local one.
     */
    fun actionGlobalOrderDetailFragment(args: OrderDetailLiteArgs): NavDirections =
        NavGraphDirections.actionGlobalOrderDetailFragment(args)
  }
}

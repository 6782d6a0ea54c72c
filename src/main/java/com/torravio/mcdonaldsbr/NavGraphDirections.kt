/*
 * Builds the NavDirections for the main graph's global actions. The companion's factories are the
 * only way in: the class has a private constructor, and each action that carries an argument is a
 * private data class seen only as NavDirections. Actions without arguments use
 * ActionOnlyNavDirections, whose Bundle is empty. The others build their Bundle when arguments is
 * read, choosing putParcelable or putSerializable from the declared argument class. Parcelable is
 * checked first, so a type that is both goes in as Parcelable. Being data classes, two directions
 * with equal args compare equal.
 */
package com.torravio.mcdonaldsbr

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelAddress
import com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelDirectionPredicted
import com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelPoint
import com.norvevex.mcdonalds.home_ui.ui.complete_address.CompleteAddressArgs
import com.norvevex.mcdonalds.location_ui.mappers.ParcelColombiaCity
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailLiteArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.PickingMethodsArgs
import com.norvevex.mcdonalds.user_ui.ui.personal_data.ProfileTypeItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.MenuCategoryProductsArgs
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductMenuDetailArgs
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductNutritionalInfoArgs
import java.io.Serializable

/**
 * Global actions of the app's main navigation graph (the Safe Args directions of nav_graph): every
 * screen's own Directions class forwards its global actions here. Each argument travels under "args".
 */
public class NavGraphDirections private constructor() {
  /**
   * The argument is optional: a null args still writes the "args" key with a null value, because
   * the cast to Parcelable? lets null through.
   */
  private data class ActionGlobalProductMenuDetail(
    public val args: ProductMenuDetailArgs? = null
  ) : NavDirections {
    /**
     * Resource id of this action in the graph; it is what the NavController looks up when
     * navigating.
     */
    public override val actionId: Int = R.id.action_global_productMenuDetail

    /**
     * A new Bundle is built on every read, so changes made to one returned Bundle do not reach
     * later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check looks at the declared class, not at the runtime value, so the same branch is
        // taken on every call, null args included.
        if (Parcelable::class.java.isAssignableFrom(ProductMenuDetailArgs::class.java)) {
          result.putParcelable("args", this.args as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductMenuDetailArgs::class.java)) {
          // If the class is neither Parcelable nor Serializable, neither branch runs and the
          // Bundle carries no "args" key; the optional actions raise no error for this.
          result.putSerializable("args", this.args as Serializable?)
        }
        return result
      }
  }

  /**
   * Same argument type and Bundle shape as ActionGlobalProductMenuDetail; only actionId differs,
   * so the same data can go through two different graph actions.
   */
  private data class ActionGlobalProductMenuCombo(
    public val args: ProductMenuDetailArgs? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_productMenuCombo

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ProductMenuDetailArgs::class.java)) {
          result.putParcelable("args", this.args as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductMenuDetailArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable?)
        }
        return result
      }
  }

  /**
   * Optional nutritional-info arguments, written by the same Parcelable-then-Serializable rule.
   */
  private data class ActionGlobalProductNutritionalInfo(
    public val args: ProductNutritionalInfoArgs? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_productNutritionalInfo

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ProductNutritionalInfoArgs::class.java)) {
          result.putParcelable("args", this.args as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductNutritionalInfoArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable?)
        }
        return result
      }
  }

  /**
   * Takes the same ParcelColombiaCity as ActionGlobalToAddressForm; the two differ only in
   * actionId.
   */
  private data class ActionGlobalSelectAddressFormFragment(
    public val args: ParcelColombiaCity? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_selectAddressFormFragment

    public override val arguments: Bundle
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
   * Optional order-detail arguments; a null value still yields a null "args" entry when the type
   * is Parcelable or Serializable.
   */
  private data class ActionGlobalCheckFragment(
    public val args: OrderDetailArgs? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_checkFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OrderDetailArgs::class.java)) {
          result.putParcelable("args", this.args as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OrderDetailArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable?)
        }
        return result
      }
  }

  /**
   * Required argument: args is non-null, so the casts are to non-null types and this action cannot
   * be built without a MyOrdersArgs.
   */
  private data class ActionGlobalMyOrderFragment(
    public val args: MyOrdersArgs
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_myOrderFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MyOrdersArgs::class.java)) {
          // Here the value stored under "args" is never null.
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MyOrdersArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          // Unlike the optional actions, a type that is neither Parcelable nor Serializable makes
          // reading arguments throw instead of leaving "args" out. Enum classes pass the
          // Serializable branch, because java.lang.Enum implements Serializable.
          throw UnsupportedOperationException(MyOrdersArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Required ProfileTypeItem, handled like the other required actions: a type with neither
   * interface throws when arguments is read.
   */
  private data class ActionGlobalProfileFormsFragment(
    public val args: ProfileTypeItem
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_profileFormsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ProfileTypeItem::class.java)) {
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProfileTypeItem::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          throw UnsupportedOperationException(ProfileTypeItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Required picking-method arguments, with the same throwing fallback.
   */
  private data class ActionGlobalPickingMethod(
    public val args: PickingMethodsArgs
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_pickingMethod

    public override val arguments: Bundle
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
   * Same type and Bundle handling as ActionGlobalSelectAddressFormFragment, under its own action
   * id.
   */
  private data class ActionGlobalToAddressForm(
    public val args: ParcelColombiaCity? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_toAddressForm

    public override val arguments: Bundle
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
   * Optional category arguments; null writes a null "args" entry.
   */
  private data class ActionGlobalToMenuCategoriesFragment(
    public val args: MenuCategoryProductsArgs? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_toMenuCategoriesFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MenuCategoryProductsArgs::class.java)) {
          result.putParcelable("args", this.args as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MenuCategoryProductsArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable?)
        }
        return result
      }
  }

  /**
   * Optional point for the pick-up map action, by the same rule.
   */
  private data class ActionGlobalToRestaurantPickUpMap(
    public val args: ParcelPoint? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_toRestaurantPickUpMap

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ParcelPoint::class.java)) {
          result.putParcelable("args", this.args as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ParcelPoint::class.java)) {
          result.putSerializable("args", this.args as Serializable?)
        }
        return result
      }
  }

  /**
   * Optional predicted address for the address-detail action.
   */
  private data class ActionGlobalToAddressDetail(
    public val args: ParcelDirectionPredicted? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_toAddressDetail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ParcelDirectionPredicted::class.java)) {
          result.putParcelable("args", this.args as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ParcelDirectionPredicted::class.java)) {
          result.putSerializable("args", this.args as Serializable?)
        }
        return result
      }
  }

  /**
   * Optional address for the confirm-address action.
   */
  private data class ActionGlobalToConfirmAddress(
    public val args: ParcelAddress? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_toConfirmAddress

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ParcelAddress::class.java)) {
          result.putParcelable("args", this.args as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ParcelAddress::class.java)) {
          result.putSerializable("args", this.args as Serializable?)
        }
        return result
      }
  }

  /**
   * A second action that takes MyOrdersArgs; it differs from ActionGlobalMyOrderFragment only by
   * actionId and puts the value under the same "args" key.
   */
  private data class ActionGlobalToMyOrders(
    public val args: MyOrdersArgs
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_toMyOrders

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MyOrdersArgs::class.java)) {
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MyOrdersArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          throw UnsupportedOperationException(MyOrdersArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Required CompleteAddressArgs, with the throwing fallback of the required actions.
   */
  private data class ActionGlobalToCompleteAddress(
    public val args: CompleteAddressArgs
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_toCompleteAddress

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CompleteAddressArgs::class.java)) {
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CompleteAddressArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          throw UnsupportedOperationException(CompleteAddressArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Required OrderDetailLiteArgs, handled the same way as the other required actions.
   */
  private data class ActionGlobalOrderDetailFragment(
    public val args: OrderDetailLiteArgs
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_orderDetailFragment

    public override val arguments: Bundle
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
   * Holds the factories for every global action; each returns NavDirections, so callers never name
   * the private classes.
   */
  public companion object {
    /**
     * Each factory without arguments returns ActionOnlyNavDirections with an empty Bundle, so
     * these directions differ from one another only by their id.
     */
    public fun ecommerceModule(): NavDirections = ActionOnlyNavDirections(R.id.ecommerceModule)

    public fun actionGlobalToHubFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_toHubFragment)

    public fun actionGlobalSelectRestaurantFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_selectRestaurantFragment)

    public fun actionGlobalSelectAddressMapFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_selectAddressMapFragment)

    public fun actionGlobalSelectFavoriteAddressFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_selectFavoriteAddressFragment)

    public fun actionGlobalHomeDeliveryFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_homeDeliveryFragment)

    public fun actionGlobalHomeDeliveryFragmentNotRestored(): NavDirections = ActionOnlyNavDirections(R.id.action_global_homeDeliveryFragment_not_restored)

    public fun actionGlobalToHome(): NavDirections = ActionOnlyNavDirections(R.id.action_global_toHome)

    public fun actionGlobalToOnboarding(): NavDirections = ActionOnlyNavDirections(R.id.action_global_toOnboarding)

    public fun actionGlobalToLoyaltyFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_toLoyaltyFragment)

    public fun actionGlobalToCampaignList(): NavDirections = ActionOnlyNavDirections(R.id.action_global_toCampaignList)

    /**
     * Optional arguments default to null. A call with no argument still yields a direction, and
     * its Bundle has a null "args" when the type is Parcelable or Serializable.
     */
    public fun actionGlobalProductMenuDetail(args: ProductMenuDetailArgs? = null): NavDirections = ActionGlobalProductMenuDetail(args)

    public fun actionGlobalProductMenuCombo(args: ProductMenuDetailArgs? = null): NavDirections = ActionGlobalProductMenuCombo(args)

    public fun actionGlobalProductNutritionalInfo(args: ProductNutritionalInfoArgs? = null): NavDirections = ActionGlobalProductNutritionalInfo(args)

    public fun actionGlobalSelectAddressFormFragment(args: ParcelColombiaCity? = null): NavDirections = ActionGlobalSelectAddressFormFragment(args)

    public fun actionGlobalCheckFragment(args: OrderDetailArgs? = null): NavDirections = ActionGlobalCheckFragment(args)

    /**
     * Required arguments have no default; the non-null parameter type makes the caller supply one.
     */
    public fun actionGlobalMyOrderFragment(args: MyOrdersArgs): NavDirections = ActionGlobalMyOrderFragment(args)

    public fun actionGlobalProfileFormsFragment(args: ProfileTypeItem): NavDirections = ActionGlobalProfileFormsFragment(args)

    public fun actionGlobalPickingMethod(args: PickingMethodsArgs): NavDirections = ActionGlobalPickingMethod(args)

    public fun actionGlobalToAddressForm(args: ParcelColombiaCity? = null): NavDirections = ActionGlobalToAddressForm(args)

    public fun actionGlobalToMenuCategoriesFragment(args: MenuCategoryProductsArgs? = null): NavDirections = ActionGlobalToMenuCategoriesFragment(args)

    public fun actionGlobalToRestaurantPickUpMap(args: ParcelPoint? = null): NavDirections = ActionGlobalToRestaurantPickUpMap(args)

    public fun actionGlobalToAddressDetail(args: ParcelDirectionPredicted? = null): NavDirections = ActionGlobalToAddressDetail(args)

    public fun actionGlobalToConfirmAddress(args: ParcelAddress? = null): NavDirections = ActionGlobalToConfirmAddress(args)

    public fun actionGlobalToMyOrders(args: MyOrdersArgs): NavDirections = ActionGlobalToMyOrders(args)

    public fun actionGlobalToCompleteAddress(args: CompleteAddressArgs): NavDirections = ActionGlobalToCompleteAddress(args)

    /**
     * Builds the direction without checking the argument's type; an unsupported type only fails
     * later, when arguments is read.
     */
    public fun actionGlobalOrderDetailFragment(args: OrderDetailLiteArgs): NavDirections = ActionGlobalOrderDetailFragment(args)
  }
}

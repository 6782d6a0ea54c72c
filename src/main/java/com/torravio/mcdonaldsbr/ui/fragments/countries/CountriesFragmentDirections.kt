/*
 * Builds the NavDirections objects that the countries screen hands to a navigation controller.
 * Thirteen of the fourteen companion functions forward their argument unchanged to
 * NavGraphDirections, so the graph-wide actions can be reached from this screen. Only
 * actionCountriesFragmentToHomeFragment builds a local action. That action carries one boolean,
 * which is packed into a Bundle each time its arguments are read. The private constructor leaves
 * the companion as the only way in.
 */
package com.torravio.mcdonaldsbr.ui.fragments.countries

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torravio.mcdonaldsbr.NavGraphDirections
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailLiteArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersArgs
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductMenuDetailArgs
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductNutritionalInfoArgs
import com.norvevex.mcdonalds.user_ui.ui.personal_data.ProfileTypeItem

class CountriesFragmentDirections private constructor() {
  /**
   * Private, so callers get this only as NavDirections through
   * actionCountriesFragmentToHomeFragment. As a data class, two instances with the same flag
   * compare equal.
   */
  private data class ActionCountriesFragmentToHomeFragment(
    public val forceHomeUpdate: Boolean = false
  ) : NavDirections {
    /**
     * Fixed per class, so the flag never changes which destination is used, only the arguments it
     * receives.
     */
    override val actionId: Int = R.id.action_countriesFragment_to_homeFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // A fresh Bundle is built on every read. For example, forceHomeUpdate = true yields a
        // Bundle mapping "forceHomeUpdate" to true, and that key must match the argument name the
        // home destination reads.
        val result = Bundle()
        result.putBoolean("forceHomeUpdate", this.forceHomeUpdate)
        return result
      }
  }

  public companion object {
    /**
     * A null default is passed through as is; NavGraphDirections decides what a missing
     * ProductMenuDetailArgs means.
     */
    public fun actionGlobalProductMenuDetail(args: ProductMenuDetailArgs? = null): NavDirections =
        NavGraphDirections.actionGlobalProductMenuDetail(args)

    public fun actionGlobalProductMenuCombo(args: ProductMenuDetailArgs? = null): NavDirections =
        NavGraphDirections.actionGlobalProductMenuCombo(args)

    public fun actionGlobalProductNutritionalInfo(args: ProductNutritionalInfoArgs? = null):
        NavDirections = NavGraphDirections.actionGlobalProductNutritionalInfo(args)

    public fun ecommerceModule(): NavDirections = NavGraphDirections.ecommerceModule()

    public fun actionGlobalSelectRestaurantFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectRestaurantFragment()

    public fun actionGlobalSelectAddressMapFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectAddressMapFragment()

    public fun actionGlobalSelectFavoriteAddressFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectFavoriteAddressFragment()

    public fun actionGlobalSelectAddressFormFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectAddressFormFragment()

    public fun actionGlobalHomeDeliveryFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomeDeliveryFragment()

    public fun actionGlobalHomeDeliveryFragmentNotRestored(): NavDirections =
        NavGraphDirections.actionGlobalHomeDeliveryFragmentNotRestored()

    public fun actionGlobalCheckFragment(args: OrderDetailArgs? = null): NavDirections =
        NavGraphDirections.actionGlobalCheckFragment(args)

    /**
     * Unlike the detail and check actions above, this args parameter has no default and cannot be
     * null.
     */
    public fun actionGlobalMyOrderFragment(args: MyOrdersArgs): NavDirections =
        NavGraphDirections.actionGlobalMyOrderFragment(args)

    public fun actionGlobalProfileFormsFragment(args: ProfileTypeItem): NavDirections =
        NavGraphDirections.actionGlobalProfileFormsFragment(args)

    public fun actionGlobalOrderDetailFragment(args: OrderDetailLiteArgs): NavDirections =
        NavGraphDirections.actionGlobalOrderDetailFragment(args)

    /**
     * With the default false the Bundle still holds the key, set to false, so it is never empty.
     */
    public fun actionCountriesFragmentToHomeFragment(forceHomeUpdate: Boolean = false): NavDirections
        = ActionCountriesFragmentToHomeFragment(forceHomeUpdate)
  }
}

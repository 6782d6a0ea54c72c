/*
 * Builds navigation actions for the profile section. One action leads to the login and register
 * screen, and its two arguments are packed into a Bundle. Three global product actions simply
 * forward to NavGraphDirections. The private constructor leaves the companion functions as the
 * only entry point.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torravio.mcdonaldsbr.NavGraphDirections
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductMenuDetailArgs
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductNutritionalInfoArgs

public class ProfileSectionFragmentDirections private constructor() {
  /**
   * Private, so callers only ever receive it as NavDirections. By default there is no deep link
   * and anonymous users are allowed.
   */
  private data class ActionProfileFragmentToLoginRegisterFragment(
    public val deepLinkAnonymousUser: String? = null,
    public val anonymousUserAllowed: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profileFragment_to_loginRegisterFragment

    /**
     * Builds a fresh Bundle on every read, keyed by the argument names. A null deep link is stored
     * as a null string entry.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("deepLinkAnonymousUser", this.deepLinkAnonymousUser)
        result.putBoolean("anonymousUserAllowed", this.anonymousUserAllowed)
        return result
      }
  }

  public companion object {
    public fun actionProfileFragmentToLoginRegisterFragment(deepLinkAnonymousUser: String? = null,
        anonymousUserAllowed: Boolean = true): NavDirections =
        ActionProfileFragmentToLoginRegisterFragment(deepLinkAnonymousUser, anonymousUserAllowed)

    /**
     * The nullable args object is handed through unchanged, so null stays null in all three global
     * actions.
     */
    public fun actionGlobalProductMenuDetail(args: ProductMenuDetailArgs? = null):
        NavDirections = NavGraphDirections.actionGlobalProductMenuDetail(args)

    public fun actionGlobalProductMenuCombo(args: ProductMenuDetailArgs? = null):
        NavDirections = NavGraphDirections.actionGlobalProductMenuCombo(args)

    public fun actionGlobalProductNutritionalInfo(args: ProductNutritionalInfoArgs? =
        null): NavDirections =
        NavGraphDirections.actionGlobalProductNutritionalInfo(args)
  }
}

/*
 * Builds the navigation directions from the coupons screen to the login/register destination. The
 * companion factory returns a private data class whose arguments bundle carries two values under
 * fixed keys, and whose actionId names the navigation action to follow.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.coupons.list

import android.os.Bundle

import androidx.navigation.NavDirections

import com.torravio.mcdonaldsbr.R

class CouponsSectionFragmentDirections private constructor() {
  companion object {
    fun actionCouponsFragmentToLoginRegisterFragment(
        deepLinkAnonymousUser: String? = null,
        anonymousUserAllowed: Boolean = true
    ): NavDirections =
        ActionCouponsFragmentToLoginRegisterFragment(deepLinkAnonymousUser, anonymousUserAllowed)
  }

  private data class ActionCouponsFragmentToLoginRegisterFragment(
      val deepLinkAnonymousUser: String? = null,
      val anonymousUserAllowed: Boolean = true
  ) : NavDirections {
    /**
     * A new Bundle is built on every read. A null deepLinkAnonymousUser is stored under its key as
     * a null string.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("deepLinkAnonymousUser", this.deepLinkAnonymousUser)
      result.putBoolean("anonymousUserAllowed", this.anonymousUserAllowed)
      return result
    }

    override val actionId: Int = R.id.action_couponsFragment_to_loginRegisterFragment
  }
}

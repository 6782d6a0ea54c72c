/*
 * Builds navigation directions for the two actions that leave the configuration screen, one to
 * login/register and one to home. Each private data class pairs a fixed action id with a Bundle
 * built from its fields. The companion factories are the only way to create these classes, and
 * they return them typed as NavDirections.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.configuration

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torravio.mcdonaldsbr.R

class ConfigurationSectionFragmentDirections private constructor() {
  private data class ActionConfigurationFragmentToLoginRegisterFragment(
    val deepLinkAnonymousUser: String? = null,
    val anonymousUserAllowed: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_configurationFragment_to_loginRegisterFragment

    /**
     * A new Bundle is built on each read, keyed by the field names; a null deepLinkAnonymousUser
     * is stored as a null string.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("deepLinkAnonymousUser", this.deepLinkAnonymousUser)
      result.putBoolean("anonymousUserAllowed", this.anonymousUserAllowed)
      return result
    }
  }

  private data class ActionConfigurationFragmentToHomeFragment(
    val forceHomeUpdate: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_configurationFragment_to_homeFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("forceHomeUpdate", this.forceHomeUpdate)
      return result
    }
  }

  companion object {
    fun actionConfigurationFragmentToLoginRegisterFragment(
      deepLinkAnonymousUser: String? = null,
      anonymousUserAllowed: Boolean = true
    ): NavDirections = ActionConfigurationFragmentToLoginRegisterFragment(deepLinkAnonymousUser,
        anonymousUserAllowed)

    fun actionConfigurationFragmentToHomeFragment(forceHomeUpdate: Boolean = true): NavDirections =
        ActionConfigurationFragmentToHomeFragment(forceHomeUpdate)
  }
}

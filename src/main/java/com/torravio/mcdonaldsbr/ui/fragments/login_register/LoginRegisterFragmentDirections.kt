/*
 * Builds the NavDirections for every navigation action that leaves the login and register screen.
 * A caller picks a companion factory, and the factory wraps its parameters in a NavDirections
 * object whose actionId names the action and whose arguments Bundle carries the values. The reset
 * password and confirmation email actions use private data classes that build their Bundle from
 * their fields. The register form action carries no arguments, and the three global product
 * actions hand off to NavGraphDirections.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torravio.domain.login_register.CustomerDataIm
import com.torravio.mcdonaldsbr.NavGraphDirections
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.fragments.login_register.reset_password.ResetPasswordArgs
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductMenuDetailArgs
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductNutritionalInfoArgs
import java.io.Serializable

/**
 * The constructor is private, so callers reach the actions only through the companion factories.
 */
class LoginRegisterFragmentDirections private constructor() {
  /**
   * Being a data class, two instances holding equal args compare equal and share a hash code.
   */
  private data class ActionLoginRegisterFragmentToResetPasswordFragment(
    public val args: ResetPasswordArgs
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_loginRegisterFragment_to_resetPasswordFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check looks at the declared class, not the runtime value, and Parcelable wins when
        // both apply; if neither applies, the exception comes from reading arguments, not from
        // building the directions.
        if (Parcelable::class.java.isAssignableFrom(ResetPasswordArgs::class.java)) {
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ResetPasswordArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          throw UnsupportedOperationException(ResetPasswordArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Every field has a default, so this action can be created with no data; empty strings are still
   * written to the Bundle rather than left out.
   */
  private data class ActionLoginRegisterFragmentToConfirmationEmailAndOptinsFragment(
    public val email: String = "",
    public val dataType: String = "",
    public val customerDataIM: CustomerDataIm? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_loginRegisterFragment_to_confirmationEmailAndOptinsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("dataType", this.dataType)
        // There is no else branch here, so if CustomerDataIm is neither type the key is silently
        // left out; a null customerDataIM is stored as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(CustomerDataIm::class.java)) {
          result.putParcelable("customerDataIM", this.customerDataIM as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CustomerDataIm::class.java)) {
          result.putSerializable("customerDataIM", this.customerDataIM as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionLoginRegisterFragmentToResetPasswordFragment(args: ResetPasswordArgs):
        NavDirections = ActionLoginRegisterFragmentToResetPasswordFragment(args)

    public fun actionLoginRegisterFragmentToRegisterFormFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginRegisterFragment_to_registerFormFragment)

    public fun actionLoginRegisterFragmentToConfirmationEmailAndOptinsFragment(
      email: String = "",
      dataType: String = "",
      customerDataIM: CustomerDataIm? = null
    ): NavDirections =
        ActionLoginRegisterFragmentToConfirmationEmailAndOptinsFragment(email, dataType,
        customerDataIM)

    /**
     * Global actions are offered here so this screen can reach them without calling
     * NavGraphDirections itself; args defaults to null.
     */
    public fun actionGlobalProductMenuDetail(args: ProductMenuDetailArgs? = null): NavDirections =
        NavGraphDirections.actionGlobalProductMenuDetail(args)

    public fun actionGlobalProductMenuCombo(args: ProductMenuDetailArgs? = null): NavDirections =
        NavGraphDirections.actionGlobalProductMenuCombo(args)

    public fun actionGlobalProductNutritionalInfo(args: ProductNutritionalInfoArgs? = null):
        NavDirections = NavGraphDirections.actionGlobalProductNutritionalInfo(args)
  }
}

/*
 * Gives this screen three navigation actions to global destinations. Each one passes its optional
 * args, which default to null, straight to the matching NavGraphDirections function.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register.confirm_email

import androidx.navigation.NavDirections
import com.torravio.mcdonaldsbr.NavGraphDirections
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductMenuDetailArgs
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductNutritionalInfoArgs

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class ConfirmationEmailFragmentDirections private constructor() {
  companion object {
    fun actionGlobalProductMenuDetail(args: ProductMenuDetailArgs? = null): NavDirections =
        NavGraphDirections.actionGlobalProductMenuDetail(args)

    fun actionGlobalProductMenuCombo(args: ProductMenuDetailArgs? = null): NavDirections =
        NavGraphDirections.actionGlobalProductMenuCombo(args)

    fun actionGlobalProductNutritionalInfo(args: ProductNutritionalInfoArgs? = null):
        NavDirections = NavGraphDirections.actionGlobalProductNutritionalInfo(args)
  }
}

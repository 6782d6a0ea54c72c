/*
 * Declares callbacks to reach the destination, with refresh off by default, or to confirm email
 * and opt-ins from customer data or an email.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register

import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.user_domain.signin_signup.CustomerDataIm

interface NavigationOwner {

    fun goToDestination(refresh: Boolean = false)

    fun showConfirmEmailAndOptins(customerDataIm: CustomerDataIm, dataType: DataType)

    fun showConfirmEmailAndOptins(email: String, dataType: DataType)
}

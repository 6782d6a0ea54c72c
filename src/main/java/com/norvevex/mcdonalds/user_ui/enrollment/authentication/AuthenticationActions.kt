/*
 * Declares the callbacks an authentication flow calls on its host to navigate, toggle loading,
 * report login or guest entry, show toasts and handle country changes.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.authentication

import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo
import com.norvevex.mcdonalds.user_ui.enrollment.parcelize.SignUpParcelize

interface AuthenticationActions {

    fun goToSignUp(args: SignUpParcelize)

    fun goToLoginOrRegister()

    fun loading(enabled: Boolean)

    fun onUserLogged()

    fun showToastInDialog(data: CustomToastInfo)

    fun onContinueAsGuest()

    fun onChangesCountries()

}

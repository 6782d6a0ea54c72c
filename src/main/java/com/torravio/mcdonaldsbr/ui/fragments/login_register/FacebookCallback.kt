/*
 * A contract for supplying a Facebook SDK CallbackManager to whoever needs it.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register

import com.facebook.CallbackManager

interface FacebookCallback {

    fun getFacebookCallbackManager(): CallbackManager
}

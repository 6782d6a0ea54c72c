package com.torravio.mcdonalds.ui.navigation

/**
 * The app's navigator for the delivery flow of the older main screen: it keeps the callback that
 * runs when the delivery flow needs the user to log in, and is the base of the app's navigators.
 */
object Navigator {

  var authenticationCallback: (() -> Unit)? = null
    private set

  fun setAuthenticationCallback(callback: () -> Unit) {
    authenticationCallback = callback
  }

  open class AppNavigator
}

/*
 * Provides the app's navigator: a Navigator.AppNavigator subclass with a McDelivery splash entry
 * that takes an API host.
 */
package com.torravio.mcdonaldsbr.navigation

import com.torravio.mcdonalds.ui.navigation.Navigator

class McDonaldsAppNavigator : Navigator.AppNavigator() {
    fun gotoMcDeliverySplash(mcDeliveryApiHost: String) {}
}

/*
 * Extends the shared Navigator.AppNavigator with an entry point that takes a McDelivery API host.
 */
package com.torravio.mcdonaldsbr.oldApp.navigation

import com.torravio.mcdonalds.ui.navigation.Navigator

class McDonaldsAppNavigator : Navigator.AppNavigator() {

  fun gotoMcDeliverySplash(mcDeliveryApiHost: String) {
  }
}

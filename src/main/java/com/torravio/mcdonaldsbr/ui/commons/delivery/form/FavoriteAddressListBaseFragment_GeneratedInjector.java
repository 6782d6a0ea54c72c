/*
 * Declares the one method the dependency graph calls to inject a FavoriteAddressListBaseFragment.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.form;

public interface FavoriteAddressListBaseFragment_GeneratedInjector {
  void injectFavoriteAddressListBaseFragment(
      FavoriteAddressListBaseFragment favoriteAddressListBaseFragment);
}

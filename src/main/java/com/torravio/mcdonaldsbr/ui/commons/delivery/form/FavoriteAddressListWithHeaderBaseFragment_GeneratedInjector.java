/*
 * Declares the one method the dependency graph calls to inject a
 * FavoriteAddressListWithHeaderBaseFragment instance.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.form;

public interface FavoriteAddressListWithHeaderBaseFragment_GeneratedInjector {
  void injectFavoriteAddressListWithHeaderBaseFragment(
      FavoriteAddressListWithHeaderBaseFragment favoriteAddressListWithHeaderBaseFragment);
}

/*
 * Declares the hook Hilt calls to inject dependencies into the favorite address list fragment.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.form.favorites;

public interface FavoriteAddressListFragment_GeneratedInjector {
  void injectFavoriteAddressListFragment(FavoriteAddressListFragment favoriteAddressListFragment);
}

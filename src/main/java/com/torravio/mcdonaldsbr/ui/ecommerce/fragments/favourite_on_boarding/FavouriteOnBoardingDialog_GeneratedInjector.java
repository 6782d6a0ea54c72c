/*
 * Declares the hook Hilt calls to inject dependencies into the favourite onboarding dialog.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.favourite_on_boarding;

public interface FavouriteOnBoardingDialog_GeneratedInjector {
  void injectFavouriteOnBoardingDialog(FavouriteOnBoardingDialog favouriteOnBoardingDialog);
}

/*
 * Picks the onboarding illustration by the state's country code: a Brazil variant, a Uruguay
 * variant, or a default drawable for every other country.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding_loyalty

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_domain.country.isBrazil
import com.norvevex.mcdonalds.core_domain.country.isUruguay

@Composable
private fun getOnBoardingImage(state: OnBoardingLoyaltyPageViewModel.UiState): Painter {
  // The checks run in order and the first match wins.
  return when {
    state.countryCode.isBrazil() -> painterResource(R.drawable.ic_on_boarding_mym_br)
    state.countryCode.isUruguay() -> painterResource(R.drawable.ic_on_boarding_mym_uy)
    else -> painterResource(R.drawable.ic_on_boarding_mym)
  }
}

/*
 * Shows one onboarding page inside the shared scaffold as a preview, built from the same resources
 * the factory uses for position 0.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_ui.compose.commons.base.BaseScaffold

@Composable
@Preview
fun OnBoardingPreview() {
    BaseScaffold {
        val configuration = OnBoardingConfiguration(
            drawable = R.drawable.img_on_boarding_001,
            title = R.string.ecommerce_onboarding_title1,
            message = R.string.ecommerce_onboarding_subtitle1,
            buttonText = R.string.ecommerce_onboarding_next,
            showExit = false
        )

        // No viewPagerAction is passed here, so the constructor's default for it is used.
        OnBoardingPageItem(config = configuration).ScreenContent()
    }
}

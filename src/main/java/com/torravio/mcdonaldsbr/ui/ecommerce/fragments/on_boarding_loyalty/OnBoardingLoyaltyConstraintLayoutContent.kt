/*
 * Draws the loyalty onboarding page inside a ConstraintLayout. It resets the layout scope, creates
 * references for a welcome image and a card, lets the page place the image, and places a white
 * rounded card that holds the page item. It compares the scope's helper hash before and after
 * composing and reports any change through the callback.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding_loyalty

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen10
import com.norvevex.mcdonalds.core_ui.compose.themes.white

internal class OnBoardingLoyaltyConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val page: OnBoardingLoyaltyPage,
    private val state: OnBoardingLoyaltyPageViewModel.UiState,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Captured before reset and composition so it can be compared with the hash once composing
        // is done.
        val constraintLayoutId = scope.helpersHashCode
        // Clears the references from the previous composition so that createRefs starts fresh on
        // each invoke.
        scope.reset()
        val (welcomeImageId, cardContentId) = scope.createRefs()
        page.WelcomeImage(scope, welcomeImageId, cardContentId)
        Column(
            modifier = scope.constrainAs(
                modifier = Modifier
                    .background(
                        color = white,
                        shape = RoundedCornerShape(dimen10)
                    )
                    .wrapContentHeight(),
                ref = cardContentId
            ) {
                // Linking both top and bottom to the parent centers the card vertically.
                bottom.linkTo(parent.bottom)
                top.linkTo(parent.top)
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            OnBoardingLoyaltyPageItem(
                title = state.loyaltyOnBoardingTexts.onBoardingTitle,
                onClickStart = {
                    page.viewModel.sendIntent(OnBoardingLoyaltyPageViewModel.UiIntent.OnClickStart)
                }
            )
        }
        // Helpers changed while composing, so the constraints must be recomputed
        if (scope.helpersHashCode != constraintLayoutId) {
            onHelpersChanged()
        }
    }
}

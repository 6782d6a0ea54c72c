/*
 * Renders one page of the loyalty onboarding pager in Compose: a scrollable column with a centred
 * title and optional message taken from the configuration, then a yellow button and a skip link.
 * The page type only changes the top padding. Taps on the button and the link go to the optional
 * ViewPagerLoyaltyAction as nextClick and exitClick, so the host pager decides what happens.
 * ScreenContent is the only public entry point.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding_loyalty

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.orElse
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen26
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing12
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing32
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionHyperlinkBold
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH3
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.YellowBorderButton

/**
 * Both arguments are optional. With no config the page shows no text and the button label is
 * empty. With no action, both taps do nothing.
 */
class OnBoardingLoyaltyPageItem(
    private val viewPagerAction: ViewPagerLoyaltyAction? = null,
    private val config: OnBoardingLoyaltyConfiguration? = null
) {

    /**
     * Public composable that the pager calls for each page. It only delegates to the private
     * layout.
     */
    @Composable
    fun ScreenContent() {
        ColumnWithItems()
    }

    @Composable
    private fun ColumnWithItems() {
        // The welcome page gets extra top spacing, the others none
        val topPadding = 0.dp.takeIf { config?.pageOnBoardingLoyaltyType != PageOnBoardingLoyaltyType.Welcome }.orElse { spacing32 }
        Column(
            modifier = Modifier
                .wrapContentSize()
                .padding(top = topPadding, bottom = spacing16)
                .verticalScroll(rememberScrollState())
        ) {
            Spacer(modifier = Modifier.weight(1f))

            // The whole title and message block is skipped when there is no configuration.
            config?.let {
                ComponentsCenterAlignment(
                    titleText = it.title,
                    titleStyle = typoH3,
                    subHeaderText = it.message.takeIf { message -> message.isNotEmpty() },
                    subHeaderStyle = typoBody
                )
            }

            Spacer(modifier = Modifier.weight(1f))

            // The config holds a string resource id, resolved here. A missing config falls back to
            // an empty label.
            ButtonsColumn(nextButtonText = config?.let { stringResource(it.nextButtonText) } ?: "")

            Spacer(modifier = Modifier.height(dimen26))
        }
    }

    @Composable
    private fun ComponentsCenterAlignment(
        titleText: String,
        titleStyle: TextStyle,
        subHeaderText: String?,
        subHeaderStyle: TextStyle
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = spacing16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = titleText,
                modifier = Modifier
                    .padding(start = spacing24, top = spacing16, end = spacing24),
                textAlign = TextAlign.Center,
                style = titleStyle,
            )
            // The subheader is drawn only when a non-empty message was passed in. The orElse
            // branch adds nothing.
            subHeaderText?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .padding(start = spacing24, top = spacing16, end = spacing24),
                    textAlign = TextAlign.Center,
                    style = subHeaderStyle,
                )
            }.orElse { }

        }
    }

    @Composable
    private fun ButtonsColumn(nextButtonText: String) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            YellowBorderButton(text = nextButtonText) {
                // Safe-call: this forwards the tap only when an action was supplied.
                viewPagerAction?.nextClick()
            }
            Spacer(modifier = Modifier.weight(1f))

            // The skip label comes from resources. Because the click offset is ignored, a tap
            // anywhere on the text triggers exitClick.
            ClickableText(
                text = AnnotatedString(stringResource(R.string.loyalty_onboarding_skip)),
                modifier = Modifier.padding(horizontal = spacing12, vertical = spacing12),
                style = typoCaptionHyperlinkBold,
                onClick = {
                    viewPagerAction?.exitClick()
                })
            Spacer(modifier = Modifier.weight(1f))
        }

    }
}

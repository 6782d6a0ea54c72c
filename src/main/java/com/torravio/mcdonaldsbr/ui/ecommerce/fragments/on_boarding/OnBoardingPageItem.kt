/*
 * Builds one onboarding pager page as Jetpack Compose UI. An optional exit link sits at the top,
 * an image with a title and message follows, and a column of buttons sits at the bottom. What is
 * shown comes from an OnBoardingConfiguration. Every tap is forwarded to a ViewPagerAction. Both
 * constructor values may be null, so each read goes through a safe call, and a null action makes
 * every tap do nothing.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orTrue
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.Visible
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen16
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen64
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing12
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing32
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing48
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionHyperlinkBold
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH2
import com.norvevex.mcdonalds.core_ui.compose.themes.typoSubHeader
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.BorderButtonConfiguration
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.WhiteBorderButton
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.YellowBorderButton

/**
 * Holds no Compose state of its own, so the same instance can be drawn again on each
 * recomposition. The config's Int values are used as string and drawable resource ids.
 */
class OnBoardingPageItem(
    private val viewPagerAction: ViewPagerAction? = null,
    private val config: OnBoardingConfiguration? = null
) {

    /**
     * Public entry point for the pager page; it only delegates to the private column builder.
     */
    @Composable
    fun ScreenContent() {
        ColumnWithItems()
    }

    @Composable
    private fun ColumnWithItems() {
        // Kept with remember so the scroll offset survives recomposition of this page instead of
        // jumping back to the top.
        val scrollState = rememberScrollState()

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The exit link and the sign-up button both read the same showExit flag. Here the
            // possibly null value goes through orTrue, while the buttons below use orFalse.
            Visible(config?.showExit.orTrue()) {
                TextEndAlignment(
                    stringResource(id = R.string.ecommerce_onboarding_anonymous),
                    typoCaptionHyperlinkBold
                )
            }

            Spacer(modifier = Modifier.weight(1f))

            // The whole centre block is skipped when the drawable is null, so title and message
            // are not resolved either. Inside the let, config is smart-cast to non-null because
            // drawable was read through it.
            config?.drawable?.let {
                ComponentsCenterAlignment(
                    it,
                    stringResource(id = config.title),
                    typoH2,
                    stringResource(id = config.message),
                    typoSubHeader
                )
            }

            Spacer(modifier = Modifier.weight(1f))

            // A null config or null buttonText gives the yellow button an empty label rather than
            // failing the resource lookup.
            ButtonsColumn(
                nextButtonText = config?.buttonText?.let { stringResource(id = it) } ?: "",
                signUpButtonText =
                "${stringResource(id = R.string.ecommerce_onboarding_register_1)} ",
                signUpBoldButtonText = stringResource(id = R.string.ecommerce_onboarding_register_2),
                showSignUpButton = config?.showExit.orFalse()
            )
        }
    }

    /**
     * Right-aligns a tappable text inside a full-width column. The text's padding of spacing48 on
     * top moves it away from the top edge.
     */
    @Composable
    private fun TextEndAlignment(text: String, textStyle: TextStyle) {
        Column(
            modifier = Modifier
                .wrapContentHeight(align = Alignment.Top)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // The offset passed to onClick is ignored, so a tap anywhere on the text counts as an
            // exit.
            ClickableText(
                AnnotatedString(text),
                modifier = Modifier.padding(
                    start = spacing12,
                    top = spacing48,
                    end = spacing12
                ),
                style = textStyle,
                onClick = { viewPagerAction?.exitClick() }
            )
        }
    }

    /**
     * Stacks image, title and sub-header centred horizontally. The title has spacing32 above it
     * and the sub-header spacing16, with both padded spacing24 at the sides.
     */
    @Composable
    private fun ComponentsCenterAlignment(
        imageDrawable: Int,
        titleText: String,
        titleTextStyle: TextStyle,
        subHeaderText: String,
        subHeaderTextStyle: TextStyle
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = spacing16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null content description marks the image as decorative for accessibility services.
            Image(
                painter = painterResource(id = imageDrawable),
                contentDescription = null
            )

            Text(
                text = titleText,
                modifier = Modifier.padding(
                    start = spacing24,
                    top = spacing32,
                    end = spacing24
                ),
                textAlign = TextAlign.Center,
                style = titleTextStyle
            )

            Text(
                text = subHeaderText,
                modifier = Modifier.padding(
                    start = spacing24,
                    top = spacing16,
                    end = spacing24
                ),
                textAlign = TextAlign.Center,
                style = subHeaderTextStyle
            )
        }
    }

    /**
     * Lays out the primary and optional sign-up buttons centred, ending with a fixed bottom gap.
     */
    @Composable
    private fun ButtonsColumn(
        nextButtonText: String,
        signUpButtonText: String,
        signUpBoldButtonText: String,
        showSignUpButton: Boolean
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The primary button is always laid out, even with an empty label, and advances the
            // pager through nextClick.
            YellowBorderButton(buttonText = nextButtonText) {
                viewPagerAction?.nextClick()
            }

            // The dimen16 spacer sits inside the same Visible block, so the gap exists only
            // together with the sign-up button.
            Visible(showSignUpButton) {
                Spacer(modifier = Modifier.height(dimen16))
                WhiteBorderButton(
                    buttonText = signUpButtonText,
                    buttonBorderConfiguration = BorderButtonConfiguration(
                        boldText = signUpBoldButtonText
                    )
                ) {
                    viewPagerAction?.registerClick()
                }
            }
            // The dimen64 gap is outside the Visible block, so the bottom margin stays the same
            // whether or not the sign-up button is shown.
            Spacer(modifier = Modifier.height(dimen64))
        }
    }
}

/*
 * Shows walkthrough tooltips as Balloon popups attached to a composable. WalkthroughTooltip gets a
 * remembered Balloon.Builder from buildTooltip, draws the caller's content as the anchor, and then
 * shows or dismisses the balloon from walkthroughConfig on every recomposition. Inside the
 * balloon, the private WalkThroughTooltip asks getTooltipStrings for the current step's title,
 * body and button text, and lays out a title row with a close icon, the body and an optional
 * button. The close icon and the button pass control back through onSkip and onNextClick, so the
 * caller decides whether the walkthrough moves on or ends.
 */
package com.norvevex.mcdonalds.core_ui.compose.tooltip

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.walkthrough.WalkThroughSteps
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.orElse
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.toAnnotatedString
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.Visible
import com.norvevex.mcdonalds.core_ui.compose.themes.colorPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.purple_600
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing4
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen4
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen16
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen24
import com.norvevex.mcdonalds.core_ui.compose.themes.textSize10
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyBold
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaption
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.BorderButtonConfiguration
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.WhiteBorderButton
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.rememberBalloonBuilder
import com.skydoves.balloon.compose.setBackgroundColor
import com.skydoves.balloon.compose.setOverlayColor
import com.skydoves.balloon.compose.setOverlayPaddingColor
import com.skydoves.balloon.overlay.BalloonOverlayAnimation

/**
 * Reads the colours and overlay shape from the configuration into locals, then hands them to
 * rememberBalloonBuilder. Both dismiss-on-touch flags are false, so taps on the overlay or outside
 * the balloon do not close it. It closes through the dismiss() call in WalkthroughTooltip when
 * showTooltip is false.
 */
@Composable
private fun buildTooltip(configuration: TooltipConfiguration): Balloon.Builder {
    val backgroundColor = configuration.backgroundColor()
    val overlayBackgroundColor = configuration.overlayBackgroundColor()
    val overlayShape = configuration.overlayShape
    // The overlay padding colour is always colorPrimary, whatever the configuration holds.
    val overlayPaddingColor = colorPrimary
    return rememberBalloonBuilder {
        setArrowSize(20)
        setArrowPosition(configuration.arrowPosition)
        // ALIGN_ANCHOR places the arrow relative to the anchor composable rather than the balloon
        // body, so the arrow keeps pointing at the highlighted element even when the balloon is
        // moved.
        setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        setArrowTopPadding(7)
        setCornerRadius(8f)
        setBackgroundColor(backgroundColor)
        setBalloonAnimation(BalloonAnimation.ELASTIC)
        setIsVisibleOverlay(true)
        setOverlayColor(overlayBackgroundColor)
        setOverlayPaddingColor(overlayPaddingColor)
        setBalloonOverlayAnimation(BalloonOverlayAnimation.FADE)
        setDismissWhenOverlayClicked(false)
        setDismissWhenTouchOutside(false)
        setOverlayShape(overlayShape)
    }
}

/**
 * The Balloon is keyed on walkthroughStep, so a new step gives a new balloon window. The caller's
 * content is the anchor the balloon points at. onSkip receives the step that was showing when the
 * close icon was tapped.
 */
@Composable
fun WalkthroughTooltip(
    modifier: Modifier = Modifier,
    walkthroughConfig: WalkThroughConfiguration,
    tooltipConfiguration: TooltipConfiguration = TooltipConfiguration(),
    onSkip: (WalkThroughSteps) -> Unit = {},
    onNextClick: () -> Unit = {},
    content: @Composable () -> Unit
) {
    // The step, loyalty flag, extra texts and showButton are copied from walkthroughConfig into
    // the inner tooltip. The dismiss lambda calls onSkip only when walkthroughStep is non-null. A
    // null step therefore makes the close icon do nothing.
    Balloon(
        modifier = modifier,
        builder = buildTooltip(tooltipConfiguration),
        key = walkthroughConfig.walkthroughStep,
        balloonContent = {
            WalkThroughTooltip(
                steps = walkthroughConfig.walkthroughStep,
                isLoyaltyCountry = walkthroughConfig.isLoyaltyCountry,
                texts = WalkthroughAdditionalTexts(
                    walkthroughConfig.pickUpText,
                    walkthroughConfig.deliveryText,
                    walkthroughConfig.loyaltyNameText,
                ),
                showButton = walkthroughConfig.showButton,
                onClickDismiss = { walkthroughConfig.walkthroughStep?.let(onSkip) },
                onNextClick = { onNextClick() }
            )
        },
        content = { balloonWindow ->
            content()
            balloonWindow.setOnBalloonDismissListener(tooltipConfiguration.onDismiss)
            // Shows or hides the balloon on every recomposition according to the walkthrough state
            if (walkthroughConfig.showTooltip) {
                // Only the bottom placement uses the x offset from balloonCoordinateAlignment.
                // showAlignTop is called with no offset, so any x alignment set in the
                // configuration has no effect when showAlignTop is true.
                if (walkthroughConfig.showAlignTop)
                    balloonWindow.showAlignTop()
                else
                    balloonWindow.showAlignBottom(
                        tooltipConfiguration.balloonCoordinateAlignment.x
                    )
            } else {
                // The same recomposition path that shows the balloon also hides it. Setting
                // showTooltip to false is the way to close it from state, since outside touches
                // are ignored.
                balloonWindow.dismiss()
            }
        }
    )
}

/**
 * Lays out the tooltip body at a fixed 240dp width. If steps is null, walkThroughTexts is null and
 * nothing is drawn inside the padded background.
 */
@Composable
private fun WalkThroughTooltip(
    steps: WalkThroughSteps?,
    isLoyaltyCountry: Boolean,
    texts: WalkthroughAdditionalTexts,
    showButton: Boolean,
    onClickDismiss: () -> Unit,
    onNextClick: () -> Unit
) {
    // getTooltipStrings is only called for a non-null step. Its result may hold the body either as
    // a plain String or as bodyHtml.
    val walkThroughTexts = steps?.getTooltipStrings(isLoyaltyCountry, texts)
    // Padding comes before background in the modifier chain. The purple_600 fill therefore starts
    // inside the 16 spacing, and the padding strip shows whatever colour lies behind the Column.
    Column(
        modifier = Modifier
            .width(240.dp)
            .height(IntrinsicSize.Max)
            .padding(spacing16)
            .background(purple_600),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        walkThroughTexts?.let {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) lets the title take all the width the close icon leaves. Long titles
                // wrap instead of pushing the 16 size icon out of the row.
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = walkThroughTexts.title),
                    color = white,
                    style = typoBodyBold
                )

                Image(
                    painter = painterResource(id = R.drawable.n_ic_close_white),
                    contentDescription = null,
                    modifier = Modifier
                        .size(dimen16)
                        .clickable {
                            onClickDismiss()
                        }
                )
            }
            // In getTooltipStrings only SHOW_ADDRESS_STEP sets bodyHtml. Every other step supplies
            // the plain body rendered in the second branch. Both branches use the same style and
            // padding, so the two kinds of body look alike.
            walkThroughTexts.bodyHtml?.let { body ->
                Text(
                    text = body,
                    style = typoCaption.copy(color = white),
                    modifier = Modifier
                        .padding(top = spacing8, end = spacing4)
                        .wrapContentHeight()
                )
            } orElse {
                Text(
                    text = walkThroughTexts.body,
                    style = typoCaption.copy(color = white),
                    modifier = Modifier
                        .padding(top = spacing8, end = spacing4)
                        .wrapContentHeight()
                )
            }
            // Keeps a 16 spacing gap under the body whether or not the button row below is shown.
            Spacer(modifier = Modifier.height(spacing16))
            Visible(showButton) {
                Row(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // The step's button string resource is resolved here and passed as the first
                    // argument of BorderButtonConfiguration, while buttonText is left empty. Steps
                    // choose between action_understood and action_continue in getTooltipStrings.
                    WhiteBorderButton(
                        modifier = Modifier.height(dimen24),
                        buttonText = emptyString(),
                        buttonBorderConfiguration = BorderButtonConfiguration(
                            stringResource(id = walkThroughTexts.button),
                            textColor = { purple_600 },
                            textSize = { textSize10 },
                            contentPadding = PaddingValues(
                                horizontal = dimen24,
                                vertical = dimen4
                            )
                        ),
                        onClick = { onNextClick() }
                    )
                }
            }
        }
    }
}

/**
 * Renders the QR step twice, first without and then with the button, to compare both layouts.
 * QR_STEP's strings take no format arguments, so default WalkthroughAdditionalTexts are enough
 * here.
 */
@Composable
@Preview
fun TooltipComposablePreview() {
    WalkThroughTooltip(
        WalkThroughSteps.QR_STEP,
        isLoyaltyCountry = false,
        texts = WalkthroughAdditionalTexts(),
        showButton = false,
        onClickDismiss = {},
        onNextClick = {}
    )
    WalkThroughTooltip(
        WalkThroughSteps.QR_STEP,
        isLoyaltyCountry = false,
        texts = WalkthroughAdditionalTexts(),
        showButton = true,
        onClickDismiss = {},
        onNextClick = {}
    )
}

@Composable
fun WalkThroughSteps.getTooltipStrings(
    isLoyaltyCountry: Boolean,
    walkthroughAdditionalTexts: WalkthroughAdditionalTexts
): WalkThroughTexts {
    return when(this) {
        WalkThroughSteps.QR_STEP -> {
            // Loyalty countries get the QR title and body that mention loyalty; others get the
            // without-loyalty variants. Both QR variants use action_understood for the button,
            // while all later steps use action_continue.
            if(isLoyaltyCountry) {
                WalkThroughTexts(
                    title = R.string.walkthrough_qr_title_text,
                    body = stringResource(id = R.string.walkthrough_qr_body_text),
                    button = R.string.action_understood,
                )
            } else {
                WalkThroughTexts(
                    title = R.string.walkthrough_qr_without_loyalty_title_text,
                    body = stringResource(id = R.string.walkthrough_qr_without_loyalty_body_text),
                    button = R.string.action_understood,
                )
            }
        }

        WalkThroughSteps.SHOW_ADDRESS_STEP -> {
            // The address body is formatted with deliveryText as the first argument and pickUpText
            // as the second. Swapping them would swap the words in the sentence. The formatted
            // string goes through toAnnotatedString and is stored as bodyHtml instead of body.
            WalkThroughTexts(
                title = R.string.walkthrough_header_address_title_text,
                bodyHtml = stringResource(
                        R.string.walkthrough_header_address_body_text_and,
                        walkthroughAdditionalTexts.deliveryText,
                        walkthroughAdditionalTexts.pickUpText
                    ).toAnnotatedString(),
                button = R.string.action_continue,
            )

        }

        WalkThroughSteps.SHOW_COUPONS_STEP -> {
            WalkThroughTexts(
                title = R.string.walkthrough_bottom_bar_coupons_title_text,
                body = stringResource(
                    id = R.string.walkthrough_bottom_bar_coupons_body_text
                ),
                button = R.string.action_continue
            )
        }

        // The loyalty body gets loyaltyNameText as its single format argument.
        WalkThroughSteps.SHOW_LOYALTY_STEP -> {
            WalkThroughTexts(
                title = R.string.walkthrough_bottom_bar_loyalty_title_text,
                body = stringResource(
                    R.string.walkthrough_bottom_bar_loyalty_body_text,
                    walkthroughAdditionalTexts.loyaltyNameText
                ),
                button = R.string.action_continue
            )

        }

        WalkThroughSteps.SHOW_MY_ACCOUNT_STEP -> {
            WalkThroughTexts(
                title = R.string.walkthrough_bottom_bar_my_account_title_text,
                body = stringResource(
                    R.string.walkthrough_bottom_bar_my_account_body_text
                ),
                button = R.string.action_continue
            )
        }

        WalkThroughSteps.SHOW_BAG_STEP -> {
            WalkThroughTexts(
                title = R.string.walkthrough_header_bag_title_text,
                body = stringResource(
                    R.string.walkthrough_header_bag_body_text
                ),
                button = R.string.action_continue
            )
        }
    }
}

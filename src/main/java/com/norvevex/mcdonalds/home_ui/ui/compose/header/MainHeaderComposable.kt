/*
 * Builds the home screen's top header: a white full-width column containing one row with a
 * tappable rounded pill and a bag icon. The pill shows the delivery-type icon and label, an
 * optional loyalty badge, an optional alias and the restaurant address, and the bag icon shows the
 * cart item count. Each of the two parts is wrapped in a walkthrough tooltip that appears only
 * when the passed step matches its own step. Every tap, skip and next press is forwarded to the
 * MainHeaderAddressActions object. The only local state is the remembered header height and the
 * pill's interaction source.
 */
package com.norvevex.mcdonalds.home_ui.ui.compose.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DeliveryTypeName
import com.norvevex.mcdonalds.core_domain.walkthrough.WalkThroughSteps
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.Visible
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.orElse
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.setTag
import com.norvevex.mcdonalds.core_ui.compose.themes.MainTheme
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen2
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen32
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_100
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing4
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing40
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyHintSmall
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyHintSmallBold
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodySmallBold
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.tooltip.TooltipConfiguration
import com.norvevex.mcdonalds.core_ui.compose.tooltip.WalkThroughConfiguration
import com.norvevex.mcdonalds.core_ui.compose.tooltip.WalkthroughTooltip
import com.norvevex.mcdonalds.home_ui.R
import com.norvevex.mcdonalds.home_ui.ui.compose.tags.MainHeaderTags
import com.skydoves.balloon.overlay.BalloonOverlayCircle
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect

/**
 * Outer container that measures itself once and reports that pixel height through
 * setMarginTopHeight, then lays out BottomMainHeader inside its padding.
 */
@Composable
fun MainHeaderCompose(
    mainHeaderAddressConfig: MainHeaderAddressUi,
    actions: MainHeaderAddressActions,
    cartItemsAmount: Int,
    deliveryTypeName: DeliveryTypeName?,
    walkThroughStep: WalkThroughSteps? = null,
    setMarginTopHeight: (Int) -> Unit,
) {

    // Stays 0 until the first positive measurement and is remembered across recompositions, so the
    // callback fires once per time this composable enters composition. For example, a first layout
    // of 180 px stores 180 and calls setMarginTopHeight(180). A later layout of 220 px, such as
    // when the address wraps to a second line, is ignored because headerHeight is no longer 0.
    var headerHeight by remember { mutableIntStateOf(0) }

    Column(
        modifier = Modifier
            .background(white)
            .fillMaxWidth()
            .onGloballyPositioned {
                // The height > 0 check skips a zero-size layout pass, so 0 is never reported and
                // never locks the value.
                if (it.size.height > 0 && headerHeight == 0) {
                    headerHeight = it.size.height
                    setMarginTopHeight(headerHeight)
                }
            }
            .wrapContentHeight()
            .padding(start = spacing16, top = spacing16, end = spacing16, bottom = spacing8),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        BottomMainHeader(
            mainHeaderAddressConfig = mainHeaderAddressConfig,
            cartItemsAmount = cartItemsAmount,
            actions = actions,
            deliveryTypeName = deliveryTypeName,
            walkThroughStep = walkThroughStep
        )
    }
}

/**
 * Lays out the address pill, which takes all leftover width through weight(1f), then a fixed gap,
 * then the bag icon at its own size, all vertically centred.
 */
@Composable
fun BottomMainHeader(
    mainHeaderAddressConfig: MainHeaderAddressUi,
    cartItemsAmount: Int,
    actions: MainHeaderAddressActions,
    deliveryTypeName: DeliveryTypeName?,
    walkThroughStep: WalkThroughSteps? = null,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tooltip shows only when the step equals SHOW_ADDRESS_STEP, but the current step is
        // always passed along. A null deliveryTypeName gives empty pick-up and delivery texts.
        // Skip passes its argument straight to actionOnSkipWalkthrough.
        WalkthroughTooltip(
            modifier = Modifier.weight(1f),
            walkthroughConfig = WalkThroughConfiguration(
                showTooltip = walkThroughStep == WalkThroughSteps.SHOW_ADDRESS_STEP,
                walkthroughStep = walkThroughStep,
                pickUpText = deliveryTypeName?.pickUpName ?: "",
                deliveryText = deliveryTypeName?.deliveryName ?: "",
            ),
            tooltipConfiguration = TooltipConfiguration(
                overlayShape = BalloonOverlayRoundRect(100f, 100f),
            ),
            onSkip = { actions.actionOnSkipWalkthrough(it) },
            onNextClick = { actions.actionOnNextClick() },
        ) {
            // Remembered so the clickable keeps the same interaction source across recompositions.
            // Together with indication = null, the pill gives no ripple or press highlight.
            val interactionSource = remember { MutableInteractionSource() }

            // The rounded background is applied before the padding, so the padding sits inside the
            // pill. Because clickable comes after the padding, the tap target is the padded-in
            // content area, and a tap there calls actionChangeDirection.
            Row(
                modifier = Modifier
                    .background(gray_100, RoundedCornerShape(100.dp))
                    .fillMaxWidth()
                    .padding(
                        horizontal = spacing8,
                        vertical = spacing4,
                    )
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                    ) { actions.actionChangeDirection() },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {

                // The delivery-type icon is drawn from a drawable resource id in the UI model and
                // is decorative, with no content description.
                Image(
                    painter = painterResource(mainHeaderAddressConfig.deliveryTypeImg),
                    contentDescription = null,
                    modifier = Modifier
                        .size(dimen32)
                )
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(start = spacing16),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // deliveryTypeText is a string resource id, resolved here in the current
                    // locale.
                    Text(
                        text = stringResource(mainHeaderAddressConfig.deliveryTypeText),
                        modifier = Modifier.setTag(MainHeaderTags.CURRENT_RETIRE_TEXT),
                        style = typoBodySmallBold
                    )

                    // Holds the loyalty badge, alias and address side by side, in that order.
                    Row(
                        modifier = Modifier
                    ) {
                        // The loyalty icon is shown only for loyalty addresses, with top padding
                        // to line it up with the text baseline.
                        Visible(visible = mainHeaderAddressConfig.isLoyalty) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_loyalty_icon),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(spacing16)
                                    .padding(end = spacing8, top = dimen2)
                                    .setTag(MainHeaderTags.CURRENT_LOYALTY_LOGO)

                            )
                        }
                        // The alias appears only when it is neither null nor empty; the ?: "" only
                        // satisfies the nullable type. The alias is kept to one line with an
                        // ellipsis, so a long alias cannot push the address further down.
                        Visible(visible = !mainHeaderAddressConfig.alias.isNullOrEmpty()) {
                            Text(
                                text = mainHeaderAddressConfig.alias ?: "",
                                modifier = Modifier.setTag(MainHeaderTags.CURRENT_RETIRE_ALIAS_TEXT),
                                style = typoBodyHintSmallBold,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )

                            // Sits inside the Visible block, so the small gap exists only when an
                            // alias is drawn.
                            Spacer(Modifier.width(dimen2))
                        }
                        // A blank address, including one made only of spaces, falls back to the
                        // generic header subtitle string; it takes a second line on a narrow screen.
                        Text(
                            text = mainHeaderAddressConfig.restaurantAddress.takeIf { it.isNotBlank() }
                                .orElse { stringResource(R.string.ecommerce_header_subtitle) },
                            modifier = Modifier.setTag(MainHeaderTags.CURRENT_RETIRE_ADDRESS_TEXT),
                            style = typoBodyHintSmall,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                    }
                }
            }
        }


        // Fixed gap that keeps the pill from running into the bag icon, since the pill's weight
        // takes every remaining pixel.
        Spacer(modifier = Modifier.width(spacing40))

        // The bag tooltip appears only on SHOW_BAG_STEP and uses a circular overlay around the
        // icon instead of the pill's rounded rectangle. It sends skip and next to the same actions
        // as the address tooltip.
        WalkthroughTooltip(
            modifier = Modifier.wrapContentSize(),
            walkthroughConfig = WalkThroughConfiguration(
                showTooltip = walkThroughStep == WalkThroughSteps.SHOW_BAG_STEP,
                walkthroughStep = walkThroughStep,
            ),
            tooltipConfiguration = TooltipConfiguration(
                overlayShape = BalloonOverlayCircle(100f),
            ),
            onSkip = { actions.actionOnSkipWalkthrough(it) },
            onNextClick = { actions.actionOnNextClick() },
        ) {
            // Receives the cart count unchanged and forwards taps to actionCartClick.
            BagCartComposable(
                cartItemsAmount = cartItemsAmount,
                onClick = { actions.actionCartClick() }
            )
        }
    }
}

@Preview
@Composable
fun MainHeaderPreview() {
    MainTheme {

    }
}

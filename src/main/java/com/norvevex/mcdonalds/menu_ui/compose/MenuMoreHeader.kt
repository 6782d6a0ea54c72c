/*
 * Builds the white header block of a menu screen, choosing its content from a
 * MenuMoreHeaderConfig. For an identified user with a QR bitmap, MenuMoreHeader wraps UserQrHeader
 * in a walkthrough tooltip for the QR step, which shows a card with a greeting, the name, an ID
 * line and the QR image. Without a QR it shows a one-line greeting instead. For an anonymous user
 * it stacks a two-part title, a subtitle and ButtonsHeader, whose single button forwards onClick.
 * Skipping the tooltip calls onSkipWalkthrough, and the name, ID and QR nodes carry test tags that
 * are mirrored into their content descriptions.
 */
package com.norvevex.mcdonalds.menu_ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import android.content.res.Configuration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norvevex.mcdonalds.core_domain.walkthrough.WalkThroughSteps
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.orElse
import com.norvevex.mcdonalds.core_ui.compose.commons.utils.annotated.buildExclamationPartiallySuffixBoldText
import com.norvevex.mcdonalds.core_ui.compose.themes.MainTheme
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen120
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen40
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen8
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing12
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH2
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH2Thin
import com.norvevex.mcdonalds.core_ui.compose.themes.typoSmallRoboto
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.tooltip.BalloonCoordinates
import com.norvevex.mcdonalds.core_ui.compose.tooltip.TooltipConfiguration
import com.norvevex.mcdonalds.core_ui.compose.tooltip.WalkThroughConfiguration
import com.norvevex.mcdonalds.core_ui.compose.tooltip.WalkthroughTooltip
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.YellowBorderButton
import com.norvevex.mcdonalds.menu_ui.tags.MenuTags

@Composable
fun MenuMoreHeader(
    modifier: Modifier = Modifier,
    menuMoreHeaderConfig: MenuMoreHeaderConfig,
    onSkipWalkthrough: () -> Unit,
    onClick: () -> Unit,
) {
    // Modifiers apply from the outside in, so the white background is laid down before the
    // caller's modifier, and any padding the caller passes ends up inside the white area rather
    // than around it.
    Column(
        modifier = Modifier
            .background(white)
            .wrapContentHeight()
            .then(modifier),
    ) {
        // Identification is checked first, so an anonymous config never shows its QR, even when
        // one is set.
        if (menuMoreHeaderConfig.isUserIdentified) {
            // run yields null only when qr is null, and inside it this is the non-null bitmap that
            // is handed to UserQrHeader.
            menuMoreHeaderConfig.qr?.run {
                // showWalkThrough decides whether the balloon appears, and the x value of 150 is
                // passed unchanged to the balloon placement.
                WalkthroughTooltip(
                    modifier = Modifier.wrapContentSize(),
                    walkthroughConfig = WalkThroughConfiguration(
                        walkthroughStep = WalkThroughSteps.QR_STEP,
                        showTooltip = menuMoreHeaderConfig.showWalkThrough,
                    ),
                    tooltipConfiguration = TooltipConfiguration(
                        balloonCoordinateAlignment = BalloonCoordinates(
                            x = 150,
                        ),
                    ),
                    onSkip = { onSkipWalkthrough() },
                ) {
                    UserQrHeader(this, menuMoreHeaderConfig.userName, menuMoreHeaderConfig.userMcId)
                }
            }.orElse {
                // No QR available: plain greeting with the user's name
                Text(text = buildExclamationPartiallySuffixBoldText(
                        textNonBold = stringResource(id = R.string.n_menu_header_with_user),
                        textBold = menuMoreHeaderConfig.userName,
                        showExclamation = false,
                ))
            }
        } else {
            // The anonymous layout is the title, the subtitle and the register button, in that
            // order, separated by spacing8 and then spacing16.
            Text(
                text = buildExclamationPartiallySuffixBoldText(
                    textNonBold = stringResource(R.string.n_menu_header_anonymous_1),
                    textBold = stringResource(R.string.n_menu_header_anonymous_2),
                    showExclamation = false,
                    showSpace = false,
                ),
            )

            Spacer(modifier = Modifier.height(spacing8))

            Text(
                text = stringResource(id = R.string.n_menu_header_subtitle_anonymous),
                letterSpacing = 0.sp,
                style = typoBody,
            )

            Spacer(modifier = Modifier.height(spacing16))

            ButtonsHeader(onClick)
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun UserQrHeader(qr: ImageBitmap, userName: String, userMcId: String) {
    // Nothing sets a fixed height, so the card's height follows its content.
    Card(
        modifier = Modifier.wrapContentSize(),
        shape = RoundedCornerShape(dimen8),
        elevation = dimen8,
    ) {
        // The painted drawable is cropped to fill the box and adds no size, so the box height
        // comes from its children: the taller of the text column and the image, which is fixed at
        // dimen120.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .paint(
                    painterResource(R.drawable.profile_header_img),
                    contentScale = ContentScale.Crop
                )
        ) {
            // The text is anchored at the bottom start and the QR at the center end, and the two
            // never push each other apart, so only the width fractions keep them from overlapping.
            // On a card 300dp wide, the text gets 180dp and the QR gets 99dp, which leaves a 21dp
            // gap.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(start = spacing16, bottom = spacing12)
                    .align(Alignment.BottomStart),
            ) {
                // The name moves to a second line when the greeting, the 6dp spacer and the name
                // together exceed 60% of the width.
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth(0.6f)
                        .wrapContentHeight()
                ) {
                    Text(text = stringResource(R.string.n_menu_header_with_user), style = typoH2Thin)
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(
                        text = userName,
                        style = typoH2,
                        modifier = Modifier
                            .testTag(MenuTags.NAME_TAG.tag)
                            .semantics(properties = ::nameSemantics),
                    )
                }

                // The ID line is built by a string template, so an empty userMcId still renders
                // the prefix on its own.
                Text(
                    text = "McID. $userMcId",
                    style = typoSmallRoboto,
                    letterSpacing = 0.sp,
                    modifier = Modifier
                        .testTag(MenuTags.MCID_TAG.tag)
                        .semantics(properties = ::mcIdSemantics),
                )
            }

            // The visual description is null, and the node is described through qrSemantics
            // instead. The width fraction is measured first and the end padding is taken inside
            // it, so on a 300dp card the image itself is 99dp less spacing16, and Crop fills that
            // area.
            Image(
                bitmap = qr,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .height(dimen120)
                    .fillMaxWidth(0.33f)
                    .padding(end = spacing16)
                    .testTag(MenuTags.QR_TAG.tag)
                    .semantics(properties = ::qrSemantics),
                contentScale = ContentScale.Crop,
            )
        }
    }
}

@Composable
fun ButtonsHeader(onClick: () -> Unit) {
    // weight(1f) on the only child lets the button take the row's full width, and defaultMinSize
    // lets it grow taller than dimen40 when its text wraps.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        YellowBorderButton(
            modifier = Modifier
                .weight(1f)
                .defaultMinSize(minHeight = dimen40),
            buttonText = stringResource(R.string.n_register_form_title),
            onClick = onClick,
        )
    }
}

/**
 * UiModePreviews renders this function once in light mode and once in dark mode, each time inside
 * MainTheme.
 */
@UiModePreviews
@Composable
fun MenuMoreHeaderPreview() {
    MainTheme {
        MenuMoreHeaderPreviewContent()
    }
}

/**
 * Multi-preview for the light and dark UI modes.
 */
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class UiModePreviews

/**
 * The config is anonymous with a null QR, so both previews show only the anonymous branch with the
 * register button, and both callbacks do nothing.
 */
@Composable
private fun MenuMoreHeaderPreviewContent() = MenuMoreHeader(
    menuMoreHeaderConfig = MenuMoreHeaderConfig(
        isUserIdentified = false,
        userName = "",
        userMcId = "",
        isLoyaltyCountry = false,
        qr = null,
    ),
    onSkipWalkthrough = {},
    onClick = {},
)

// The user's name, McID and QR are announced and found by their tag text.
private fun nameSemantics(receiver: SemanticsPropertyReceiver) {
    // A top-level function whose first parameter is SemanticsPropertyReceiver matches the receiver
    // lambda type that semantics expects, which is why it can be passed as ::nameSemantics.
    receiver.contentDescription = MenuTags.NAME_TAG.tag
}

/**
 * This sets the ID text's description to the same string that its testTag uses.
 */
private fun mcIdSemantics(receiver: SemanticsPropertyReceiver) {
    receiver.contentDescription = MenuTags.MCID_TAG.tag
}

/**
 * The QR image gets its only description here, because its contentDescription argument is null.
 */
private fun qrSemantics(receiver: SemanticsPropertyReceiver) {
    receiver.contentDescription = MenuTags.QR_TAG.tag
}

/*
 * Builds a scrollable sign-up page in Jetpack Compose. A dark header with an image and welcome
 * text sits above a white section that lists benefits and ends with a consent checkbox and a
 * continue button. The page keeps no state of its own. The caller supplies the checkbox value and
 * receives each toggle through onClickCheckbox, so the checkbox and the button's enabled flag
 * change only when the caller passes a new value back in. The button click goes straight to
 * onClickContinue.
 */
package com.norvevex.mcdonalds.survey_ui.ui.cva.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.setTag
import com.norvevex.mcdonalds.core_ui.compose.tag.ClubVipTags
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing12
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing28
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing32
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing80
import com.norvevex.mcdonalds.core_ui.compose.themes.textPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyBold
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodySecondary
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionHint
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH2White
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH3
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.BorderButtonConfiguration
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.YellowBorderButton
import com.norvevex.mcdonalds.core_ui.compose.widgets.checkbox.DefaultCheckBox
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableText
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableTextConfiguration.DrawableConfiguration
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableTextConfiguration.TextConfiguration

/**
 * Passes all three parameters through to the bottom section unchanged, while the header takes
 * none.
 */
@Composable
fun FirstPageClubVip(
    checkedEmailNotifications: Boolean,
    onClickCheckbox: (Boolean) -> Unit,
    onClickContinue: () -> Unit
) {
    // verticalScroll leaves the height unbounded. height(IntrinsicSize.Max) then gives the column
    // a fixed height taken from its children, so the weighted Spacer in BottomClubVip has a finite
    // height to fill instead of none.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .height(IntrinsicSize.Max)
    ) {
        // The header is measured first, and the bottom section then gets the height that remains.
        TopClubVip()
        BottomClubVip(
            checkedEmailNotifications = checkedEmailNotifications,
            onClickCheckbox = onClickCheckbox,
            onClickContinue = onClickContinue
        )

    }
}

@Composable
fun BottomClubVip(
    checkedEmailNotifications: Boolean,
    onClickCheckbox: (Boolean) -> Unit,
    onClickContinue: () -> Unit
) {
    // fillMaxSize lets this white section take all the height left under the header, which the
    // Spacer below needs in order to stretch.
    Column(
        modifier = Modifier
            .background(white)
            .fillMaxSize()
    ) {
        DiscountAndCouponsInfoClubVip()
        // Pushes the checkbox and the button to the bottom of the page
        Spacer(modifier = Modifier.weight(1f))
        CheckMarketingAndButtonClubVip(
            checkedEmailNotifications = checkedEmailNotifications,
            onClickCheckbox = onClickCheckbox,
            onClickContinue = onClickContinue
        )
    }
}

@Composable
fun TopClubVip() {
    // The textPrimary theme colour is used here as a background, behind white text.
    Column(
        modifier = Modifier
            .background(textPrimary)
            .fillMaxWidth()
    ) {
        // An empty contentDescription marks the image as decorative for accessibility services.
        Image(
            painter = painterResource(R.drawable.clubvip_auto_mac_ic),
            contentDescription = "",
            modifier = Modifier.padding(
                start = spacing16,
                top = spacing32
            )
        )
        // The 32 bottom padding is what separates the dark header from the white section below it.
        Text(
            stringResource(R.string.club_vip_automac_welcome_text),
            modifier = Modifier.padding(
                start = spacing16,
                top = spacing16,
                end = spacing16,
                bottom = spacing32
            ),
            style = typoH2White
        )
    }
}

@Composable
fun DiscountAndCouponsInfoClubVip() {
    // The end padding (spacing80) is much larger than the start padding (spacing16), which narrows
    // the text block on the right. wrapContentSize keeps the column at its content's size.
    Column(
        modifier = Modifier
            .padding(
                start = spacing16,
                top = spacing32,
                end = spacing80,
                bottom = 0.dp
            )
            .wrapContentSize()
    ) {
        Text(stringResource(R.string.club_vip_automac_subtitle_text), style = typoBodyBold)
        // A Spacer has no content, so its top padding alone produces a 16-unit gap.
        Spacer(modifier = Modifier.padding(top = spacing16))

        // Both benefit lines use the same style and a start icon of spacing16. Style and size are
        // passed as lambdas, not as plain values.
        DrawableText(
            stringResource(R.string.club_vip_automac_coupons_text),
            textConfig = TextConfiguration(
                textStyle = { typoBodySecondary }
            ),
            drawableConfig = DrawableConfiguration(
                drawableStart = R.drawable.ic_success_green,
                startDrawableSize = { spacing16 }
            )
        )

        // This gap is smaller than the one under the subtitle, so the two benefit lines read as
        // one group.
        Spacer(modifier = Modifier.padding(top = spacing8))
        DrawableText(
            stringResource(R.string.club_vip_automac_discounts_text),
            textConfig = TextConfiguration(
                textStyle = { typoBodySecondary }
            ),
            drawableConfig = DrawableConfiguration(
                drawableStart = R.drawable.ic_success_green,
                startDrawableSize = { spacing16 }
            )
        )
        Text(
            stringResource(R.string.club_vip_automac_subtitle_2_text),
            modifier = Modifier
                .padding(top = spacing32),
            style = typoH3
        )
    }
}

/**
 * Emits a Row, a Spacer and a button with no container of its own. They stack vertically only
 * because the calling Column lays them out.
 */
@Composable
fun CheckMarketingAndButtonClubVip(
    checkedEmailNotifications: Boolean,
    onClickCheckbox: (Boolean) -> Unit,
    onClickContinue: () -> Unit
) {

    // The tag sits on the whole row, so it covers both the checkbox and its label.
    Row(
        modifier = Modifier
            .padding(start = spacing12)
            .setTag(ClubVipTags.CHECK_MARKETING),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // checked reflects only the parameter. A tap just reports the new value, and the box looks
        // unchanged until the caller passes that value back.
        DefaultCheckBox(
            checked = checkedEmailNotifications,
            onChecked = {
                onClickCheckbox(it)
            },
        )
        Text(
            stringResource(R.string.club_vip_automac_marketing_text),
            style = typoCaptionHint
        )
    }
    // A Spacer with only top padding gives a 28-unit gap between the row and the button.
    Spacer(Modifier.padding(top = spacing28))
    // Padding is applied after fillMaxWidth, so the 8-unit side insets fall inside the full width.
    // The enabled flag is tied to the checkbox value, so an unchecked box gives a button
    // configuration with enabled false.
    YellowBorderButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = spacing8,
                top = 0.dp,
                end = spacing8,
                bottom = spacing24
            )
            .setTag(ClubVipTags.JOIN_NOW),
        buttonText = stringResource(R.string.club_vip_automac_welcome_button_text),
        buttonBorderConfiguration = BorderButtonConfiguration(enabled = checkedEmailNotifications),
        onClick = { onClickContinue() }
    )
}

/**
 * Shows the page unchecked with no-op callbacks. Because nothing feeds a value back, the checkbox
 * cannot toggle in the preview.
 */
@Preview
@Composable
fun FormClubVipPreview() {
    // The extra Column only hosts the page.
    Column {
        FirstPageClubVip(
            false,
            {},
            {}
        )
    }
}

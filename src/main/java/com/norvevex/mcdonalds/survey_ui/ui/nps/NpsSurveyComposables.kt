/*
 * Renders a net-promoter style survey with Jetpack Compose, switching between a thank-you screen
 * and a rating sheet based on UiState. The rating sheet keeps the free-text comment in its own
 * remembered state. The rate list, the selected rate and the low and high labels all come from
 * state, and rate taps and sending go back to the caller through callbacks. Tapping a numeric tile
 * calls onRateClick with that tile's RateModel, and the send button calls onSendSurvey with the
 * current comment text. Both the send button and the comment field stay disabled until
 * state.selectedRate is non-null.
 */
package com.norvevex.mcdonalds.survey_ui.ui.nps

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.compose.themes.colorPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen16
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen24
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen36
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen4
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen40
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen8
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_4
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_5
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_6
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_600
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_82
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_850_soft_translucent
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing32
import com.norvevex.mcdonalds.core_ui.compose.themes.textPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyBold
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionSmall
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionSmallBold
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH3
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.BorderButtonConfiguration
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.YellowBorderButton
import com.norvevex.mcdonalds.core_ui.compose.widgets.editText.SimpleEditText
import com.norvevex.mcdonalds.survey_ui.R
import com.norvevex.mcdonalds.survey_ui.services.model.RateModel
import com.norvevex.mcdonalds.survey_ui.ui.commons.SurveyTopBar
import com.norvevex.mcdonalds.survey_ui.ui.commons.ThankYouScreen

/**
 * FlowRow wraps after six tiles, so the eleven rates 0 to 10 used in the preview form a row of 6
 * followed by a row of 5.
 */
const val MAX_ITEMS_IN_EACH_ROW = 6
/**
 * A negative y offset moves the rating image up by 54dp. Because this Row comes after the white
 * sheet in the Box, it draws on top, so the image overlaps the rounded top edge of the sheet.
 */
const val ROW_OFFSET = -54

/**
 * Holds no state of its own, so which screen appears depends only on state.showThankYouScreen.
 */
@Composable
fun NpsSurveySreen(
    state: NpsSurveyContract.UiState,
    onRateClick: (RateModel) -> Unit,
    onSendSurvey: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // When this turns true, the rating sheet leaves composition and its remembered comment is
    // dropped, so going back to the sheet starts with a fresh comment.
    if (state.showThankYouScreen) {
        ThankYouScreen(onDismiss = onDismiss)
    } else {
        NpsSurveyRating(state, onRateClick, onSendSurvey, onDismiss)
    }
}

/**
 * Stacks a translucent backdrop, the top bar, a white sheet with rounded top corners, and the
 * rating image lifted over the sheet's top edge.
 */
@Composable
private fun NpsSurveyRating(
    state: NpsSurveyContract.UiState,
    onRateClick: (RateModel) -> Unit,
    onSendSurvey: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // The comment lives here instead of in UiState, which lets the send button and the text field
    // below share one value. Plain remember keeps it across recompositions but does not save it
    // across activity recreation.
    var descriptionValue by remember { mutableStateOf(emptyString()) }

    // With fillMaxSize, SpaceBetween pins the top bar to the top and the sheet Box to the bottom,
    // so the translucent background shows in the gap between them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(gray_850_soft_translucent),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        SurveyTopBar({ white }, onDismiss)
        // The Box takes its size from the sheet Column. The offset on the image Row moves only
        // where the image is drawn, so the lifted image never pushes the sheet down.
        Box(
            contentAlignment = Alignment.TopStart,
            content = {
                Column(
                    modifier = Modifier
                        .background(
                            color = white,
                            shape = RoundedCornerShape(
                                topStart = dimen8,
                                topEnd = dimen8
                            )
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The padding is applied on every side of an empty Spacer, so it is twice
                    // dimen36 tall. That height is the space below the overlapping image where the
                    // heading starts.
                    Spacer(modifier = Modifier.padding(dimen36))
                    // The content gets the current text and a setter instead of owning the value,
                    // because the send button below must read the same text.
                    NpsSurveyRatingContent(
                        state = state,
                        descriptionValue = descriptionValue,
                        onRateClick = onRateClick,
                        onChangeDescriptionValue = {
                            descriptionValue = it
                        }
                    )
                    // Enabled depends only on selectedRate, so sending works even with no comment
                    // typed. The click passes the comment exactly as entered.
                    YellowBorderButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(PaddingValues(vertical = dimen24)),
                        buttonText = stringResource(id = R.string.action_send),
                        buttonBorderConfiguration = BorderButtonConfiguration(
                            enabled = state.selectedRate != null
                        ),
                        onClick = { onSendSurvey(descriptionValue) }
                    )
                }
                // This Row sits at the Box's top edge, over the sheet. Its visual position comes
                // from the offset, which lifts it above that edge.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .offset(
                            x = 0.dp,
                            y = ROW_OFFSET.dp,
                        ),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // A null contentDescription makes accessibility services skip this image.
                    Image(
                        painter = painterResource(R.drawable.ratings),
                        contentDescription = null
                    )
                }
            }
        )
    }
}

/**
 * FlowRow is part of the experimental layout API, so the opt-in is required to call it.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun NpsSurveyRatingContent(
    state: NpsSurveyContract.UiState,
    descriptionValue: String,
    onRateClick: (RateModel) -> Unit,
    onChangeDescriptionValue: (String) -> Unit
) {
    // Everything below the image is indented by dimen16: heading, rate tiles, end labels, comment
    // label with counter, and the comment field.
    Column(
        modifier = Modifier
            .padding(horizontal = dimen16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // TextAlign.Center only centres lines within the Text's own width. This Text does not fill
        // the width and the Column aligns to Start, so a short one-line heading still sits at the
        // start.
        Text(
            text = stringResource(R.string.nps_survey_h1),
            modifier = Modifier
                .padding(horizontal = spacing16),
            textAlign = TextAlign.Center,
            style = typoH3
        )
        // Tiles are dimen8 apart, and each row is centred horizontally, so a shorter last row sits
        // centred under the first.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 0.dp,
                    vertical = dimen16
                ),
            horizontalArrangement = Arrangement.spacedBy(dimen8, Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.spacedBy(dimen8, Alignment.CenterVertically),
            maxItemsInEachRow = MAX_ITEMS_IN_EACH_ROW,
        ) {
            // Creates one tile per rateList entry, in list order, so an empty list shows no tiles.
            // Each click lambda captures its own item, so the callback gets the RateModel as it
            // was when rendered, including its selected flag.
            state.rateList.forEach { item ->
                NumericRateItem(rate = item, onClick = { onRateClick(item) })
            }
        }
        // SpaceBetween puts the low-rate label at the left edge and the high-rate label at the
        // right, under the two ends of the tile grid.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimen40),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When its bold flag in state is set, a label switches to both the primary text colour
            // and the bold caption style. Otherwise it is grey regular caption text.
            Text(
                text = state.lowRateText,
                color = if (state.isLowRateTextBold) textPrimary else gray_82,
                style = if (state.isLowRateTextBold) typoCaptionSmallBold else typoCaptionSmall
            )
            Text(
                text = state.highRateText,
                color = if (state.isHighRateTextBold) textPrimary else gray_82,
                style = if (state.isHighRateTextBold) typoCaptionSmallBold else typoCaptionSmall
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimen8),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.nps_survey_body_option_label),
                color = gray_600,
                style = typoCaptionSmall
            )
            // The limit 100 appears here and again as maxLength on the field below, so the two
            // must change together. For example, typing "hola" shows 4/100.
            Text(
                text = "${descriptionValue.length}/100",
                color = gray_600,
                style = typoCaptionSmall
            )
        }

        // Disabled until a rate is chosen, so a comment can only be typed after a tile has been
        // selected.
        SimpleEditText(
            value = descriptionValue,
            hintText = stringResource(R.string.nps_survey_body_option_hint),
            isEnabled = state.selectedRate != null,
            maxLength = 100,
            onValueChange = { onChangeDescriptionValue(it) },
        )
        Spacer(modifier = Modifier.height(spacing32))
    }
}

/**
 * A fixed 44dp square tile. Its highlight comes from rate.selected, not from state.selectedRate,
 * so rateList itself must carry the selection flags for a tapped tile to look selected.
 */
@Composable
fun NumericRateItem(rate: RateModel, onClick: () -> Unit) {
    val selected = rate.selected
    Row(
        modifier = Modifier
            .size(44.dp)
            .clickable(onClick = onClick)
            .border(width = 0.5.dp, color = gray_5, shape = RoundedCornerShape(dimen4))
            .background(
                color = if (selected) colorPrimary else gray_6,
                shape = RoundedCornerShape(dimen4)
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Shows the number through toString, so rate 10 appears as "10".
        Text(
            text = rate.rate.toString(),
            color = if (selected) textPrimary else gray_4,
            style = typoBodyBold
        )

    }
}

/**
 * Eleven unselected rates and a null selectedRate render the sheet in its initial state: tiles in
 * rows of 6 and 5, with both the send button and the comment field disabled.
 */
@Preview
@Composable
fun NpsSurveyScreenPreview() {
    NpsSurveySreen(
        NpsSurveyContract.UiState(
            showThankYouScreen = false,
            loading = false,
            lowRateText = "0 nada probable",
            highRateText = "10 altamente Probable",
            isHighRateTextBold = false,
            isLowRateTextBold = false,
            selectedRate = null,
            rateList = listOf(
                RateModel(
                    rate = 0,
                    selected = false
                ), RateModel(
                    rate = 1,
                    selected = false
                ), RateModel(
                    rate = 2,
                    selected = false
                ), RateModel(
                    rate = 3,
                    selected = false
                ), RateModel(
                    rate = 4,
                    selected = false
                ), RateModel(
                    rate = 5,
                    selected = false
                ), RateModel(
                    rate = 6,
                    selected = false
                ), RateModel(
                    rate = 7,
                    selected = false
                ), RateModel(
                    rate = 8,
                    selected = false
                ), RateModel(
                    rate = 9,
                    selected = false
                ), RateModel(
                    rate = 10,
                    selected = false
                )
            )
        ),
        onRateClick = {},
        onSendSurvey = {},
        onDismiss = {}
    )
}

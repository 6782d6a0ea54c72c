/*
 * Draws a satisfaction survey in Jetpack Compose, where the stage field in the incoming UiState
 * picks which page is shown: a star-rating sheet, a scrollable question form, a thank-you page, or
 * nothing. Every user choice (stars, thumbs, yes/no, send, dismiss, support) leaves through a
 * callback in CsatSurveyActions and returns only as a new UiState. The one value held locally is
 * the free-text description: it is remembered in CsatSurveyScreen, passed down to the form's text
 * field, and handed to onSendSurvey when the send button is tapped. Both the rating sheet and the
 * form use StarsRow, so they show the same numStarSelected.
 */
package com.norvevex.mcdonalds.survey_ui.ui.csat

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen12
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen16
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen24
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen32
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen40
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen48
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen50
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen56
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen8
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_850_soft_translucent
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing12
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing32
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing4
import com.norvevex.mcdonalds.core_ui.compose.themes.textPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH3
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.BorderButtonConfiguration
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.WhiteBorderButton
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.YellowBorderButton
import com.norvevex.mcdonalds.core_ui.compose.widgets.editText.SimpleEditText
import com.norvevex.mcdonalds.survey_ui.R
import com.norvevex.mcdonalds.survey_ui.ui.commons.SurveyTopBar
import com.norvevex.mcdonalds.survey_ui.ui.commons.ThankYouScreen

@Composable
fun CsatSurveyScreen(
    state: CsatSurveyContract.UiState,
    actions: CsatSurveyActions
) {
    // Remembered above the when rather than inside the Questions branch, so the typed text
    // survives stage changes for as long as CsatSurveyScreen stays in composition; kept inside the
    // branch, it would reset whenever that branch left composition.
    var descriptionValue by remember { mutableStateOf(emptyString()) }

    // Each stage shows one page; None draws nothing and leaves the area empty.
    when (state.stage) {
        ScreenType.Main -> {
            CsatSurveyRating(state, actions)
        }
        ScreenType.Questions -> {
            FullSurveyScreen(state, descriptionValue, actions) {
                descriptionValue = it
            }
        }
        ScreenType.ThankYouPage ->
            ThankYouScreen(
                showContactInfoThankYouPage = state.stateThankYouPage != ThankYouPageState.General,
                sacPhoneNumber = state.sacPhoneNumber,
                chatSupportUi = state.chatSupportUi,
                onCustomerSupport = actions.onCustomerSupport,
                onChatSupportHelpClick = actions.onChatSupportClick,
                onDismiss = actions.onDismiss
            )
        ScreenType.None -> {}
    }
}

@Composable
private fun FullSurveyScreen(
    state: CsatSurveyContract.UiState,
    descriptionValue: String,
    actions: CsatSurveyActions,
    onChangeDescriptionValue: (String) -> Unit
) = Column(Modifier.fillMaxSize()) {

    // The top bar gets a lambda returning textPrimary here, while the rating sheet passes white
    // over its translucent backdrop.
    SurveyTopBar({ textPrimary }, actions.onDismiss)

    // weight(1f) lets the scrolling column take all height left after the top bar, which keeps the
    // send button pinned at the bottom however long the form grows.
    FullSurveyScreenFieldsColumn(
        state = state,
        descriptionValue = descriptionValue,
        actions = actions,
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .weight(1f)
            .background(white)
            .padding(
                horizontal = spacing16
            ),
        onChangeDescriptionValue = onChangeDescriptionValue
    )

    YellowBorderButton(
        modifier = Modifier.fillMaxWidth(),
        buttonText = stringResource(com.norvevex.mcdonalds.survey_ui.R.string.action_send),
        buttonBorderConfiguration = BorderButtonConfiguration(
            contentPadding = PaddingValues(vertical = dimen24),
            enabled = state.isSendButtonEnabled
        )
    ) {
        // Sends the hoisted description text as it is at tap time; whether the tap is possible
        // depends only on state.isSendButtonEnabled.
        actions.onSendSurvey(descriptionValue)
    }
}

@Composable
private fun FullSurveyScreenFieldsColumn(
    state: CsatSurveyContract.UiState,
    descriptionValue: String,
    actions: CsatSurveyActions,
    modifier: Modifier = Modifier,
    onChangeDescriptionValue: (String) -> Unit
) = Column(modifier) {

    Spacer(modifier = Modifier.height(dimen16))
    Text(
        text = stringResource(com.norvevex.mcdonalds.survey_ui.R.string.csat_title_text),
        modifier = Modifier,
        color = textPrimary,
        textAlign = TextAlign.Start,
        style = typoH3
    )
    Spacer(modifier = Modifier.height(dimen8))

    // Same star row as the rating sheet, so a choice made there already shows here and can still
    // be changed.
    StarsRow(state, actions.onClickStar)

    Spacer(modifier = Modifier.height(dimen32))

    Text(
        text = stringResource(com.norvevex.mcdonalds.survey_ui.R.string.csat_rate_text),
        modifier = Modifier.padding(
            horizontal = spacing4
        ),
        color = textPrimary,
        style = typoH3
    )

    Spacer(modifier = Modifier.height(dimen48))

    // A null ratingOrders or null details both give an empty list, so no thumb rows are drawn and
    // the layout goes straight to the next section.
    val details = state.ratingOrders?.details.orEmpty()
    details.forEach {
        RateItem(it, actions.onClickThumb)
        Spacer(modifier = Modifier.height(dimen32))
    }

    // The problem question and its yes/no pair appear only when the state asks for them; otherwise
    // only the fixed spacer below separates the thumbs from the text field.
    if(state.showYesOrNoButtons) {
        Spacer(modifier = Modifier.height(dimen16))

        Text(
            text = stringResource(com.norvevex.mcdonalds.survey_ui.R.string.csat_ask_problems),
            modifier = Modifier.fillMaxWidth(),
            color = textPrimary,
            textAlign = TextAlign.Center,
            style = typoH3
        )

        Spacer(modifier = Modifier.height(dimen32))

        YesOrNoRowButton(state.hasOrderProblem) {
            actions.onOrderProblemClick(it)
        }
    }

    Spacer(modifier = Modifier.height(dimen32))

    if (state.showExtraText) {
        // Remembered inside the if, so hiding the extra text field drops this label, and it starts
        // empty again when the field comes back.
        var labelText by remember { mutableStateOf(emptyString()) }
        val hintText = state.extraTextHint.orEmpty()

        // Reruns whenever the hint changes. The label is replaced only when it is already showing,
        // that is while the field has focus, so an unfocused field never gains a label. On the
        // first run the label is empty and nothing changes.
        LaunchedEffect(state.extraTextHint) {
            if (labelText.isNotBlank())
                labelText = hintText
        }

        // Gaining focus turns the hint into the label; losing focus clears the label. Typed text
        // goes up through onChangeDescriptionValue and is never stored here.
        SimpleEditText(
            value = descriptionValue,
            labelText = labelText,
            hintText = hintText,
            onFocusChanged = {
                labelText = if (it) hintText else emptyString()
            },
            onValueChange = {
                onChangeDescriptionValue(it)
            }
        )

        Spacer(modifier = Modifier.height(dimen56))
    }
}

@Composable
private fun YesOrNoRowButton(
    hasOrderProblem: Boolean?,
    onOrderProblemClick: (isPositive: Boolean) -> Unit
) = Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.Top
) {
    // Yes is drawn as selected only when hasOrderProblem is true.
    CsatSurveyButton(
        buttonText = com.norvevex.mcdonalds.survey_ui.R.string.yes,
        selected = hasOrderProblem
    ) {
        onOrderProblemClick.invoke(true)
    }
    // Padding on an empty Spacer applies on every side, so the gap between the buttons is twice
    // spacing12 wide.
    Spacer(modifier = Modifier.padding(spacing12))
    // hasOrderProblem?.not() gives false→true, true→false and null→null, so when no answer is set
    // both buttons stay unselected.
    CsatSurveyButton(
        buttonText = com.norvevex.mcdonalds.survey_ui.R.string.no,
        selected = hasOrderProblem?.not()
    ) {
        onOrderProblemClick.invoke(false)
    }
}

@Composable
private fun CsatSurveyButton(
    @StringRes buttonText: Int,
    selected: Boolean?,
    onClick: () -> Unit
) = if (selected == true) {
    YellowBorderButton(
        modifier = Modifier.wrapContentWidth(),
        buttonText = stringResource(buttonText),
        buttonBorderConfiguration = BorderButtonConfiguration(
            contentPadding = PaddingValues(horizontal = dimen50, vertical = dimen12)
        ),
        onClick = { onClick() }
    )
} else {
    WhiteBorderButton(
        modifier = Modifier.wrapContentWidth(),
        buttonText = stringResource(buttonText),
        buttonBorderConfiguration = BorderButtonConfiguration(
            contentPadding = PaddingValues(horizontal = dimen50, vertical = dimen12)
        ),
        onClick = { onClick() }
    )
}

/**
 * Shares its name with its parameter type; in the parameter list the name refers to the RateItem
 * type. Each row puts the item text on the left and a thumbs-down and thumbs-up pair on the right.
 */
@Composable
private fun RateItem(
    item: RateItem,
    onThumbClick: (key: String, like: Boolean) -> Unit
) = Row(
    Modifier
        .fillMaxWidth()
        .padding(
            horizontal = spacing24
        ),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
) {
    // weight(1.0f) gives the text all width the icons leave, so long text wraps and the icons stay
    // at the right edge.
    Text(
        text = item.text.orEmpty(),
        modifier = Modifier.weight(1.0f),
        style = typoBody
    )
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Thumbs-down is filled only when like is false, and thumbs-up only when it is true; a
        // null like leaves both empty.
        Image(
            painter = painterResource(if (item.like == false)
                R.drawable.negative
            else
                R.drawable.negativeempty),
            null,
            modifier = Modifier.clickable {
                // Items with a null key show their icons but ignore taps. Nothing toggles here:
                // every tap reports the same fixed like value for that icon.
                item.key?.let {
                    onThumbClick.invoke(it, false)
                }
            }
        )
        Spacer(modifier = Modifier.width(spacing32))
        Image(
            painter = painterResource(
                if (item.like == true)
                    R.drawable.positive
                else
                    R.drawable.positiveempty),
            null,
            modifier = Modifier.clickable {
                item.key?.let {
                    onThumbClick.invoke(it, true)
                }
            }
        )
    }
}

/**
 * SpaceBetween puts the top bar at the top and the white card at the bottom of the translucent
 * backdrop.
 */
@Composable
private fun CsatSurveyRating(
    state: CsatSurveyContract.UiState,
    actions: CsatSurveyActions
) = Column(
    modifier = Modifier
        .fillMaxSize()
        .background(gray_850_soft_translucent),
    verticalArrangement = Arrangement.SpaceBetween,
    horizontalAlignment = Alignment.Start
) {
    SurveyTopBar({ white }, actions.onDismiss)
    // The Box stacks its children: the card is drawn first and the bag image row is drawn over it.
    Box(contentAlignment = Alignment.TopStart) {
        Column(
            Modifier.background(
                white,
                RoundedCornerShape(topStart = dimen8, topEnd = dimen8)
            )
        ) {
            // An empty Spacer with padding on all sides is twice dimen40 tall, which leaves room
            // inside the card for the bag image that overlaps its top.
            Spacer(modifier = Modifier.padding(dimen40))
            CsatSurveyRatingContent(state, actions.onClickStar)
        }
        // ROW_OFFSET moves the image row up by 90 dp from the card's top, so the bag sits across
        // the card's rounded edge. The offset does not change layout size.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .offset(y = ROW_OFFSET.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = com.norvevex.mcdonalds.survey_ui.R.drawable.mcdelivery_bag),
                contentDescription = null
            )
        }
    }
}

@Composable
private fun CsatSurveyRatingContent(
    state: CsatSurveyContract.UiState,
    onClickStar: (Int) -> Unit
) = Column(
    Modifier
        .fillMaxWidth()
        .padding(
            horizontal = dimen32
        )
) {
    Text(
        text = stringResource(com.norvevex.mcdonalds.survey_ui.R.string.csat_title_text),
        modifier = Modifier.padding(
            horizontal = spacing16
        ),
        color = textPrimary,
        textAlign = TextAlign.Center,
        style = typoH3
    )
    Spacer(modifier = Modifier.height(dimen16))
    Text(
        text = stringResource(com.norvevex.mcdonalds.survey_ui.R.string.csat_rate_stars_text),
        modifier = Modifier.fillMaxWidth(),
        color = textPrimary,
        textAlign = TextAlign.Center,
        style = typoBody
    )
    Spacer(modifier = Modifier.height(dimen32))
    StarsRow(state, onClickStar)
    Spacer(modifier = Modifier.height(dimen40))
}

@Composable
private fun StarsRow(
    state: CsatSurveyContract.UiState,
    onClickStar: (Int) -> Unit
) = Row(
    Modifier.fillMaxWidth(),
    verticalAlignment = Alignment.Top,
    horizontalArrangement = Arrangement.Center,
) {
    // Star i is filled when numStarSelected is at least i: with 3 selected, stars 1 to 3 are
    // filled and 4 and 5 are empty, and with 0 all five are empty. A tap reports i and leaves the
    // selection to the state.
    for (i in 1..5) {
        Image(
            painter = painterResource(
                if (state.numStarSelected < i)
                    R.drawable.ic_star_empty
                else
                    R.drawable.ic_star_filled
            ),
            contentDescription = null,
            modifier = Modifier
                .size(dimen48)
                .clickable { onClickStar(i) }
        )
        // Spacers go only between stars, which gives four gaps for five stars.
        if (i < 5)
            Spacer(modifier = Modifier.width(dimen16))
    }
}

/**
 * Shows the question form by calling FullSurveyScreen directly with sample text. The change
 * callback is empty, so typing in the preview does not update the field.
 */
@Preview(showSystemUi = true)
@Preview(showSystemUi = true, device = Devices.PIXEL_3A)
@Composable
fun CsatSurveyRatingPreview() = FullSurveyScreen(
    getPreviewState(ScreenType.Questions),
    "altera",
    getPreviewSurveyActions()
) {
}

/**
 * Goes through CsatSurveyScreen, so the ThankYouPage stage decides which page is drawn.
 */
@Preview(showSystemUi = true)
@Preview(showSystemUi = true, device = Devices.PIXEL_3A)
@Composable
fun CsatSurveyThankYouPreview() = CsatSurveyScreen(
    getPreviewState(ScreenType.ThankYouPage),
    getPreviewSurveyActions()
)

/**
 * All callbacks are no-ops, so taps in a preview change nothing.
 */
private fun getPreviewSurveyActions() =
    CsatSurveyActions(
        onSendSurvey = {},
        onClickStar = {},
        onChatSupportClick = {},
        onCustomerSupport = {},
        onDismiss = {},
        onClickThumb = { _, _ -> },
        onOrderProblemClick = {},
    )

/**
 * Three stars selected and both the yes/no section and the extra text field turned off; fields not
 * given here keep the UiState defaults.
 */
private fun getPreviewState(screenType: ScreenType) = CsatSurveyContract.UiState(
    numStarSelected = 3,
    showExtraText = false,
    stage = screenType,
    sacPhoneNumber = null,
    showYesOrNoButtons = false,
    hasOrderProblem = null
)

/**
 * Used in dp; a negative value shifts the bag image upward.
 */
const val ROW_OFFSET = -90

/*
 * Draws a three-step progress row in which each step has a caption and a circular dot, and a
 * horizontal line joins neighbouring dots. StatusDots emits every child tagged with a string
 * layout ID, and decoupledConstraints positions them by the same IDs, so both sides must build
 * identical strings. The selected step decides which dots are drawn as reached, which caption is
 * bold and which connecting lines are coloured. The three previews render one variant per step.
 */
package com.torravio.mcdonaldsbr.compose.commons.widgets.info

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_ui.compose.themes.brown_grey
import com.norvevex.mcdonalds.core_ui.compose.themes.colorPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen12
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen2
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen8
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing2
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaption
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionBold
import com.norvevex.mcdonalds.core_ui.compose.themes.white

/**
 * Prefixes for layout IDs, completed by a suffix "1" to "3" naming the step, so "dotLayoutId2" is
 * the middle dot. Both the emitting side and the constraint side build IDs from these constants.
 */
private const val LAYOUT_ID = "layoutId"
private const val DOT_LAYOUT_ID = "dotLayoutId"
private const val SEPARATOR_LAYOUT_ID = "separatorLayoutId"

/**
 * it show 3 dots: showing if the app is in the start, middle or end of an action
 *
 * |                          |                          |                         |
 * start_dot ------------- middle_dot ---------------- end_dot
 * title_a                   title_b                    title_c
 *
 * Each one has a text explaining for the user what would happen in that step (in case of ordering a burger: place order, go to the restaurant and pick up the order).
 * A dot is drawn as a big circle in the primary color once its step is reached, and smaller and brown when it isn't.
 *
 * @param selectedDot for knowing what status must render as selected (start, middle or end)
 * @param config it is the argument for the text for each dot
 */
@Composable
fun StatusDots(
    modifier: Modifier = Modifier,
    selectedDot: StateDots,
    config: StatusDotsConfig
) {
    // Captions are inset by spacing24 from the outer edges, each line keeps spacing2 away from the
    // dots it joins, and lines are dimen2 tall.
    val constraintSet = decoupledConstraints(spacing24, spacing2, dimen2)

    // The caller's modifier is chained after fillMaxWidth and wrapContentHeight, so it adds to
    // those sizes rather than replacing them.
    ConstraintLayout(
        constraintSet = constraintSet,
        modifier = Modifier.fillMaxWidth().wrapContentHeight().then(modifier)
    ) {

        // Base suffix for the step IDs. The later steps parse it and add 1 or 2 to get "2" and
        // "3", which must match the literal suffixes used in decoupledConstraints.
        val numState = "1"
        val firstText = stringResource(config.startDotText)
        // The first dot is passed true, so it is drawn as reached for every selection, and only
        // its caption weight depends on START being selected.
        SingleState(LAYOUT_ID + numState,
            DOT_LAYOUT_ID + numState,
            firstText,
            true,
            if (selectedDot == StateDots.START) typoCaptionBold else typoCaption
        )

        // The first line is coloured once the second step is reached, which happens for MIDDLE and
        // for END.
        SeparatorLine(selectedDot == StateDots.MIDDLE || selectedDot == StateDots.END,
            SEPARATOR_LAYOUT_ID + numState
        )

        val secondText = stringResource(config.middleDotText)
        // Enabled means the step is reached (MIDDLE or END), while bold marks only the current
        // step. With END selected, the middle dot is large and primary but its caption is regular.
        SingleState(
            LAYOUT_ID + (numState.toInt() + 1),
            DOT_LAYOUT_ID + (numState.toInt() + 1),
            secondText,
            selectedDot == StateDots.MIDDLE || selectedDot == StateDots.END,
            if (selectedDot == StateDots.MIDDLE) typoCaptionBold else typoCaption
        )

        // The second line is coloured only when END is selected.
        SeparatorLine(
            selectedDot == StateDots.END,
            SEPARATOR_LAYOUT_ID + (numState.toInt() + 1)
        )

        val thirdText = stringResource(config.endDotText)
        SingleState(
            LAYOUT_ID + (numState.toInt() + 2),
            DOT_LAYOUT_ID + (numState.toInt() + 2),
            thirdText,
            selectedDot == StateDots.END,
            if (selectedDot == StateDots.END) typoCaptionBold else typoCaption
        )
    }

}

/**
 * Emits two siblings into the ConstraintLayout, a caption and a dot. They are placed by their
 * layout IDs rather than by emission order, which is how the dot ends up above its caption.
 */
@Composable
private fun SingleState(layoutId: String,
                        dotLayoutId: String,
                        stateText: String,
                        isEnabled: Boolean,
                        textStyle: TextStyle
) {
    // Captions are centred within their column and capped at two lines with an ellipsis, which
    // bounds each column's height.
    Text(
        text = stateText,
        modifier = Modifier
            .padding(bottom = spacing24)
            .layoutId(layoutId),
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = textStyle
    )

    // Reached dots use dimen12 and the primary colour, and the others use dimen8 and brown-grey.
    // Later dots are centred vertically on the earlier ones, so dots of mixed sizes still share
    // one centre line.
    val dotSize = if (isEnabled) dimen12 else dimen8
    val color =
        if (isEnabled) colorPrimary else brown_grey

    Box(
        modifier = Modifier
            .size(dotSize)
            .clip(CircleShape)
            .background(color)
            .layoutId(dotLayoutId)
    )
}

/**
 * The Box has no size modifier of its own. Its width and height come only from the constraint set,
 * which fills it between two dots and makes it separatorHeight tall.
 */
@Composable
private fun SeparatorLine(
    isActive: Boolean,
    layoutId: String
) {
    val color = if (isActive) colorPrimary else brown_grey
    Box(
        modifier = Modifier
            .background(color)
            .layoutId(layoutId)
    )
}

/**
 * Builds the constraints apart from the content, keyed by the same ID strings that StatusDots
 * assigns. If an ID exists on only one side, that child is left unconstrained or the reference
 * goes unused.
 */
private fun decoupledConstraints(
    marginHorizontal: Dp,
    separatorMarginHorizontal: Dp,
    separatorHeight: Dp
): ConstraintSet {
    return ConstraintSet {
        val layoutId1 = createRefFor(LAYOUT_ID + "1")
        val layoutId2 = createRefFor(LAYOUT_ID + "2")
        val layoutId3 = createRefFor(LAYOUT_ID + "3")

        val dotLayoutId1 = createRefFor(DOT_LAYOUT_ID + "1")
        val dotLayoutId2 = createRefFor(DOT_LAYOUT_ID + "2")
        val dotLayoutId3 = createRefFor(DOT_LAYOUT_ID + "3")

        val separatorLayoutId1 = createRefFor(SEPARATOR_LAYOUT_ID + "1")
        val separatorLayoutId2 = createRefFor(SEPARATOR_LAYOUT_ID + "2")

        // Vertical guidelines at 33% and 66% of the width split the row into three columns, one
        // per caption.
        val guideline1 = createGuidelineFromStart(0.33F)
        val guideline2 = createGuidelineFromStart(0.66F)

        // Each caption stretches between its column edges, and linking both top and bottom to the
        // parent centres it vertically. Only the first and last columns get marginHorizontal, and
        // only on their outer edge.
        constrain(layoutId1) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start, marginHorizontal)
            end.linkTo(guideline1)

            width = Dimension.fillToConstraints
        }

        constrain(layoutId2) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(guideline1)
            end.linkTo(guideline2)

            width = Dimension.fillToConstraints
        }

        constrain(layoutId3) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)

            start.linkTo(guideline2)
            end.linkTo(parent.end, marginHorizontal)

            width = Dimension.fillToConstraints
        }

        // The first dot sits directly above its caption and is centred horizontally on it, because
        // both its start and its end are linked to the caption's edges.
        constrain(dotLayoutId1) {
            bottom.linkTo(anchor = layoutId1.top)

            start.linkTo(anchor = layoutId1.start)
            end.linkTo(anchor = layoutId1.end)
            width = Dimension.wrapContent
            height = Dimension.wrapContent
        }

        // Vertically centered on the previous dot so the row stays aligned
        constrain(dotLayoutId2) {
            top.linkTo(anchor = dotLayoutId1.top)
            bottom.linkTo(anchor = dotLayoutId1.bottom)

            start.linkTo(anchor = layoutId2.start)
            end.linkTo(anchor = layoutId2.end)
            width = Dimension.wrapContent
            height = Dimension.wrapContent
        }

        // This dot is chained to dot two rather than dot one, so all three dots follow the first
        // dot's vertical centre.
        constrain(dotLayoutId3) {
            top.linkTo(anchor = dotLayoutId2.top)
            bottom.linkTo(anchor = dotLayoutId2.bottom)

            start.linkTo(anchor = layoutId3.start)
            end.linkTo(anchor = layoutId3.end)
            width = Dimension.wrapContent
            height = Dimension.wrapContent
        }

        // The line fills the gap from dot one's end to dot two's start, less
        // separatorMarginHorizontal on each side, and is centred vertically on dot one. Dot sizes
        // change with the state, so the line's length shifts slightly as steps are reached.
        constrain(separatorLayoutId1) {
            top.linkTo(dotLayoutId1.top)
            bottom.linkTo(dotLayoutId1.bottom)

            start.linkTo(anchor = dotLayoutId1.end, margin = separatorMarginHorizontal)
            end.linkTo(anchor = dotLayoutId2.start, margin = separatorMarginHorizontal)

            width = Dimension.fillToConstraints
            height = Dimension.value(separatorHeight)
        }

        // Works like the first line but spans dots two and three, centred on dot two.
        constrain(separatorLayoutId2) {
            top.linkTo(dotLayoutId2.top)
            bottom.linkTo(dotLayoutId2.bottom)

            start.linkTo(anchor = dotLayoutId2.end, margin = separatorMarginHorizontal)
            end.linkTo(anchor = dotLayoutId3.start, margin = separatorMarginHorizontal)

            width = Dimension.fillToConstraints
            height = Dimension.value(separatorHeight)
        }
    }
}

/**
 * Each preview shows one selected step, START in this one, using the order-flow captions from the
 * app's string resources.
 */
@Preview(showBackground = true)
@Composable
private fun StatusDotPreview0() {
    Box(
        modifier = Modifier.background(white),
        contentAlignment = Alignment.TopStart
    ) {
        StatusDots(
            selectedDot = StateDots.START,
            config = StatusDotsConfig(
                R.string.step_place_order,
                R.string.step_go_to_restaurant,
                R.string.step_pick_order
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun StatusDotPreview1() {
    Box(
        modifier = Modifier.background(white),
        contentAlignment = Alignment.TopStart
    ) {
        StatusDots(
            selectedDot = StateDots.MIDDLE,
            config = StatusDotsConfig(
                R.string.step_place_order,
                R.string.step_go_to_restaurant,
                R.string.step_pick_order
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun StatusDotPreview2() {
    Box(
        modifier = Modifier.background(white),
        contentAlignment = Alignment.TopStart
    ) {
        StatusDots(
            selectedDot = StateDots.END,
            config = StatusDotsConfig(
                R.string.step_place_order,
                R.string.step_go_to_restaurant,
                R.string.step_pick_order
            )
        )
    }
}

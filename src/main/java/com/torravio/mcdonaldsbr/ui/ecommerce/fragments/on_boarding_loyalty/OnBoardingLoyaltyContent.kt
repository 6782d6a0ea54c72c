/*
 * Renders one loyalty onboarding page as a vertically scrollable column: a centered title and
 * subtitle block, then a start button. OnBoardingLoyaltyPageItem takes the title text and click
 * callback from its caller and passes them down. ComponentsCenterAlignment draws the title in the
 * H3 style, followed by a subtitle built from two string resources with an inline image from the
 * gold loyalty drawable. ButtonsColumn centers the button, whose label comes from a string
 * resource. The only state held is the scroll position remembered by the outer column.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding_loyalty

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.norvevex.mcdonalds.core_ui.compose.commons.base.BaseScaffold
import com.norvevex.mcdonalds.core_ui.compose.commons.utils.annotated.buildTextSplitToInsertImage
import com.norvevex.mcdonalds.core_ui.compose.commons.utils.annotated.getImageForAnnotatedString
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen26
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing32
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH3
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.YellowBorderButton
import com.torravio.mcdonaldsbr.R

/**
 * The caller supplies the title, and onClickStart runs when the start button is tapped; the page
 * keeps no other state.
 */
@Composable
fun OnBoardingLoyaltyPageItem(title: String,
                              onClickStart: () -> Unit) {

    // verticalScroll lets the whole page scroll when its content is taller than the space it is
    // given, as on short screens or with large font scales.
    Column(
        modifier = Modifier
            .wrapContentSize()
            .padding(top = spacing32, bottom = spacing16)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Spacer(modifier = Modifier.weight(1f))
        ComponentsCenterAlignment(title, typoH3)
        Spacer(modifier = Modifier.weight(1f))
        // The label is resolved here, so ButtonsColumn receives plain text and needs no resource
        // access.
        ButtonsColumn(onClickStart, stringResource(id = R.string.loyalty_onboarding_start))
        // A fixed gap under the button adds to the column's 16 bottom padding, keeping the button
        // clear of the lower edge.
        Spacer(modifier = Modifier.height(dimen26))
    }
}

@Composable
private fun ComponentsCenterAlignment(titleText: String, titleStyle: TextStyle) {
    // fillMaxWidth is needed for CenterHorizontally to center children across the full width
    // rather than within the widest child.
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = spacing16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = titleText,
            style = titleStyle,
            modifier = Modifier.padding(
                start = spacing24,
                top = spacing16,
                end = spacing24
            ),
            textAlign = TextAlign.Center)
        // Both string resources go into one text value, which the Text below draws together with
        // the inline content map.
        val subtitleText = buildTextSplitToInsertImage(
            stringResource(id = R.string.loyalty_onboarding_1_subtitle),
            stringResource(id = R.string.loyalty_onboarding_1_2_subtitle)
        )
        // Text draws an inline element only where the annotated text holds a placeholder whose id
        // matches a key in this map.
        val inlineContentMap = getImageForAnnotatedString(R.drawable.ic_loyalty_gold)
        Text(text = subtitleText,
            modifier = Modifier.padding(
                start = spacing24,
                top = spacing8,
                end = spacing24
            ),
            textAlign = TextAlign.Center, inlineContent = inlineContentMap)
    }
}

@Composable
private fun ButtonsColumn(onClickStart: () -> Unit, startButtonText: String) {
    //buttons in the bottom of the page
    Column(modifier = Modifier
        .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally) {
        // A tap forwards to the caller's onClickStart; this is the page's only action.
        YellowBorderButton(onClick = { onClickStart() }, text = startButtonText)
        Spacer(modifier = Modifier.weight(1f))
    }
}

@Preview
@Composable
fun OnBoardingPreview() {
    BaseScaffold {
        Column(
            modifier = Modifier.padding(spacing16),
            verticalArrangement = Arrangement.spacedBy(spacing16)) {

        }
    }
}

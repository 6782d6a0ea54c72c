/*
 * Renders one restaurant suggestion for the search bar as a white column with a bold title above a
 * row of detail text and an optional distance label ending in a walking icon. Each part is tagged
 * through setTag with a SearchBarTags key, and a preview shows one sample item.
 */
package com.norvevex.mcdonalds.home_ui.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.Visible
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.setTag
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing4
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyBold
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionGray
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableTextConfiguration
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableText
import com.norvevex.mcdonalds.home_ui.R
import com.norvevex.mcdonalds.home_ui.ui.compose.tags.SearchBarTags

@Composable
fun AddressItem(
    modifier: Modifier = Modifier,
    text: String,
    subText: String,
    distance: String,
){
    // The caller's modifier is chained after the white background and the tag, so anything it
    // adds, such as padding, applies inside the painted background.
    Column(
        modifier = Modifier
            .background(white)
            .setTag(SearchBarTags.SUGGEST_RESTAURANTS_ITEM)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .setTag(SearchBarTags.SUGGEST_RESTAURANTS_NAME_TEXT),
            text = text,
            style = typoBodyBold
        )
        Spacer(modifier = Modifier.height(spacing4))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Weighted children share the width left after the unweighted distance label is
            // measured, in a 1 : 0.25 ratio with the spacer. With 250dp left, the text gets 200dp
            // and the spacer 50dp.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .setTag(SearchBarTags.SUGGEST_RESTAURANTS_DETAIL_TEXT),
                text = subText
            )
            // The spacer keeps the detail text at 80% of the leftover width even when the distance
            // label is hidden.
            Spacer(modifier = Modifier.weight(0.25f))
            // The walking distance is only shown when one is known
            Visible(visible = distance.isNotEmpty()) {
                // The style, icon size and padding are passed as lambdas, and the zero padding
                // places the icon right against the distance text.
                DrawableText(
                    text = distance,
                    textConfig = DrawableTextConfiguration.TextConfiguration(
                        textStyle = {
                            typoCaptionGray
                        }
                    ),
                    drawableConfig = DrawableTextConfiguration.DrawableConfiguration(
                        drawableEnd = R.drawable.ic_walking_black,
                        endDrawableSize = { dimen16 },
                        drawablePadding = { 0.dp }
                    )
                )
            }
        }
    }
}


@Preview
@Composable
fun AddressItemPreview(){
    Column(
        modifier = Modifier
            .background(white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The long unbroken subText tests the weighted width, and the non-empty distance makes the
        // walking icon appear.
        AddressItem(
            text = "Test",
            subText = "StTESTEStTESTEStTESTES",
            distance = "32km"
        )
    }
}

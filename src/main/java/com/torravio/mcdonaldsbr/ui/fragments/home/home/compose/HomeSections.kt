/*
 * Composables for section cards in a full-width form and a sideways-row form, a button that opens
 * the hub, and the offsets used by row enter and exit animations. Both card forms load the first
 * media entry's URL with Coil's AsyncImage and show the same placeholder drawable while loading
 * and on failure. Both hand the whole SectionCard back to the click callback.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import coil.compose.AsyncImage
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen132
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen80
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.home_domain.home.section.SectionCard
import com.torravio.mcdonaldsbr.R

/** One section card of the home at full width: its name above its picture. */
@Composable
internal fun CardSectionContent(section: SectionCard, onClick: (SectionCard) -> Unit) {
    // clickable is placed before padding, so the padded area around the text and image also
    // responds to taps.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(section) }
            .padding(horizontal = spacing24, vertical = spacing8),
    ) {
        // section.code serves as both the visible title and the image's content description.
        Text(text = section.code, style = typoBody.copy(fontWeight = FontWeight.Bold))
        AsyncImage(
            model = section.media.data.firstOrNull()?.mediaUrl,
            contentDescription = section.code,
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = dimen80)
                .padding(top = spacing8),
            placeholder = painterResource(R.drawable.placeholder_mcd2),
            error = painterResource(R.drawable.placeholder_mcd2),
            contentScale = ContentScale.FillWidth,
        )
    }
}

/** The section cards side by side in a sideways row, as the home shows them when it sells online. */
@Composable
internal fun TestSectionCarrousel(sections: List<SectionCard>, onClick: (SectionCard) -> Unit) {
    // Only the visible cards are composed. spacedBy puts spacing16 between cards, and
    // contentPadding adds the same space before the first card and after the last.
    LazyRow(
        contentPadding = PaddingValues(horizontal = spacing16),
        horizontalArrangement = Arrangement.spacedBy(spacing16),
    ) {
        items(sections) { section ->
            Column(
                modifier = Modifier
                    .width(dimen132)
                    .clickable { onClick(section) },
            ) {
                AsyncImage(
                    model = section.media.data.firstOrNull()?.mediaUrl,
                    contentDescription = section.code,
                    modifier = Modifier.width(dimen132),
                    placeholder = painterResource(R.drawable.placeholder_mcd2),
                    error = painterResource(R.drawable.placeholder_mcd2),
                    contentScale = ContentScale.FillWidth,
                )
                Text(text = section.code, style = typoBody, modifier = Modifier.padding(top = spacing8))
            }
        }
    }
}

/** The button that opens the delivery hub. */
@Composable
internal fun HubComposeButton(onClickHub: () -> Unit) {
    // fillMaxWidth comes before padding, so the button spans the parent's width minus spacing24 on
    // each side.
    Button(
        onClick = onClickHub,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacing24, vertical = spacing8),
    ) {
        Text(text = stringResource(R.string.ecommerce_onboarding_delivery_hub_button))
    }
}

/** Rows of the home slide in from the right, a whole width away. */
internal fun basicEntrySlideIn(width: Int): Int = width

/** and slide out the same way. */
internal fun basicEntrySlideOut(width: Int): Int = width

/*
 * Draws a titled row of loyalty award cards that scrolls sideways. The title and each card only
 * pass taps to the caller's callbacks, so the composable keeps no state of its own. A card's look
 * depends only on that award's isRedeemable flag and the showPrices switch. The cards are composed
 * lazily, keyed by the award id.
 */
package com.torravio.mcdonaldsbr.ui.loyalty.home.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.AsyncImage
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen132
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing4
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaption
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionBold
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH2
import com.torravio.mcdonaldsbr.R

/**
 * A row of loyalty awards under a title. Tapping the title opens the whole loyalty catalogue
 * ([onClickCategory]), tapping an award opens it ([onClickProduct]). Awards the user cannot redeem
 * yet are drawn faded; their points show only when [showPrices] is on. On the home ([isHome]) the
 * row is indented like the other home rows.
 */
@Composable
fun LoyaltyAwardList(
    products: List<LoyaltyAwardData>,
    title: String,
    showPrices: Boolean,
    isHome: Boolean = false,
    onClickProduct: (LoyaltyAwardData) -> Unit,
    onClickCategory: () -> Unit,
) {
    // The same inset is used for the title padding and the row's content padding, so the first
    // card lines up under the title. Because it is content padding rather than a modifier padding,
    // cards scroll into the inset instead of being cut off at its edge.
    val horizontal = if (isHome) spacing16 else spacing8
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = title,
            style = typoH2,
            modifier = Modifier
                .padding(start = horizontal, end = horizontal)
                .clickable { onClickCategory() },
        )
        Spacer(modifier = Modifier.height(spacing16))
        LazyRow(
            contentPadding = PaddingValues(start = horizontal, end = horizontal),
            horizontalArrangement = Arrangement.spacedBy(spacing16),
        ) {
            // Keying by id keeps each card's composition with its award when the list changes.
            // Compose rejects duplicate keys, so ids must be unique in the list. Since id defaults
            // to the barcode, two awards with the same barcode and no product id would clash.
            items(products, key = { it.id }) { award ->
                Column(
                    modifier = Modifier
                        .width(dimen132)
                        .alpha(if (award.isRedeemable) 1f else DISABLED_ALPHA)
                        .clickable { onClickProduct(award) },
                ) {
                    // Coil loads the image asynchronously and draws nothing while it loads. If the
                    // load fails, the e-commerce placeholder is shown instead. Fit scales the
                    // image to fit within the square without cropping.
                    AsyncImage(
                        model = award.imgUrl,
                        contentDescription = award.awardName,
                        modifier = Modifier.size(dimen132),
                        error = painterResource(R.drawable.ic_ecommerce_placeholder),
                        contentScale = ContentScale.Fit,
                    )
                    Spacer(modifier = Modifier.height(spacing8))
                    Text(text = award.awardName, style = typoCaption, maxLines = 2, overflow = TextOverflow.Ellipsis)
                    // With showPrices off, both the points line and its spacer are left out, so
                    // the card gets shorter and no empty gap remains. The points are turned into a
                    // string and passed to the loyalty_to_pts format.
                    if (showPrices) {
                        Spacer(modifier = Modifier.height(spacing4))
                        Text(
                            text = stringResource(R.string.loyalty_to_pts, award.pointsNeeded.toString()),
                            style = typoCaptionBold,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Opacity for awards the user cannot redeem yet. It applies to the whole card, so the image, name
 * and points fade together, and the card stays clickable.
 */
private const val DISABLED_ALPHA = 0.5f

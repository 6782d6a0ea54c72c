package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import coil.compose.AsyncImage
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.PromoTextsConfigView
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables.tags.ProductDetailTags
import com.torravio.mcdonaldsbr.ui.loyalty.home.composables.LoyaltyPriceChip
import com.torravio.mcdonaldsbr.ui.loyalty.home.composables.LoyaltyPriceChipWeight
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_domain.domain.extensions.separateHundredsFromThousands
import com.norvevex.mcdonalds.core_ui.compose.commons.base.alert.InfoAlertComposable
import com.norvevex.mcdonalds.core_ui.compose.commons.base.alert.InfoAlertConfig
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.setTag
import com.norvevex.mcdonalds.core_ui.compose.themes.colorPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen200
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing12
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing4
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing5
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyBold
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodySecondary
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH2

/**
 * Renders the product header: image, name, price row, optional points chip and description. A null
 * item still renders, with every text falling back to empty and points to zero.
 */
@Composable
private fun ColumnScope.ProductDetailOverview(item: ProductItem?) {
    // Unified products show the formatted price text, others the raw price info
    val unifiedPriceTextValue = stringResource(
        R.string.ecommerce_unifiedprice_text,
        item?.priceInfo.orEmpty()
    )
        .takeIf { item?.isUnifiedPrice.orFalse() }
        .orElse {
            // When the product is not unified-price, the raw priceInfo is used as-is; when
            // priceInfo is null the result is an empty string in both branches only if the
            // template adds nothing.
            item?.priceInfo.orEmpty()
        }

    val isPromo = item?.isPromo.orFalse()

    AsyncImage(
        model = item?.imageUrl,
        contentDescription = null,
        modifier = Modifier
            .padding(
                top = spacing24,
                bottom = spacing12
            )
            .fillMaxWidth()
            .height(dimen200)
            .align(Alignment.CenterHorizontally),
        error = painterResource(id = R.drawable.ic_ecommerce_placeholder),
        contentScale = ContentScale.Inside
    )

    Text(
        modifier = Modifier
            .padding(
                bottom = spacing8
            )
            .setTag(ProductDetailTags.PRODUCT_NAME_TEXT),
        text = item?.name.orEmpty(),
        style = typoH2
    )

    // The whole price row, including any promotion price, is skipped when the chosen price text is
    // blank, so a promo with no base price shows nothing.
    if (unifiedPriceTextValue.isNotBlank()) {
        Row(
            modifier = Modifier
                .padding(
                    bottom = spacing8,
                )
        ) {
            // The underline is applied to the base price regardless of promo state; no
            // strikethrough is used here.
            Text(
                modifier = Modifier.setTag(ProductDetailTags.PRODUCT_PRICE_TEXT),
                text = unifiedPriceTextValue,
                style = typoBodySecondary.copy(textDecoration = TextDecoration.Underline)
            )
            // The promotion price sits beside the base price only inside the non-blank price row.
            if (isPromo) {
                // Padding on an empty Spacer gives a gap of twice spacing8, since padding applies
                // on both sides.
                Spacer(modifier = Modifier.padding(spacing8))
                Text(
                    text = item?.promotionPrice.orEmpty(),
                    style = typoBodyBold,
                )
            }
        }
    }
    // The points chip depends only on isRedeemable, independent of whether a price is shown.
    if (item?.isRedeemable.orFalse()){
        Box(
            modifier = Modifier.padding(bottom = spacing8),
            contentAlignment = Alignment.TopStart
        ) {
            // A missing points value formats as zero, so a redeemable item without points shows a
            // zero-point chip rather than hiding it.
            val pointsText = stringResource(
                R.string.loyalty_user_points,
                item?.points.orZero().separateHundredsFromThousands()
            )
            LoyaltyPriceChip(
                price = pointsText,
                priceColor = colorPrimary,
                imageSize = dimen24,
                imagePadding = spacing4,
                paddingValues = PaddingValues(
                    horizontal = spacing8,
                    vertical = spacing4
                ),
                priceChipWeight = LoyaltyPriceChipWeight.BOLD_MORE_SIZE
            )
        }
    }

    Text(
        modifier = Modifier
            .padding(
                vertical = spacing5
            )
            .setTag(ProductDetailTags.PRODUCT_DESCRIPTION_TEXT),
        text = item?.description.orEmpty(),
        style = typoBodySecondary
    )
}

@Composable
private fun GPayPromoAlert(view: PromoTextsConfigView?) {
    // Nothing is drawn when no promo texts are configured.
    view?.let {
        // Link clicks are forwarded to the view's own linkClick with the tapped url.
        InfoAlertComposable(
            config =
            InfoAlertConfig(
                title = it.title,
                body = it.message,
                linkText = it.linkText,
                linkTextUrl = it.linkUrl,
                iconImagePainter = R.drawable.gpay_icon
            ),
            onLinkClick = { url -> it.linkClick(url) }
        )
    }
}

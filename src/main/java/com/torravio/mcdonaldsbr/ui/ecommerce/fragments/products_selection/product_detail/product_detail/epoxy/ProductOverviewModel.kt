/*
 * Binds one product-detail overview row of an Epoxy list from the mutable ProductOverviewItem in
 * `model`, filling name, price or points, image, quantity selector, payment alert, simple or
 * titled alert, and a promo bubble. Each read tolerates a null model and falls back to empty text,
 * zero or a hidden view. Items not marked non-redeemable show a points chip in place of the price
 * views, and promo items lock the quantity selector to the current count. The three constructor
 * callbacks receive quantity changes and link taps from the bound views.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.epoxy

import androidx.compose.ui.platform.ViewCompositionStrategy
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemProductDetailOverviewBinding
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.BlueShippingPromoBubble
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.QuantitySelectorView
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.ProductOverviewItem
import com.norvevex.mcdonalds.loyalty_ui.ui.composables.LoyaltyPriceChip
import com.norvevex.mcdonalds.loyalty_ui.ui.composables.LoyaltyPriceChipWeight
import com.norvevex.mcdonalds.core_domain.domain.extensions.ifNullOrEmpty
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.compose.commons.base.alert.InfoAlertComposable
import com.norvevex.mcdonalds.core_ui.compose.commons.base.alert.InfoAlertConfig
import com.norvevex.mcdonalds.core_ui.extensions.gone
import com.norvevex.mcdonalds.core_ui.extensions.load
import com.norvevex.mcdonalds.core_ui.extensions.visible
import com.norvevex.mcdonalds.core_ui.handlers.spannable.Strikethrough
import com.norvevex.mcdonalds.core_ui.handlers.spannable.mergeSpans
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.EpoxyViewHolderModel
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.KotlinEpoxyHolder

/**
 * The callbacks are stored once and handed to the views again on every bind, so a recycled holder
 * reports to this model's handlers.
 */
abstract class ProductOverviewModel(
    private val onQuantityChanged: (quantity: Int) -> Unit,
    private val onAdvanceSaleClicked: (url: String) -> Unit,
    private val onClickUrl: (url: String) -> Unit,
) : EpoxyViewHolderModel<ProductOverviewModel.ProductOverviewHolder>(R.layout.item_product_detail_overview) {
    /**
     * Read only inside bind; when null, the redeemable check falls to its else branch, so a points
     * chip showing 0 appears and both price views hide.
     */
    var model: ProductOverviewItem? = null

    class ProductOverviewHolder : KotlinEpoxyHolder<ItemProductDetailOverviewBinding>() {
        override val getBinding = ItemProductDetailOverviewBinding::bind
    }

    override fun bind(holder: ProductOverviewHolder): Unit = with(holder.binding) {
        val hasPromo = model?.isPromo == true
        val isUnifiedPriceEnabled = model?.isUnifiedPrice == true
        // With unified price, info is wrapped in a string template and a null info becomes an
        // empty argument; otherwise the raw info, possibly null, is used.
        val priceStr = if (isUnifiedPriceEnabled) {
            holder.binding.root.context.getString(R.string.ecommerce_unifiedprice_text, model?.info ?: "")
        } else {
            model?.info
        }

        // Name
        tvName.text = model?.name

        // Only an explicit false takes the price path; true or null, including a null model, shows
        // the loyalty chip.
        if (model?.isRedeemable == false) {
            // Pricing
            tvPrice.text = if (hasPromo) {
                (priceStr ?: "").mergeSpans(Strikethrough()).build()
            } else {
                priceStr
            }
            tvPrice.visible(priceStr.isNullOrEmpty().not())
            // Promotion price
            tvPromotionPrice.text = model?.promotionPrice
            tvPromotionPrice.visible(model?.promotionPrice.isNullOrEmpty().not())

            loyaltyInfo.gone()
        } else {
            // Loyalty
            loyaltyInfo.apply {
                // The composition is disposed when the view detaches or Epoxy releases the holder
                // to its pool, so recycled rows do not keep stale chips.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
                setContent {
                    LoyaltyPriceChip(
                        price = model?.points.orZero().toString(),
                        fontWeight = LoyaltyPriceChipWeight.BOLD,
                    )
                }
                visible()
            }
            tvPrice.gone()
            tvPromotionPrice.gone()
        }

        // Google Pay alert
        composeViewGPayAlert.apply {
            // Content is set only when a promo exists; otherwise the old content stays but the
            // view is hidden by the visible call below.
            model?.gPayPromo?.let { gPayPromo ->
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
                setContent {
                    InfoAlertComposable(
                        config = InfoAlertConfig(
                            title = gPayPromo.title,
                            message = gPayPromo.message,
                            linkText = gPayPromo.linkText,
                            linkUrl = gPayPromo.linkUrl,
                            imageRes = R.drawable.gpay_icon,
                        ),
                        onClickUrl = onClickUrl,
                    )
                }
            }
        }.visible(model?.gPayPromo != null)

        // Description
        tvDescription.text = model?.description

        // Image
        ivProduct.load(
            url = model?.imageUrl,
            placeholder = R.drawable.ic_ecommerce_placeholder,
        )

        // Quantity
        val (min, max) = when (model?.isPromo.orFalse()) {
            // A promo pins both bounds to the count, e.g. count 2 gives range 2..2, so the
            // quantity cannot change; otherwise minCount..maxCount is used with missing bounds as
            // 0.
            true -> listOf(model?.count.orZero(), model?.count.orZero())
            else -> listOf(model?.minCount.orZero(), model?.maxCount.orZero())
        }
        viewQuantitySelector.config = QuantitySelectorView.Config(min, max)
        // Starts at the item's count, or 0 when it is missing.
        viewQuantitySelector.quantity = model?.count.orZero()
        viewQuantitySelector.onChanged = onQuantityChanged

        // Alert with Simple string
        tvSimpleAlert.apply {
            // Only null hides the alert; an empty string keeps it visible with no text.
            text = model?.simpleAlert
        }.visible(model?.simpleAlert != null)

        // Alert with title
        llAlertWithTitle.visible(
            model?.isAdvanceSale.orFalse()
                && model?.alertWithTitleConfig != null
                && model?.simpleAlert == null
        )
        // Falls back to the default title resource when the configured title is null or empty.
        tvAlertTitle.text = model
            ?.alertWithTitleConfig
            ?.advanceSaleTitle
            .ifNullOrEmpty(
                holder.binding.root.context.getString(R.string.happy_mcday_product_info_title)
            )
        tvAlertInfo.text = model?.alertWithTitleConfig?.advanceSaleMessage
        tvLinkInfo.text = model?.alertWithTitleConfig?.textUrl
        // The click listener is set only when a link URL exists; otherwise any listener from an
        // earlier bind is cleared.
        model?.alertWithTitleConfig?.linkUrl?.let { linkUrl ->
            tvLinkInfo.setOnClickListener { onAdvanceSaleClicked(linkUrl) }
        } ?: tvLinkInfo.setOnClickListener(null)

        // Promo
        model?.promo?.let { promo ->
            promoBubble.apply {
                // Unlike the other compose views, this one is disposed only when the view tree's
                // lifecycle is destroyed, not when the holder returns to the pool.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    BlueShippingPromoBubble(text = promo.text)
                }
            }
        }
        // Without a promo the bubble is hidden, though content from an earlier bind stays set.
        promoBubble.visible(model?.promo != null)
    }
}

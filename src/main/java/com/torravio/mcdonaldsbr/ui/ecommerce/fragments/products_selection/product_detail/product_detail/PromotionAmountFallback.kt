package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail

import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero

/** Fallback que retorna o valor promocional dos argumentos. */
internal class PromotionAmountFallback(
    private val model: BaseProductDetailViewModel,
) : () -> Long {
    /**
     * A null promotionAmount in args becomes zero, so this fallback never returns null.
     */
    override fun invoke(): Long = model.args.promotionAmount.orZero()
}

/*
 * Supplies a PromoTextsConfig built from its no-argument constructor, usable wherever a () ->
 * PromoTextsConfig is expected.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail

import com.norvevex.mcdonalds.configuration_domain.app_config.PromoTextsConfig

/** Provider singleton para textos promocionais padrão. */
internal object DefaultPromoTextsProvider : () -> PromoTextsConfig {
    /**
     * Each call constructs a new instance rather than sharing one.
     */
    override fun invoke(): PromoTextsConfig = PromoTextsConfig()
}

/*
 * Holds two nullable product-detail strings named for carts with and without McDia products.
 */
package com.norvevex.mcdonalds.configuration_domain.ecommerce_config

class AdvanceSaleProductDetailMessages(val cartHasMcDiaProducts: String?, val cartHasNoMcDiaProducts: String?)

/*
 * Holds product-detail warning strings. The JSON keys begin with warning but map to shorter
 * property names, so the annotations must stay when renaming.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config

import com.google.gson.annotations.SerializedName

class ApiAdvanceSaleProductDetailMessages(
    @SerializedName("warningCartHasMcDiaProducts")
    val cartHasMcDiaProducts: String?,

    @SerializedName("warningCartHasNoMcDiaProducts")
    val cartHasNoMcDiaProducts: String?
)

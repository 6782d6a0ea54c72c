/*
 * Has no @SerializedName annotations, so Gson matches JSON keys to the property names id, type and
 * amount.
 */
package com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce

import com.norvevex.mcdonalds.core_ui.datasource_imp.models.ApiNewPromotionType

class ApiPromotionLite(
    val id: String?,
    val type: ApiNewPromotionType?,
    val amount: Int?
)

/*
 * Groups the products that together make up one combo.
 */
package com.norvevex.mcdonalds.catalog_ui.api.model.cloudfront

data class ApiMenuCombo(
    val items : List<ApiMenuProduct>
)

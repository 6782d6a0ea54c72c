/*
 * Models a catalog product with nested option lists. Its helpers narrow a product list to the
 * products that have a positive-priced purchase condition for one dock, and overwrite each kept
 * product's price in place with that condition's price.
 */
package com.torravio.macentrega.domain.model

data class Product(
    val id: String = "",
    val sku: String = "",
    val name: String = "",
    var price: Double = 0.0,
    val image: Image = Image(),
    val categoryId: String = "",
    val quantity: Int = 1,
    val checked: Boolean = false,
    val drinks: List<Product> = emptyList(),
    val sideDish: List<Product> = emptyList(),
    val ingredients: List<Ingredient> = emptyList(),
    val extras: List<Product> = emptyList(),
    val dessert: List<Product> = emptyList(),
    val custom: Boolean = false,
    val description: String = "",
    val toys: List<Ingredient> = emptyList(),
    val category: String = "",
    val visible: Boolean = true,
    val withPromo: Boolean = false
)

fun List<Product>.filterByPurchaseConditions(
    dockId: String,
    purchaseConditions: List<PurchaseCondition>
): List<Product> =
    purchaseConditions
        .filterByDockId(dockId)
        .filterPriceGreaterThanZero()
        .mapToId()
        .run {
            // Keeps the products whose sku is among the ids of the dock's positive-priced
            // conditions. onEach mutates the same Product objects, so the input list also sees the
            // new prices.
            this@filterByPurchaseConditions
                .filter { this.contains(it.sku) }
                .onEach {
                    updatePrice(
                        product = it,
                        purchaseConditions = purchaseConditions.filterByDockId(dockId).filterPriceGreaterThanZero(),
                        dockId = dockId
                    )
                }
        }

fun updatePrice(product: Product, purchaseConditions: List<PurchaseCondition>, dockId: String) {
    // The first condition matching both sku and dock wins, and no match keeps the old price.
    // Example: sku A priced 0.0 with a dock D condition of 12.5 becomes 12.5.
    product.price = purchaseConditions.find { it.id == product.sku && it.serviceLevelAgreements.any { it.id == dockId } }?.price
        ?: product.price
}

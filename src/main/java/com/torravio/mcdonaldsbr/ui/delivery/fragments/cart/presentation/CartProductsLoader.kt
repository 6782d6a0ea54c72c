/*
 * Builds the cart's list of ordered products by pairing each cart item with its product details
 * and a text list of its chosen options. The configuration is read once, while the cart flow
 * drives updates: every non-null cart is re-mapped, and combine emits only after both sources have
 * produced a value. Products come from a map cache that lives as long as the loader. Cart items
 * whose product lookup returns null are dropped. Option texts are built recursively, matching cart
 * groups and options to the product's by idHierarchy.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.presentation

import com.torravio.domain.delivery.CartItem
import com.torravio.domain.delivery.CartItemGroup
import com.torravio.domain.delivery.EcommerceConfiguration
import com.torravio.domain.delivery.OptionGroup
import com.torravio.domain.delivery.Product
import com.torravio.domain.delivery.idHierarchy
import com.torravio.mcdonaldsbr.model.datamappers.toPrice
import com.torravio.usecases.delivery.GetEcommerceConfigurationUseCase
import com.torravio.usecases.delivery.cart.GetCartUseCase
import com.torravio.usecases.delivery.products.GetProductUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class CartProductsLoader(
    private val getCart: GetCartUseCase,
    private val getProduct: GetProductUseCase,
    private val getConfiguration: GetEcommerceConfigurationUseCase
) {

    /**
     * Keyed by product id and shared by every flow this loader returns.
     */
    private val productsCache = mutableMapOf<String, Product?>()

    /**
     * A failed configuration lookup yields null, which is passed on to the price conversion of the
     * options price.
     */
    suspend operator fun invoke(): Flow<List<OrderProductItem>> = combine(
        flow { emit(getConfiguration().orNull()) },
        getCart().filterNotNull(),
        pairTransform()
    ).map { (configuration, cart) ->
        cart.items
            .mapNotNull { fetchProduct(it.idProduct)?.let { product -> it to product } }
            .map { it.toOrderProductItem(configuration) }
    }

    /**
     * Type parameters are inferred from the two combined flows, so combine's values arrive as one
     * destructurable Pair.
     */
    private fun <T1, T2> pairTransform(): suspend (T1, T2) -> Pair<T1, T2> = { a, b -> a to b }

    // Missing products are cached as null and requested again on the next lookup
    private suspend fun fetchProduct(id: String) = productsCache[id] ?: run {
        // The result is stored even when it is null.
        getProduct(id).orNull().also { productsCache[id] = it }
    }

    private fun Pair<CartItem, Product>.toOrderProductItem(
        config: EcommerceConfiguration?
    ): OrderProductItem {
        val (item, product) = this
        return OrderProductItem(
            cartItemId = item.id,
            productId = product.id,
            name = product.name.orEmpty(),
            imageUrl = product.imageUrl,
            price = product.price,
            quantity = item.quantity,
            maxQuantity = product.maxQuantity,
            options = calculateOptionTextList(
                item.groups,
                product.optionsGroups
            ),
            optionsPrice = item.optionsPrice.toPrice(config),
            categoryName = product.categoryName
        )
    }

    private fun calculateOptionTextList(
        cartOptionGroups: List<CartItemGroup>,
        productOptionGroups: List<OptionGroup>
    ): List<String> {
        // Also ends the recursion for options that have no nested groups.
        if (productOptionGroups.isEmpty()) return emptyList()

        val result = mutableListOf<String>()

        productOptionGroups.forEach { optionGroup ->
            val listOfOptions = optionGroup.options.flatMap { option ->
                // Quantity chosen in the cart, falling back to the product's default
                val quantity = cartOptionGroups
                    .firstOrNull { it.idHierarchy == optionGroup.idHierarchy }
                    ?.options
                    ?.firstOrNull { it.idHierarchy == option.idHierarchy }
                    ?.quantity
                    ?: option.qty

                // An option with zero quantity adds neither its own name nor any nested option
                // names.
                if (quantity > 0) {
                    // Depth first: for option A with quantity 1, whose nested group holds B with
                    // quantity 1, this yields A then B. Nested cart groups come from the same
                    // matched cart option, or none.
                    listOf(option.name.orEmpty()) + calculateOptionTextList(
                        cartOptionGroups.firstOrNull { it.idHierarchy == optionGroup.idHierarchy }?.options?.firstOrNull { it.idHierarchy == option.idHierarchy }?.optionsGroups
                            ?: emptyList(),
                        option.optionGroups
                    )
                } else emptyList()
            }
            result.addAll(listOfOptions)
        }

        return result
    }
}

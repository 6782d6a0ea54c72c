/*
 * Builds a domain Product from a product JSON record, taking SKU, image, price and promo flag only
 * from the first item and that item's first seller offer. With no items these keep their defaults:
 * an empty Image, price 0.0, an empty SKU and no promo. The category field comes from the first
 * category path, while categoryId is copied as is. Images are converted by ProductImageJsonMapper.
 */
package com.torravio.macentrega.data.products.mapper

import com.torravio.macentrega.data.products.json.ProductAttachmentJson
import com.torravio.macentrega.data.products.json.ProductCommercialOffer
import com.torravio.macentrega.data.products.json.ProductImageJson
import com.torravio.macentrega.data.products.json.ProductJson
import com.torravio.macentrega.domain.model.Image
import com.torravio.macentrega.domain.model.Product
import com.torravio.macentrega.presentation.util.BaseMapper

internal object ProductJsonMapper : BaseMapper<ProductJson, Product>() {

    private const val SLASH = "/"

    private fun gifSkuIdIsNotEmpty(productCommercialOffer: ProductCommercialOffer?) =
        productCommercialOffer?.gifSkuIds?.isNotEmpty() ?: false

    private fun attachmentsIsNotEmpty(attachments: List<ProductAttachmentJson>?) =
        attachments?.isNotEmpty() ?: false

    override fun transformFrom(source: Product): ProductJson {
        TODO("not implemented")
    }

    override fun transformTo(source: ProductJson): Product {
        // Removes every slash, so "/12/34/" becomes "1234"; a null or empty categories list gives
        // an empty string.
        val categoryId = source.categories?.firstOrNull()?.replace(SLASH, "") ?: ""
        var image = Image()
        var price = 0.0
        var detailSkuId = ""
        var promo = false
        source.items?.firstOrNull()?.let { productItemJson ->
            detailSkuId = productItemJson.id ?: ""
            // An item with no images is mapped from an empty ProductImageJson, so every field of
            // the resulting Image is an empty string.
            image = ProductImageJsonMapper.transformTo(
                productItemJson.images?.firstOrNull() ?: ProductImageJson()
            )
            val productCommercialOffer =
                productItemJson.sellers?.firstOrNull()?.productCommercialOffer
            productCommercialOffer?.let { priceObj ->
                priceObj.price?.let { price = it }
            }
            // Promo is true when the offer lists any gift SKU ids or the item has any attachments;
            // null lists count as empty.
            promo = gifSkuIdIsNotEmpty(productCommercialOffer) ||
                    attachmentsIsNotEmpty(productItemJson.attachments)
        }

        // visible takes the first entry of its list and becomes true when that list is null or
        // empty.
        return Product(
            id = source.id ?: "",
            sku = detailSkuId,
            name = source.name ?: "",
            price = price,
            image = image,
            categoryId = source.categoryId ?: "",
            description = source.description ?: "",
            category = categoryId,
            visible = source.visible?.firstOrNull() ?: true,
            withPromo = promo
        )
    }
}

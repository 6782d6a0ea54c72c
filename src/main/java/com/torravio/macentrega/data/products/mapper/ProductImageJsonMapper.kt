/*
 * Converts a product image JSON record into the domain Image, turning each missing field into an
 * empty string.
 */
package com.torravio.macentrega.data.products.mapper

import com.torravio.macentrega.data.products.json.ProductImageJson
import com.torravio.macentrega.domain.model.Image
import com.torravio.macentrega.presentation.util.BaseMapper

internal object ProductImageJsonMapper : BaseMapper<ProductImageJson, Image>() {

    private const val MAX_SIZE = "-600-600"

    override fun transformFrom(source: Image): ProductImageJson {
        TODO("not implemented")
    }

    override fun transformTo(source: ProductImageJson): Image {
        return Image(
            id = source.id ?: "",
            label = source.label ?: "",
            text = source.text ?: "",
            url = source.id?.takeIf { it.isNotEmpty() }?.let {
                // Every occurrence of the id in the URL gets MAX_SIZE appended, so id 42 turns
                // /42/a.jpg into /42-600-600/a.jpg; a null or empty id, or a null url, gives an
                // empty url.
                source.url?.replace(it, String.format("%s%s", source.id, MAX_SIZE))
            } ?: ""
        )
    }
}

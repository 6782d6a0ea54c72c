/*
 * Converts a domain Image into a new ImageDTO by copying its id, label, text and url one to one.
 * PresentationProductMapper uses it to convert each product's image.
 */
package com.torravio.macentrega.presentation.products.mapper

import com.torravio.macentrega.domain.model.Image
import com.torravio.macentrega.dto.ImageDTO
import com.torravio.macentrega.presentation.util.BaseMapper

object PresentationProductImageMapper :
    BaseMapper<Image, ImageDTO>() {

    override fun transformFrom(source: ImageDTO): Image =
            TODO("not implemented")

    override fun transformTo(source: Image): ImageDTO = ImageDTO().apply {
        this.imageId = source.id
        this.imageLabel = source.label
        this.imageText = source.text
        this.imageUrl = source.url
    }
}

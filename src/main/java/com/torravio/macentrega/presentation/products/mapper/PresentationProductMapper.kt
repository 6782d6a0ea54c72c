/*
 * Builds a presentation Product DTO from a domain Product by copying each field. The domain
 * category goes into the DTO's categoria, and the nested image is converted by
 * PresentationProductImageMapper. ProductsPresenter applies this through transformToList to the
 * use case's result.
 */
package com.torravio.macentrega.presentation.products.mapper

import com.torravio.macentrega.domain.model.Product
import com.torravio.macentrega.presentation.util.BaseMapper
import com.torravio.macentrega.dto.Product as ProductDTO

object PresentationProductMapper :
    BaseMapper<Product, ProductDTO>() {

    override fun transformFrom(source: ProductDTO): Product =
            TODO("not implemented")

    override fun transformTo(source: Product): ProductDTO = ProductDTO().apply {
        this.id = source.id
        this.sku = source.sku
        this.name = source.name
        this.price = source.price
        this.categoria = source.category
        this.categoryId = source.categoryId
        this.quantity = source.quantity
        this.checked = source.checked
        this.custom = source.custom
        this.imageDTO = PresentationProductImageMapper.transformTo(source.image)
        this.description = source.description
        // ProductsPresenter treats only a visible value of true as shown at once.
        this.visible = source.visible
    }
}

/*
 * Builds the category list from three fixed local entries plus the remote list, then keeps only
 * those with an image entry of the same id, attaching its url. The image request runs only once
 * the category request's Either is a Right, and a Left from either request is returned unchanged.
 */
package com.torravio.macentrega.data.categories.datasource

import arrow.core.Either
import arrow.core.flatMap
import com.torravio.macentrega.data.api.CategoryService
import com.torravio.macentrega.data.api.executeRequest
import com.torravio.macentrega.data.categories.mapper.toCategoryJson
import com.torravio.macentrega.domain.exception.Failure
import com.torravio.macentrega.domain.model.Category
import com.torravio.macentrega.utils.VtexUtils
import com.torravio.mcdonalds.core.extensions.ifNullOrEmpty

class CategoryDataSourceImpl(
    private val categoryService: CategoryService,
    private val vtexUtils: VtexUtils
) : CategoryDataSource {

    override fun getCategories(): Either<Failure, List<Category>> {
        return executeRequest(categoryService.getCategories())
            .map {
                // local categories go first, remote ones are appended after them
                val list = addLocalCategories()

                list.addAll(it.map { it.toCategoryJson() })

                return@map list
            }.flatMap { findImage(it) }
    }

    /**
     * Ids and names come from vtexUtils, so findImage keeps these entries only if the image
     * endpoint also lists their ids.
     */
    private fun addLocalCategories(): MutableList<Category> {
        return mutableListOf(
            Category(vtexUtils.idRecomendados, vtexUtils.recomendados),
            Category(vtexUtils.idRecomendadosDesayuno, vtexUtils.recomendadosDesayuno),
            Category(vtexUtils.idDesayuno, vtexUtils.breakfastName)
        )
    }

    private fun findImage(likeItems: List<Category>): Either<Failure, List<Category>> {
        return executeRequest(categoryService.getCategoriesImage()).map { remoteCategories ->
            val filteredRemoteCategories = likeItems.map { category ->
                remoteCategories.distinctBy { it.id }.filter { it.id == category.id }.map { categoryImage ->
                    category.copy(name = category.name.ifNullOrEmpty(categoryImage.name.orEmpty()), url = categoryImage.url.orEmpty())
                }
            }.flatten()


            filteredRemoteCategories
        }
    }
}

/*
 * Fetches the products for a selected category from ProductService. It builds the query from
 * today's English weekday name, the department and filter key chosen by getDepartmentAndFilter,
 * and the weekday filter from VtexUtils. The response is wrapped by executeRequest, and its body
 * is turned into products by ProductJsonMapper.
 */
package com.torravio.macentrega.data.products.datasource

import arrow.core.Either

import com.torravio.macentrega.data.api.ProductService
import com.torravio.macentrega.data.api.executeRequest
import com.torravio.macentrega.data.products.mapper.ProductJsonMapper
import com.torravio.macentrega.domain.exception.Failure
import com.torravio.macentrega.domain.model.Product
import com.torravio.macentrega.entities.CategorySelected
import com.torravio.macentrega.utils.VtexUtils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.koin.java.KoinJavaComponent.inject

class ProductDataSourceImpl(
        private val productService: ProductService) : ProductDataSource {

    companion object {

        private const val FILTER_CATEGORY = "c"
        private const val FILTER_CLUSTER = "productClusterIds"
        private const val ORDER_BY = "OrderByScoreASC"
    }

    override fun getProductsByDepartment(
            category: CategorySelected
    ): Either<Failure, List<Product>> {

        // VtexUtils is resolved from Koin lazily on each call, and getDepartmentAndFilter resolves
        // it again separately.
        val vtexUtils: VtexUtils by inject(VtexUtils::class.java)

        // Locale.US keeps the day name in English, such as "Monday", whatever the device locale
        // is.
        val dateFormat = SimpleDateFormat("EEEE", Locale.US)
        val weekDay = dateFormat.format(Date())

        val filter = getDepartmentAndFilter(category)
        // For a cluster category this gives "productClusterIds," followed by the weekday filter.
        // Any other category gives "c," followed by the weekday filter.
        val departmentIds = String.format("%s,%s", filter.second, vtexUtils.weekdayFilter)
        val departmentId = filter.first

        // The two nulls are passed as they stand, and results are ordered by ORDER_BY. Product
        // mapping runs only on the success side.
        return executeRequest(productService.getProductsByDepartment(departmentId,
                weekDay,
                departmentIds,
                null,
                null,
                ORDER_BY)).map { ProductJsonMapper.transformToList(it) }
    }

    private fun getDepartmentAndFilter(category: CategorySelected): Pair<String, String> {

        val vtexUtils: VtexUtils by inject(VtexUtils::class.java)

        // Only the three known VtexUtils ids are matched, as strings. A category whose id equals
        // idDesayuno gives (that id, "productClusterIds"). Any other category falls through to
        // (its name, "c").
        return when (category.id) {
            vtexUtils.idRecomendados.toString() -> Pair(vtexUtils.idRecomendados.toString(), FILTER_CLUSTER)

            vtexUtils.idRecomendadosDesayuno.toString() -> Pair(vtexUtils.idRecomendadosDesayuno.toString(),
                    FILTER_CLUSTER)

            vtexUtils.idDesayuno.toString() -> Pair(vtexUtils.idDesayuno.toString(), FILTER_CLUSTER)

            else -> Pair(category.name, FILTER_CATEGORY)
        }
    }
}

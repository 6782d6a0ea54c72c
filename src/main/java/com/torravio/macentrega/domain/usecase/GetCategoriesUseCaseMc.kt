/*
 * Builds the menu categories for the first delivery's dock. It first runs the time-control use
 * case for that dock. If the restaurant is closed, it returns one placeholder category named with
 * the opening time. If it is open, it loads the categories from the repository and keeps either
 * only the breakfast ones or everything except them. The breakfast ids and hidden ids come from a
 * VtexUtils instance resolved through Koin. Every failure, whether thrown or returned, is reported
 * as CategoryFailure.Failure.
 */
package com.torravio.macentrega.domain.usecase

import arrow.core.Either
import com.torravio.macentrega.domain.entities.RestaurantTimeControl
import com.torravio.macentrega.domain.errors.DeliveryErrors
import com.torravio.macentrega.domain.exception.CategoryFailure
import com.torravio.macentrega.domain.exception.Failure
import com.torravio.macentrega.domain.model.Category
import com.torravio.macentrega.domain.repository.CategoryRepository
import com.torravio.macentrega.dto.SlasDTO
import com.torravio.macentrega.utils.VtexUtils
import com.torravio.macentrega.utils.extensions.filterIfCriteriaNotEmpty
import org.koin.java.KoinJavaComponent

class GetCategoriesUseCaseMc(
    private val repository: CategoryRepository,
    private val calculateRestaurantTimeControlUseCase: CalculateRestaurantTimeControlUseCase
) : UseCaseMc<List<Category>, SlasDTO>() {

    override suspend fun run(slasDTO: SlasDTO?): Either<Failure, List<Category>> {

        return try {
            // Needs a non-null DTO with at least one delivery id; otherwise the thrown exception
            // becomes CategoryFailure.Failure. The field must be written before call() below,
            // because call() reads it.
            calculateRestaurantTimeControlUseCase.dockId = slasDTO!!.deliveryIds[0].dockId

            val restaurantTimeControl: Either<DeliveryErrors, RestaurantTimeControl> = calculateRestaurantTimeControlUseCase.call()

            when (restaurantTimeControl) {
                is Either.Left -> Either.Left(CategoryFailure.Failure)
                is Either.Right -> checkIfRestaurantIsOpen(restaurantTimeControl.value)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(CategoryFailure.Failure)
        }
    }

    /**
     * The restaurant counts as open when either the breakfast flag or the regular flag is true.
     */
    private fun checkIfRestaurantIsOpen(timeControl: RestaurantTimeControl): Either<Failure, List<Category>> =
        when (timeControl.isOpenOnBreakfastTime || timeControl.isOpenOnRegularTime) {
            // Closed: a single placeholder category carrying the opening time
            false -> Either.Right(
                listOf(
                    Category(
                        name = timeControl.startingTime
                    )
                )
            )
            true -> {
                // The repository is queried only on the open branch, so a closed restaurant causes
                // no category load.
                val categories: Either<Failure, List<Category>> = repository.getCategories()
                when (categories) {
                    is Either.Left -> Either.Left(CategoryFailure.Failure)
                    is Either.Right -> Either.Right(
                        retrieveCategoriesWhenRestaurantIsOpen(
                            categories.value,
                            timeControl.isOpenOnBreakfastTime
                        )
                    )
                }
            }
        }


    /**
     * The mode is chosen by isOpenOnBreakfastTime, not by the clock check. A restaurant marked
     * open at breakfast therefore gets only breakfast categories, even when its regular flag is
     * also true.
     */
    private fun retrieveCategoriesWhenRestaurantIsOpen(
        categories: List<Category>,
        isBreakfast: Boolean
    ): List<Category> {
        // A lazy delegate, so VtexUtils is looked up in the global Koin container only on first
        // use within this call.
        val vtexUtils by KoinJavaComponent.inject<VtexUtils>(VtexUtils::class.java)
        return when (isBreakfast) {
            true -> retrieveCategoriesWhenBreakfastTime(categories, vtexUtils)
            false -> retrieveCategoriesWhenLaunchTime(categories, vtexUtils)
        }
    }

    /**
     * Keeps only categories whose id matches one of the two breakfast ids; every other category is
     * dropped.
     */
    private fun retrieveCategoriesWhenBreakfastTime(categories: List<Category>, vtexUtils: VtexUtils): List<Category> =
        categories.filter { it.id == vtexUtils.idDesayuno || it.id == vtexUtils.idRecomendadosDesayuno }

    /**
     * Removes both breakfast ids first, then passes notVisibleCategory to filterIfCriteriaNotEmpty
     * with a predicate that drops any category whose id it contains.
     */
    private fun retrieveCategoriesWhenLaunchTime(categories: List<Category>, vtexUtils: VtexUtils): List<Category> {
        val notVisibleCategory = vtexUtils.notVisibleCategory
        return notVisibleCategory.run {
            categories.filter {
                it.id != vtexUtils.idDesayuno && it.id != vtexUtils.idRecomendadosDesayuno
            }.filterIfCriteriaNotEmpty(notVisibleCategory) { !notVisibleCategory.contains(it.id) }
        }
    }
}

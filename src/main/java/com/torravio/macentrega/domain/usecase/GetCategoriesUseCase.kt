/*
 * Loads the menu categories for a dock and shapes them by its opening hours. run stores the dock
 * id on the time-control use case and then calls it. That result picks the path. When the dock is
 * closed, the answer is one placeholder category that carries the opening time. At breakfast only
 * the two breakfast ids are kept; otherwise those ids are removed and the configured hidden ids
 * are dropped. Every failure or thrown exception becomes CategoryFailure.Failure.
 */
package com.torravio.macentrega.domain.usecase

import arrow.core.Either

import com.torravio.macentrega.config.McDeliveryConfiguration
import com.torravio.macentrega.domain.entities.RestaurantTimeControl
import com.torravio.macentrega.domain.exception.CategoryFailure
import com.torravio.macentrega.domain.exception.Failure
import com.torravio.macentrega.domain.model.Category
import com.torravio.macentrega.domain.repository.CategoryRepository
import com.torravio.macentrega.utils.extensions.filterIfCriteriaNotEmpty

class GetCategoriesUseCase(
  private val repository: CategoryRepository,
  private val calculateRestaurantTimeControlUseCase: CalculateRestaurantTimeControlUseCase
) : UseCase<List<Category>, String>() {

  private fun checkIfRestaurantIsOpen(
    timeControl: RestaurantTimeControl
  ): Either<CategoryFailure.Failure, List<Category>> {
    // Breakfast time counts as open even when regular time is false; if both flags are true,
    // isBreakfast alone decides, so the breakfast filtering is used.
    val isOpen = timeControl.isOpenOnRegularTime || timeControl.isOpenOnBreakfastTime
    val isBreakfast = timeControl.isOpenOnBreakfastTime

    return if (isOpen) {
      // A repository failure is replaced by CategoryFailure.Failure, so its own detail does not
      // reach the caller.
      repository.getCategories().fold(
        ifLeft = { Either.Left(CategoryFailure.Failure) },
        ifRight = {
          Either.Right(retrieveCategoriesWhenRestaurantIsOpen(it, isBreakfast))
        }
      )
    } else {
      // Closed: a single placeholder category carrying the opening time
      Either.Right(listOf(Category(openTimeMessage = timeControl.startingTime)))
    }
  }

  private fun retrieveCategoriesWhenRestaurantIsOpen(
    categories: List<Category>,
    isBreakfast: Boolean
  ): List<Category> {
    return if (isBreakfast) {
      retrieveCategoriesWhenBreakfastTime(categories)
    } else {
      retrieveCategoriesWhenLaunchTime(categories)
    }
  }

  private fun retrieveCategoriesWhenBreakfastTime(
    categories: List<Category>
  ): List<Category> {
    // Keeps only categories whose id equals one of the two breakfast ids, in repository order.
    return categories.filter {
      it.id == McDeliveryConfiguration.vtexUtils.idDesayuno ||
        it.id == McDeliveryConfiguration.vtexUtils.idRecomendadosDesayuno
    }
  }

  private fun retrieveCategoriesWhenLaunchTime(
    categories: List<Category>
  ): List<Category> {
    val notVisibleCategory = McDeliveryConfiguration.vtexUtils.notVisibleCategory
    // The inverse of the breakfast filter: ids [A, desayuno, B] become [A, B] before the hidden
    // ids are applied.
    val tempList = categories.filter {
      it.id != McDeliveryConfiguration.vtexUtils.idDesayuno &&
        it.id != McDeliveryConfiguration.vtexUtils.idRecomendadosDesayuno
    }

    // The predicate drops any category whose id appears in notVisibleCategory.
    return tempList.filterIfCriteriaNotEmpty(
      criteria = notVisibleCategory,
      predicate = { !notVisibleCategory.contains(it.id) }
    )
  }

  override suspend fun run(dockId: String): Either<Failure, List<Category>> {
    return try {
      // Must be assigned before call(), because the dock id reaches the time-control use case as a
      // property, not as an argument.
      calculateRestaurantTimeControlUseCase.dockId = dockId
      calculateRestaurantTimeControlUseCase.call().fold(
          ifLeft = { Either.Left(CategoryFailure.Failure) },
          ifRight = { checkIfRestaurantIsOpen(it) }
        )
    } catch (exception: Exception) {
      // Any exception, including one thrown by the repository or the configuration lookup, is
      // printed and then mapped to the same failure as the other errors.
      exception.printStackTrace()
      Either.Left(CategoryFailure.Failure)
    }
  }
}

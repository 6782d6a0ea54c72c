/*
 * Dagger module binding the three menu product use cases, each built from the one
 * MenuProductRepository binding in the graph. The expression-bodied providers are unscoped, so
 * every injection gets a new use case object.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules

import com.norvevex.mcdonalds.catalog_data.MenuProductRepository
import com.norvevex.mcdonalds.catalog_usecases.menu_products.GetMenuProductCategoriesUseCase
import com.norvevex.mcdonalds.catalog_usecases.menu_products.GetMenuProductCombosUseCase
import com.norvevex.mcdonalds.catalog_usecases.menu_products.GetMenuProductDetailUseCase

import dagger.Module
import dagger.Provides

@Module
class MenuProductsModule {

  /**
   * Lookup uses the return type GetMenuProductCategoriesUseCase, not the method name, so renaming
   * this method changes nothing at injection sites.
   */
  @Provides
  fun providesRetrieveHomeUseCase(
      repository: MenuProductRepository
  ) : GetMenuProductCategoriesUseCase = GetMenuProductCategoriesUseCase(repository)

  @Provides
  fun providesGetMenuProductDetailUseCase(
      repository: MenuProductRepository
  ) : GetMenuProductDetailUseCase = GetMenuProductDetailUseCase(repository)

  @Provides
  fun providesGetMenuProductCombosUseCase(
      repository: MenuProductRepository
  ) : GetMenuProductCombosUseCase = GetMenuProductCombosUseCase(repository)
}

/*
 * Registers Koin factory bindings for the categories screen: a service interface created by
 * NetworkService feeds the data source, repository and use case, and the presenter gets a view
 * passed in by the caller. Every binding is a factory, so each injection builds a fresh instance.
 */
package com.torravio.macentrega.presentation.di

import com.torravio.macentrega.data.api.CategoryService
import com.torravio.macentrega.data.categories.datasource.CategoryDataSource
import com.torravio.macentrega.data.categories.datasource.CategoryDataSourceImpl
import com.torravio.macentrega.data.categories.repository.CategoryRepositoryImpl
import com.torravio.macentrega.domain.repository.CategoryRepository
import com.torravio.macentrega.domain.usecase.GetCategoriesUseCaseMc
import com.torravio.macentrega.network.NetworkService
import com.torravio.macentrega.presentation.categories.adapter.CategoriesAdapter
import com.torravio.macentrega.presentation.categories.presenter.CategoriesPresenter
import com.torravio.macentrega.presentation.categories.view.CategoriesView
import org.koin.dsl.module

val categoriesModule = module {
    // Both constructor arguments are resolved by type from bindings in the Koin graph.
    factory<CategoryDataSource> { CategoryDataSourceImpl(get(), get()) }
    factory<CategoryRepository> { CategoryRepositoryImpl(get()) }
    // A new NetworkService is built on every resolution before it creates the interface.
    factory<CategoryService> { NetworkService().createInterface(CategoryService::class.java) }
    factory { GetCategoriesUseCaseMc(get(), get()) }
    // The presenter gets its own adapter instance, not one shared with other consumers.
    factory { CategoriesAdapter() }
    // The view is supplied by the caller as a definition parameter
    factory { (view: CategoriesView) ->
        CategoriesPresenter(get(), view, get())
    }
}

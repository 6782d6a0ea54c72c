/*
 * Declares a Koin module wiring the products screen: the product service feeds its data source,
 * which feeds its repository, and the repositories are resolved by type into the use case and
 * presenters. Every binding is a factory, so each lookup builds a new instance and no object is
 * shared between consumers.
 */
package com.torravio.macentrega.presentation.di

import com.torravio.macentrega.data.api.ProductService
import com.torravio.macentrega.data.api.SimulationService
import com.torravio.macentrega.data.products.datasource.ProductDataSource
import com.torravio.macentrega.data.products.datasource.ProductDataSourceImpl
import com.torravio.macentrega.data.products.repository.ProductRepositoryImpl
import com.torravio.macentrega.data.simulations.datasource.SimulationDataSource
import com.torravio.macentrega.data.simulations.datasource.SimulationDataSourceImpl
import com.torravio.macentrega.data.simulations.repository.SimulationRepositoryImpl
import com.torravio.macentrega.domain.repository.ProductRepository
import com.torravio.macentrega.domain.repository.SimulationRepository
import com.torravio.macentrega.domain.usecase.GetProductsByDepartmentUseCaseMc
import com.torravio.macentrega.network.NetworkService
import com.torravio.macentrega.presentation.products.presenter.ProductsPresenter
import com.torravio.macentrega.presentation.products.view.ProductsView
import com.torravio.macentrega.presenter.AddCartPresenter
import com.torravio.macentrega.presenter.SelectCartPresenter
import org.koin.dsl.module

val productsModule = module {
    // This is declared before its data source, but Koin resolves get() only when the factory runs,
    // so the order of declarations within the module does not matter.
    factory<SimulationRepository> { SimulationRepositoryImpl(get<SimulationDataSource>()) }

    // The simulation's service and data source, made as the products' are.
    factory<SimulationService> { NetworkService().createInterface(SimulationService::class.java) }

    factory<SimulationDataSource> { SimulationDataSourceImpl() }

    factory<ProductService> { NetworkService().createInterface(ProductService::class.java) }

    factory<ProductDataSource> { ProductDataSourceImpl(get()) }

    factory<ProductRepository> { ProductRepositoryImpl(get()) }

    factory { GetProductsByDepartmentUseCaseMc(get(), get()) }

    // The view cannot come from the container, so callers must pass it, e.g. with
    // parametersOf(view); without it, resolving this definition fails.
    factory { (view: ProductsView) -> ProductsPresenter(get(), get(), view) }

    // The products screen's cart presenters, made as the cart screen makes them (over the plugin's view injector).
    factory { AddCartPresenter(get()) }

    factory { SelectCartPresenter(get()) }
}

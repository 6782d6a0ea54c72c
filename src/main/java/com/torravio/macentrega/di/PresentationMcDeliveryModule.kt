/*
 * Registers the delivery feature's presenters with Koin as factories, so every injection builds a
 * fresh presenter whose constructor arguments are resolved by type from other modules.
 */
package com.torravio.macentrega.di

import com.torravio.macentrega.domain.plugin.view.McEntregaViewInjector
import com.torravio.macentrega.presenter.DeliveryAddressPresenter
import com.torravio.macentrega.presenter.LocationPresenter
import com.torravio.macentrega.presenter.bringg.StatusOrderPresenter
import com.torravio.macentrega.presenter.hub.HubPresenter
import com.torravio.macentrega.presenter.myorders.detail.OrderDetailPresenter
import com.torravio.macentrega.presentation.restaurantlist.RestaurantListPresenter
import com.torravio.macentrega.presentation.typeorder.SelectTypeOrderPresenter
import org.koin.dsl.module

val presentationMcDeliveryModule = module {
  factory { HubPresenter(get(), get()) }
  factory { OrderDetailPresenter() }
  // Each get() is resolved by its parameter's type, so reordering the constructor's parameters
  // needs no change here.
  factory { StatusOrderPresenter(get(), get(), get(), get(), get()) }
  factory { SelectTypeOrderPresenter(get()) }
  factory { RestaurantListPresenter(get(), get(), get(), get(), get(), get(), get()) }
  // The location screen's, the map's and the delivery address's presenter, over the delivery API.
  factory { LocationPresenter(McEntregaViewInjector(get()), get()) }
  // Each factory call wraps a new McEntregaViewInjector, so this presenter never shares one with
  // LocationPresenter.
  factory { DeliveryAddressPresenter(McEntregaViewInjector(get()), get()) }
}

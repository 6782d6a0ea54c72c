package com.torravio.macentrega.di

import com.torravio.macentrega.presenter.bringg.StatusOrderPresenter
import com.torravio.macentrega.presenter.hub.HubPresenter
import com.torravio.macentrega.presenter.myorders.detail.OrderDetailPresenter
import org.koin.dsl.module

val presentationMcDeliveryModule = module {
  // A factory, so each injection gets a new presenter while its two dependencies are resolved from
  // the graph.
  factory { HubPresenter(get(), get()) }
  factory { OrderDetailPresenter() }
  factory { StatusOrderPresenter(get(), get(), get(), get(), get()) }
}

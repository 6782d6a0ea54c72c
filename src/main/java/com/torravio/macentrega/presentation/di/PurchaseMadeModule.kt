/*
 * Builds the purchase-made presenter from three dependencies resolved by type plus a
 * PurchaseMadeView that the caller supplies at lookup. Every binding here is a factory, so each
 * injection yields new objects.
 */
package com.torravio.macentrega.presentation.di

import com.torravio.interactorexecutor.base.invoker.InteractorInvoker
import com.torravio.macentrega.domain.InteractorFactory
import com.torravio.macentrega.domain.InteractorMisPedidos
import com.torravio.macentrega.presenter.purchasemade.PurchaseMadePresenter
import com.torravio.macentrega.presenter.purchasemade.PurchaseMadeView
import org.koin.dsl.module

val purchaseMadeModule = module {

    factory { InteractorMisPedidos() }

    // The plugin's invoker, built as its other presenters build their own.
    factory<InteractorInvoker> { InteractorFactory.build() }

    factory { (view: PurchaseMadeView) -> PurchaseMadePresenter(get(), get(), get(), view) }
}

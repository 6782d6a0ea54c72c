package com.torravio.mcdonaldsbr.di

import com.torravio.macentrega.data.cybersource.di.getCyberSourceModule
import com.torravio.macentrega.di.databaseMcDeliveryModule
import com.torravio.macentrega.di.domainMcDeliveryModule
import com.torravio.macentrega.di.networkMcDeliveryModule
import com.torravio.macentrega.di.presentationMcDeliveryModule
import com.torravio.macentrega.di.repositoryMcDeliveryModule
import com.torravio.macentrega.presentation.di.categoriesModule
import com.torravio.macentrega.presentation.di.productsModule
import com.torravio.macentrega.presentation.di.purchaseMadeModule

/**
 * List with all app modules for the project.
 */

val mcDonaldAppModules = listOf(
  presentationMcDeliveryModule,
  domainMcDeliveryModule,
  repositoryMcDeliveryModule,
  networkMcDeliveryModule,
  databaseMcDeliveryModule,
  categoriesModule,
  productsModule,
  getCyberSourceModule(),
  purchaseMadeModule,
  coreDataModule
)

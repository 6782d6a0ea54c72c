package com.torravio.mcdonaldsbr.di_old.modules

import android.content.Context

import com.torravio.mcdonalds.core.database.McDeliveryDatabase
import com.torravio.mcdonalds.core.database.datasource.AddressDatasource
import com.torravio.mcdonalds.core.hub.database.MacEntregaHubDatabase
import com.torravio.mcdonaldsbr.ui.App

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class DbModule {

  /**
   * Singleton, so the whole app shares one database instance. The application context is used so
   * the database does not hold on to a shorter-lived context.
   */
  @Provides
  @Singleton
  fun provideMcDeliveryDatabase(app: App): McDeliveryDatabase {
    return McDeliveryDatabase.create(app.applicationContext)
  }

  @Provides
  @Singleton
  fun provideAddressDatasource(mcdeliverydatabase: McDeliveryDatabase): AddressDatasource {
    return AddressDatasource(mcdeliverydatabase)
  }

  /**
   * Gets the context through the Hilt qualifier instead of App. It is still scoped to a single
   * instance.
   */
  @Provides
  @Singleton
  fun provideMacEntregaHubDatabase(
    @ApplicationContext context: Context
  ): MacEntregaHubDatabase {
    return MacEntregaHubDatabase.create(context)
  }
}

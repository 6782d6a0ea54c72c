/*
 * Provides the local storage layer. It sets up two Realm instances and a McDeliveryDatabase, then
 * data sources built on top of them. The config and user data sources share
 * RealmMcDonaldsInstance, the coupon data source uses RealmAlwaysOnInstance, and the address data
 * source uses McDeliveryDatabase. All bindings are singletons, so each store is opened once per
 * component.
 */
package com.torravio.mcdonaldsbr.di.modules

import com.torravio.mcdonalds.core.database.McDeliveryDatabase
import com.torravio.mcdonalds.core.database.RealmAlwaysOnInstance
import com.torravio.mcdonalds.core.database.RealmMcDonaldsInstance
import com.torravio.mcdonalds.core.database.datasource.AddressDatasource
import com.torravio.mcdonalds.core.database.datasource.ConfigDatabaseDataSourceImp
import com.torravio.mcdonalds.core.database.datasource.CouponDatabaseDataSourceImp
import com.torravio.mcdonalds.core.database.datasource.UserDatabaseDataSourceImp
import com.torravio.mcdonalds.core.logging.Logger
import com.torravio.mcdonalds.core.repository.auth.datasource.UserDatabaseDataSource
import com.torravio.mcdonalds.core.repository.coupons.datasources.CouponDatabaseDataSource
import com.torravio.mcdonalds.core.repository.datasource.ConfigDatabaseDataSource
import com.torravio.mcdonaldsbr.di.injectableelements.base.App

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal class DbModule {

    /*Database*/
    @Provides
    @Singleton
    fun provideRealmMcDonaldsInstance(app: App, logger: Logger): RealmMcDonaldsInstance {
        // The instance is built with the App and a Logger from the graph. Both data sources below
        // that take RealmMcDonaldsInstance receive this same object.
        return RealmMcDonaldsInstance(app, logger)
    }

    @Provides
    @Singleton
    fun provideRealmAlwaysOnInstance(): RealmAlwaysOnInstance {
        // Takes no arguments, unlike the McDonalds Realm instance.
        return RealmAlwaysOnInstance()
    }

    @Provides
    @Singleton
    fun provideConfigDatabaseDataSource(app: App, realmDefaultInstance: RealmMcDonaldsInstance): ConfigDatabaseDataSource {
        return ConfigDatabaseDataSourceImp(app, realmDefaultInstance)
    }

    @Provides
    @Singleton
    fun provideUserDatabaseDataSource(realmDefaultInstance: RealmMcDonaldsInstance): UserDatabaseDataSource {
        return UserDatabaseDataSourceImp(realmDefaultInstance)
    }

    @Provides
    @Singleton
    fun provideCouponDatabaseDataSource(realmDefaultInstance: RealmAlwaysOnInstance): CouponDatabaseDataSource {
        // Despite the parameter name realmDefaultInstance, this receives RealmAlwaysOnInstance, so
        // coupons are stored apart from config and user data. Changing the type here would move
        // coupon storage.
        return CouponDatabaseDataSourceImp(realmDefaultInstance)
    }

    // DB addresses

    @Provides
    @Singleton
    fun provideMcDeliveryDatabase(app: App): McDeliveryDatabase {
        // Built from applicationContext, so the singleton database keeps only the application
        // context and never holds a shorter-lived one.
        return McDeliveryDatabase.create(app.applicationContext)
    }

    @Provides
    @Singleton
    fun provideAddressDatasource(mcdeliverydatabase: McDeliveryDatabase): AddressDatasource {
        // Returns AddressDatasource as its concrete class with no interface, so consumers depend
        // on that class directly.
        return AddressDatasource(mcdeliverydatabase)
    }

}

/*
 * Lists the repository and configuration data-source objects that a graph extending this interface
 * must provide and make available to its dependents. It carries no Dagger annotation itself, so it
 * only takes effect through AppComponent, which inherits every method. The bindings behind these
 * methods must come from that component's modules.
 */
package com.torravio.mcdonaldsbr.di.components

import com.torravio.mcdonalds.domain.repository.AuthDataRepository
import com.torravio.mcdonalds.domain.repository.CloudRepository
import com.torravio.mcdonalds.domain.repository.ConfigRepository
import com.torravio.mcdonalds.domain.repository.CouponRepository
import com.torravio.mcdonalds.domain.repository.DeleteUserRepository
import com.torravio.mcdonalds.domain.repository.HomeRepository
import com.torravio.mcdonalds.domain.repository.LoginRepository
import com.torravio.mcdonalds.domain.repository.LogoutRepository
import com.torravio.mcdonalds.domain.repository.ProductRepository
import com.torravio.mcdonalds.domain.repository.RateAppRepository
import com.torravio.mcdonalds.domain.repository.RecoveryPasswordRepository
import com.torravio.mcdonalds.domain.repository.RestaurantRepository
import com.torravio.mcdonalds.domain.repository.UserRepository
import com.torravio.mcdonalds.repository.configuration.datasource.ConfigDatabaseDataSource

interface RepositoryComponent {

    /**
     * Exposed here so dependent graphs can request the data source itself; without this method it
     * would stay internal to AppComponent's graph.
     */
    fun provideConfigDataBaseDatasource(): ConfigDatabaseDataSource

    fun provideUserRepository(): UserRepository

    fun provideConfigRepository(): ConfigRepository

    fun provideCouponRepository(): CouponRepository

    fun provideHomeRepository(): HomeRepository

    fun provideLoginRepository(): LoginRepository

    /**
     * The method name differs from the returned type AuthDataRepository; Dagger matches by type,
     * so the name has no effect on which binding is used.
     */
    fun provideClientAuthenticationRepository(): AuthDataRepository

    fun provideCloudRepository(): CloudRepository

    fun provideRecoveryPasswordRepository(): RecoveryPasswordRepository

    fun provideRateAppRepository(): RateAppRepository

    fun provideLogoutRepository(): LogoutRepository

    fun provideRestaurantRepository(): RestaurantRepository

    fun provideProductRepository(): ProductRepository

    fun provideDeleteUserRepository(): DeleteUserRepository

}

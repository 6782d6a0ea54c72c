/*
 * Dagger module that supplies each database mapper as a singleton and builds the composite mappers
 * from the simpler ones. Language feeds country, which feeds config; action and restaurants-link
 * feed campaign, which feeds generated coupon. Dagger fills each constructor parameter from the
 * other providers here, so each mapper exists once per component.
 */
package com.torravio.mcdonaldsbr.di.modules

import com.torravio.mcdonaldsbr.data.database.mappers.DbConfigMapper
import com.torravio.mcdonaldsbr.data.database.mappers.DbCountryMapper
import com.torravio.mcdonaldsbr.data.database.mappers.DbLanguageMapper
import com.torravio.mcdonaldsbr.data.database.mappers.DbLoginResponseToUserMapper
import com.torravio.mcdonaldsbr.data.database.mappers.DbUserMapper
import com.torravio.mcdonaldsbr.data.database.mappers.coupons.DbActionMapper
import com.torravio.mcdonaldsbr.data.database.mappers.coupons.DbCampaignMapper
import com.torravio.mcdonaldsbr.data.database.mappers.coupons.DbCouponGeneratedMapper
import com.torravio.mcdonaldsbr.data.database.mappers.coupons.DbRestaurantsLinkMapper

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DbMapperModule {
  @Provides
  @Singleton
  fun provideDbLanguageMapper() = DbLanguageMapper()

  @Provides
  @Singleton
  fun provideDbCountryMapper(dbLanguageMapper: DbLanguageMapper) =
    DbCountryMapper(dbLanguageMapper)

  @Provides
  @Singleton
  fun provideDbConfigMapper(
    dbCountryMapper: DbCountryMapper
  ) = DbConfigMapper(dbCountryMapper)

  @Provides
  @Singleton
  fun provideDbLoginResponseToUserMapper() = DbLoginResponseToUserMapper()

  @Provides
  @Singleton
  fun provideDbActionMapper() = DbActionMapper()

  @Provides
  @Singleton
  fun provideDbRestaurantsLinkMapper() = DbRestaurantsLinkMapper()

  @Provides
  @Singleton
  fun provideDbCampaignMapper(
    dbActionMapper: DbActionMapper,
    dbRestaurantsLinkMapper: DbRestaurantsLinkMapper
  ) = DbCampaignMapper(dbActionMapper, dbRestaurantsLinkMapper)

  @Provides
  @Singleton
  fun provideDbCouponGeneratedMapper(
    dbCampaignMapper: DbCampaignMapper
  ) = DbCouponGeneratedMapper(dbCampaignMapper)

  @Provides
  @Singleton
  fun provideDbUserMapper() = DbUserMapper()

}

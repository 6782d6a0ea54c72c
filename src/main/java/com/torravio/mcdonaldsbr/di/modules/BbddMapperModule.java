/*
 * Declares how the database mappers are built for the dependency graph and marks each one
 * @Singleton, so one instance per component is shared. The providers form chains: the language
 * mapper feeds the country mapper, which feeds the config mapper; the social, passbook and
 * download realm helpers feed the action mapper, which feeds the campaign mapper, which feeds the
 * coupon-generated mapper. Dagger fills these parameters from the other provider methods in this
 * module, so a mapper must have a provider before any mapper that takes it can be built.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonaldsbr.data.database.mappers.DbConfigMapper;
import com.torravio.mcdonaldsbr.data.database.mappers.DbCountryMapper;
import com.torravio.mcdonaldsbr.data.database.mappers.DbLanguageMapper;
import com.torravio.mcdonaldsbr.data.database.mappers.DbLoginResponseToUserMapper;
import com.torravio.mcdonaldsbr.data.database.mappers.DbUserMapper;

import dagger.Module;
import dagger.Provides;

import es.torravio.zeus.coupons.datasources.db.mappers.DbActionDownloadRealm;
import es.torravio.zeus.coupons.datasources.db.mappers.DbActionMapper;
import es.torravio.zeus.coupons.datasources.db.mappers.DbActionPassbookRealm;
import es.torravio.zeus.coupons.datasources.db.mappers.DbActionSocialRealm;
import es.torravio.zeus.coupons.datasources.db.mappers.DbCampaignMapper;
import es.torravio.zeus.coupons.datasources.db.mappers.DbCouponGeneratedMapper;

import javax.inject.Singleton;

/**
 * The database module includes this module, so every mapper here can be injected wherever the data
 * sources are built.
 */
@Module
public class BbddMapperModule {
  @Provides
  @Singleton DbLanguageMapper provideDbLanguageMapper(){
    return new DbLanguageMapper();
  }

  @Provides
  @Singleton DbCountryMapper provideDbCountryMapper(DbLanguageMapper dbLanguageMapper){
    return new DbCountryMapper(dbLanguageMapper);
  }

  @Provides
  @Singleton DbConfigMapper provideDbConfigMapper(DbCountryMapper dbCountryMapper){
    return new DbConfigMapper(dbCountryMapper);
  }

  @Provides @Singleton
  DbLoginResponseToUserMapper provideDbLoginResponseToUserMapper() {
    return new DbLoginResponseToUserMapper();
  }

  @Provides
  @Singleton DbActionSocialRealm provideDbActionSocialRealm(){
    return new DbActionSocialRealm();
  }

  @Provides
  @Singleton DbActionPassbookRealm provideDbActionPassbookRealm(){
    return new DbActionPassbookRealm();
  }

  @Provides
  @Singleton DbActionDownloadRealm provideDbActionDownloadRealm(){
    return new DbActionDownloadRealm();
  }

  /**
   * Takes all three action realm helpers, and its factory passes them in this same order, so
   * changing this signature means changing that call too.
   */
  @Provides
  @Singleton DbActionMapper provideDbActionMapper(DbActionSocialRealm dbActionSocialRealm,
      DbActionPassbookRealm dbActionPassbookRealm, DbActionDownloadRealm dbActionDownloadRealm){
    return new DbActionMapper(dbActionSocialRealm,dbActionPassbookRealm,dbActionDownloadRealm);
  }

  @Provides
  @Singleton DbCampaignMapper provideDbCampaignMapper(DbActionMapper dbActionMapper){
    return new DbCampaignMapper(dbActionMapper);
  }

  @Provides
  @Singleton DbCouponGeneratedMapper provideDbCouponGeneratedMapper(DbCampaignMapper dbCampaignMapper){
    return new DbCouponGeneratedMapper(dbCampaignMapper);
  }

  /**
   * Has no dependencies, like the login-response mapper, and both of them feed the user data
   * source.
   */
  @Provides@Singleton DbUserMapper provideDbUserMapper() {
    return new DbUserMapper();
  }

}

/*
 * Provides the Realm instance holders and the three database data sources, each as a @Singleton,
 * and pulls in the mapper module so the mappers these sources need can be injected. The config and
 * user sources share one instance-holder type, while the coupon source uses a separate always-on
 * holder. Each source gets the application context rather than the Application object, along with
 * its holder and the mappers it converts records with.
 */
package com.torravio.mcdonaldsbr.di.modules;

import android.app.Application;

import com.torravio.mcdonaldsbr.data.database.RealmMcDonaldsInstance;
import com.torravio.mcdonaldsbr.data.database.configuration.ConfigDatabaseDataSourceImp;
import com.torravio.mcdonaldsbr.data.database.mappers.DbConfigMapper;
import com.torravio.mcdonaldsbr.data.database.mappers.DbLoginResponseToUserMapper;
import com.torravio.mcdonaldsbr.data.database.mappers.DbUserMapper;
import com.torravio.mcdonaldsbr.data.database.user.UserDatabaseDataSourceImp;
import com.torravio.mcdonaldsbr.repository.configuration.datasource.ConfigDatabaseDataSource;
import com.torravio.mcdonaldsbr.repository.user.datasource.UserDatabaseDataSource;

import dagger.Module;
import dagger.Provides;

import es.torravio.zeus.core.coupons.providers.datasources.CouponDatabaseDataSouce;
import es.torravio.zeus.coupons.datasources.db.CouponDatabaseDataSouceImp;
import es.torravio.zeus.coupons.datasources.db.RealmAlwaysOnInstance;
import es.torravio.zeus.coupons.datasources.db.mappers.DbCouponGeneratedMapper;

import javax.inject.Singleton;

/**
 * Including the mapper module is what lets Dagger resolve the mapper parameters of the methods
 * below.
 */
@Module(includes = BbddMapperModule.class)
public class BbddModule {


  @Provides @Singleton
  RealmMcDonaldsInstance provideRealmMcDonaldsInstance() {
    return new RealmMcDonaldsInstance();
  }

  @Provides @Singleton RealmAlwaysOnInstance provideRealmAlwaysOnInstance(){
    return new RealmAlwaysOnInstance();
  }

  @Provides @Singleton
  ConfigDatabaseDataSource provideConfigDatabaseDataSource(Application application, RealmMcDonaldsInstance realmDefaultInstance,
                                                           DbConfigMapper dbConfigMapper) {
    // Passing getApplicationContext() means this long-lived data source holds the
    // application-level context.
    return new ConfigDatabaseDataSourceImp(application.getApplicationContext(),realmDefaultInstance,dbConfigMapper);
  }

  @Provides @Singleton
  UserDatabaseDataSource provideUserDatabaseDataSource(Application application, RealmMcDonaldsInstance realmDefaultInstance,
                                                       DbLoginResponseToUserMapper dbLoginResponseToUserMapper, DbUserMapper dbUserMapper) {
    return new UserDatabaseDataSourceImp(application.getApplicationContext(),realmDefaultInstance,dbLoginResponseToUserMapper, dbUserMapper);
  }


  /**
   * The holder parameter carries the default-instance name but has the always-on type, so coupon
   * data goes through a different holder than config and user data.
   */
  @Provides @Singleton
  CouponDatabaseDataSouce provideCouponDatabaseDataSouce(Application application,
                                                         RealmAlwaysOnInstance realmDefaultInstance,
                                                         DbCouponGeneratedMapper dbCouponGeneratedMapper){
    return new CouponDatabaseDataSouceImp(application.getApplicationContext(),realmDefaultInstance,dbCouponGeneratedMapper);
  }

}

/*
 * Lists the network data sources this component exposes to dependent code: configuration,
 * registration, login, password recovery, user deletion, logout, home and coupons. Each method
 * only declares a type that can be obtained. The object graph's bindings decide which
 * implementation backs it. Callers receive each source through its interface, so they stay
 * independent of the concrete class.
 */
package com.torravio.mcdonaldsbr.di.components;

import com.torravio.mcdonaldsbr.repository.configuration.datasource.ConfigNetworkDataSource;
import com.torravio.mcdonaldsbr.repository.home.datasources.HomeNetworkDataSource;
import com.torravio.mcdonaldsbr.repository.login.datasource.LoginNetworkDataSource;
import com.torravio.mcdonaldsbr.repository.login.datasource.RecoveryPasswordNetworkDataSource;
import com.torravio.mcdonaldsbr.repository.profile.datasource.DeleteUserNetworkDataSource;
import com.torravio.mcdonaldsbr.repository.profile.datasource.LogoutNetworkDataSource;
import com.torravio.mcdonaldsbr.repository.register.datasource.RegisterNetworkDataSource;

import es.torravio.zeus.core.coupons.providers.datasources.CouponsNetworkDataSource;

public interface DataComponent {

  ConfigNetworkDataSource provideConfigurationNetworkDataSource();

  RegisterNetworkDataSource provideRegisterNetworkDataSource();

  LoginNetworkDataSource provideLoginNetworkDataSource();

  RecoveryPasswordNetworkDataSource provideRecoveryPasswordNetworkDataSource();

  DeleteUserNetworkDataSource provideDeleteUserNetworkDataSource();

  LogoutNetworkDataSource provideLogoutNetworkDataSource();

  HomeNetworkDataSource provideHomeNetworkDataSource();

  CouponsNetworkDataSource provideCouponsNetworkDataSource();
}

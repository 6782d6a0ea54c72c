/*
 * Dagger component contract for the login screen. It depends on AppComponent, uses LoginModule
 * bindings under @PerActivity scope, injects LoginActivity, and exposes the validators, mappers,
 * login interactor and presenter so callers can reach the same scoped objects the activity gets.
 */
package com.torravio.mcdonaldsbr.modules.login;

import com.torravio.mcdonaldsbr.di.anotations.PerActivity;
import com.torravio.mcdonaldsbr.di.components.AppComponent;
import com.torravio.mcdonaldsbr.domain.interactors.login.LoginInteractor;
import com.torravio.mcdonaldsbr.presentation.entities.mappers.PresentationLoginMapper;
import com.torravio.mcdonaldsbr.presentation.entities.mappers.PresentationRecoveryPasswordMapper;
import com.torravio.mcdonaldsbr.presentation.modules.main.login.LoginPresenter;
import com.torravio.mcdonaldsbr.presentation.validator.login.LoginValidator;
import com.torravio.mcdonaldsbr.presentation.validator.login.RecoveryPasswordValidator;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent {

  void injectActivity(LoginActivity loginActivity);

  /**
   * In DaggerLoginComponent each accessor returns a single cached instance per component, so
   * repeated calls yield the same object.
   */
  LoginValidator provideLoginValidator();

  RecoveryPasswordValidator provideRecoveryPasswordValidator();

  PresentationRecoveryPasswordMapper providePresentationRecoveryPasswordMapper();

  PresentationLoginMapper providePresentationLoginMapper();

  LoginInteractor provideLoginInteractor();

  LoginPresenter provideLoginPresenter();
}

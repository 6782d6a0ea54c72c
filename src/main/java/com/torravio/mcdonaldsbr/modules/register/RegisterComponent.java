/*
 * Contract for the registration graph: it depends on AppComponent for shared services and on
 * RegisterModule for activity-scoped bindings. It offers one injection method plus accessors for
 * the register objects.
 */
package com.torravio.mcdonaldsbr.modules.register;

import com.torravio.mcdonaldsbr.di.anotations.PerActivity;
import com.torravio.mcdonaldsbr.di.components.AppComponent;
import com.torravio.mcdonaldsbr.domain.interactors.register.GetConfigurationInteractor;
import com.torravio.mcdonaldsbr.domain.interactors.register.RegisterInteractor;
import com.torravio.mcdonaldsbr.presentation.entities.mappers.PresentationRegisterMapper;
import com.torravio.mcdonaldsbr.presentation.modules.main.register.RegisterPresenter;
import com.torravio.mcdonaldsbr.presentation.validator.register.RegisterFacebookValidator;
import com.torravio.mcdonaldsbr.presentation.validator.register.RegisterValidator;

import dagger.Component;

/**
 * PerActivity matches the scope on the RegisterModule bindings, so each component instance keeps
 * one of each.
 */
@PerActivity @Component(dependencies = AppComponent.class, modules = RegisterModule.class)
public interface RegisterComponent {

  /**
   * Fills the injectable members of a RegisterActivity.
   */
  void injectActivity(RegisterActivity activity);

  //Common Injections
  RegisterValidator provideRegisterValidator();

  RegisterFacebookValidator provideRegisterFacebookValidator();

  PresentationRegisterMapper providePresentationRegisterMapper();

  RegisterInteractor provideRegisterInteractor();

  GetConfigurationInteractor provideConfigurationInteractor();

  RegisterPresenter provideRegisterPresenter();
}

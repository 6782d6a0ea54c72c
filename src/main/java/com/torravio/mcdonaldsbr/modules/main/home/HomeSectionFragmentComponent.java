/*
 * Section-scoped graph for the home screen that injects the home fragment and exposes its
 * presenter and home-data interactor.
 */
package com.torravio.mcdonaldsbr.modules.main.home;

import com.torravio.mcdonaldsbr.di.anotations.PerSection;
import com.torravio.mcdonaldsbr.domain.interactors.home.GetHomeDataInteractor;
import com.torravio.mcdonaldsbr.modules.main.SectionComponent;
import com.torravio.mcdonaldsbr.presentation.modules.main.home.HomeSectionPresenter;

import dagger.Subcomponent;

@PerSection
@Subcomponent(
    modules = { HomeSectionFragmentModule.class }
)
public interface HomeSectionFragmentComponent extends SectionComponent {

  void injectHomeSectionFragment(HomeSectionFragment homeSectionFragment);

  HomeSectionPresenter provideHomeSectionPresenter();

  // Because the binding is section-scoped, this returns the same interactor instance that the
  // presenter from this component was given.
  GetHomeDataInteractor provideGetHomeDataInteractor();
}

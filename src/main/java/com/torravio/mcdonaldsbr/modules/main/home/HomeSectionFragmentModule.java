/*
 * Builds the home section's home-data interactor and the presenter that uses it, alongside the
 * bindings of the coupon menu module. Both are section-scoped, so inside one component the
 * presenter is given the very interactor the component also exposes.
 */
package com.torravio.mcdonaldsbr.modules.main.home;

import com.torravio.mcdonaldsbr.di.anotations.PerSection;
import com.torravio.mcdonaldsbr.domain.interactors.home.GetHomeDataInteractor;
import com.torravio.mcdonaldsbr.domain.invoker.InteractorInvoker;
import com.torravio.mcdonaldsbr.domain.repository.HomeRepository;
import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuFragmentModule;
import com.torravio.mcdonaldsbr.presentation.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.presentation.modules.GenericViewInjector;
import com.torravio.mcdonaldsbr.presentation.modules.main.home.HomeSectionPresenter;

import dagger.Module;
import dagger.Provides;

import es.torravio.zeus.core.actions.ActionDispatcher;
import es.torravio.zeus.core.utils.ConnectionUtils;

@Module(includes = {
    MyCouponMenuFragmentModule.class
})
public class HomeSectionFragmentModule {

  // Connection utilities come before the repository, matching the interactor's constructor.
  @PerSection
  @Provides GetHomeDataInteractor provideGetHomeDataInteractor(ConnectionUtils connectionUtils,
      HomeRepository homeRepository) {
    return new GetHomeDataInteractor(connectionUtils, homeRepository);
  }

  // The argument order here also fixes the provider order in the presenter factory, and the
  // dispatcher keeps the name actionManager there too.
  @PerSection
  @Provides HomeSectionPresenter provideHomeSectionPresenter(GenericViewInjector viewInjector,
      InteractorInvoker interactorInvoker, GetHomeDataInteractor getHomeDataInteractor,
      ActionDispatcher actionManager, AnalyticsManager analyticsManager) {
    return new HomeSectionPresenter(viewInjector, interactorInvoker, getHomeDataInteractor,
        actionManager, analyticsManager);
  }
}

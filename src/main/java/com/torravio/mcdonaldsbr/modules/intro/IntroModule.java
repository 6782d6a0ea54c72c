/*
 * Dagger module that builds the intro screen's IntroPresenter from a view injector and an
 * analytics manager, both supplied by the component graph.
 */
package com.torravio.mcdonaldsbr.modules.intro;

import com.torravio.mcdonaldsbr.di.anotations.PerActivity;
import com.torravio.mcdonaldsbr.presentation.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.presentation.modules.GenericViewInjector;
import com.torravio.mcdonaldsbr.presentation.modules.main.intro.IntroPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class IntroModule {

  @PerActivity @Provides IntroPresenter provideIntroPresenter(GenericViewInjector viewInjector,
      AnalyticsManager analyticsManager) {
    return new IntroPresenter(viewInjector, analyticsManager);
  }
}

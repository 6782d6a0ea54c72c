/*
 * Supplies the QR section presenter to the section graph, and its include pulls in the coupon menu
 * module's bindings.
 */
package com.torravio.mcdonaldsbr.modules.main.qr;

import com.torravio.mcdonaldsbr.di.anotations.PerSection;
import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuFragmentModule;
import com.torravio.mcdonaldsbr.presentation.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.presentation.modules.GenericViewInjector;
import com.torravio.mcdonaldsbr.presentation.modules.main.qr.QrSectionPresenter;

import dagger.Module;
import dagger.Provides;

import es.torravio.zeus.core.actions.ActionExecutor;

@Module(includes = MyCouponMenuFragmentModule.class) public class QrSectionFragmentModule {
  /**
   * Scoped per section, so one presenter is built per component instance and then reused; its
   * three arguments come from whatever graph installs this module.
   */
  @PerSection @Provides QrSectionPresenter provideQrSectionPresenter(GenericViewInjector viewInjector,
      ActionExecutor actionExecutor, AnalyticsManager analyticsManager) {
    return new QrSectionPresenter(viewInjector, actionExecutor, analyticsManager);
  }
}

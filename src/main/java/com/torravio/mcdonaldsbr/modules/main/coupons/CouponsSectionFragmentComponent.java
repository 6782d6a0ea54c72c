/*
 * Declares the section-scoped object graph for the coupons screen. It fills the fields of a
 * coupons fragment and exposes the presenter its module builds, at most once per component
 * instance.
 */
package com.torravio.mcdonaldsbr.modules.main.coupons;

import com.torravio.mcdonaldsbr.di.anotations.PerSection;
import com.torravio.mcdonaldsbr.modules.main.SectionComponent;
import com.torravio.mcdonaldsbr.presentation.modules.main.coupons.CouponsSectionPresenter;

import dagger.Subcomponent;

@PerSection
@Subcomponent(
    modules = { CouponsSectionFragmentModule.class }
)
public interface CouponsSectionFragmentComponent extends SectionComponent {

  void injectCouponsSectionFragment(CouponsSectionFragment couponsSectionFragment);

  CouponsSectionPresenter provideCouponsPresenter();
}

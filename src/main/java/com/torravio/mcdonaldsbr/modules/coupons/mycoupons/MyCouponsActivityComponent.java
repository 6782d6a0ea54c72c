/*
 * Declares a Dagger component, annotated PerActivity, that combines bindings from AppComponent
 * with MyCouponsActivityModule and ActivityModule, and injects members into a MyCouponsActivity.
 */
package com.torravio.mcdonaldsbr.modules.coupons.mycoupons;

import com.torravio.mcdonaldsbr.di.anotations.PerActivity;
import com.torravio.mcdonaldsbr.di.components.AppComponent;
import com.torravio.mcdonaldsbr.di.modules.ActivityModule;

import dagger.Component;

@PerActivity @Component(
  dependencies = { 
    AppComponent.class     
  },
  modules = {
    MyCouponsActivityModule.class,
    ActivityModule.class
  })

public interface MyCouponsActivityComponent { 

  void injectActivity(MyCouponsActivity activity);
  
}

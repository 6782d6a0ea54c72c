/*
 * Declares the per-activity Dagger component that depends on an AppComponent, uses two modules,
 * and injects the web view activity through injectActivity.
 */
package com.torravio.mcdonaldsbr.ui.webview;

import com.torravio.mcdonaldsbr.di.anotations.PerActivity;
import com.torravio.mcdonaldsbr.di.components.AppComponent;
import com.torravio.mcdonaldsbr.di.modules.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class,
    modules = {ZeusWebViewModule.class, ActivityModule.class})
public interface ZeusWebViewComponent {
  void injectActivity(ZeusWebViewActivity zeusWebViewActivity);
}

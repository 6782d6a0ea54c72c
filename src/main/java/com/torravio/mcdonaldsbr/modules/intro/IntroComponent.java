/*
 * Dagger component for the intro screen that takes shared objects from AppComponent, adds the
 * IntroModule bindings under @PerActivity scope, and injects an IntroActivity.
 */
package com.torravio.mcdonaldsbr.modules.intro;

import com.torravio.mcdonaldsbr.di.anotations.PerActivity;
import com.torravio.mcdonaldsbr.di.components.AppComponent;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = IntroModule.class)
public interface IntroComponent {

    void injectActivity(IntroActivity activity);
}

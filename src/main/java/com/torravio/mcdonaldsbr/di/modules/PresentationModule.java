/*
 * Declares three singleton ThreadSpec bindings, told apart only by the @UiThread, @SameThread and
 * @BackThread qualifiers. It also declares a singleton GenericViewInjector built on the @UiThread
 * one.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonaldsbr.di.qualifiers.BackThread;
import com.torravio.mcdonaldsbr.di.qualifiers.SameThread;
import com.torravio.mcdonaldsbr.di.qualifiers.UiThread;
import com.torravio.mcdonaldsbr.presentation.modules.GenericViewInjector;
import com.torravio.mcdonaldsbr.presentation.modules.ViewInjectorImp;
import com.torravio.mcdonaldsbr.presentation.outputs.BackThreadSpec;
import com.torravio.mcdonaldsbr.presentation.outputs.MainThreadSpec;
import com.torravio.mcdonaldsbr.presentation.outputs.SameThreadSpec;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import com.torravio.threaddecoratedview.views.ThreadSpec;

@Module
public class PresentationModule {

  @Provides @UiThread @Singleton ThreadSpec provideMainThread() {
    return new MainThreadSpec();
  }

  @Provides @SameThread @Singleton ThreadSpec provideSameThread() {
    return new SameThreadSpec();
  }

  @Provides @BackThread @Singleton ThreadSpec provideBackThread() {
    return new BackThreadSpec();
  }

  @Provides @Singleton GenericViewInjector provideViewInjectorImp(@UiThread ThreadSpec uiThread) {
    return new ViewInjectorImp(uiThread);
  }

}

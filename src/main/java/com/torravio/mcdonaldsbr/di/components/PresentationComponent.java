/*
 * Exposes three ThreadSpec instances of one type, told apart by qualifiers for the UI thread, a
 * background thread and the same thread, plus the generic view injector.
 */
package com.torravio.mcdonaldsbr.di.components;

import com.torravio.mcdonaldsbr.di.qualifiers.BackThread;
import com.torravio.mcdonaldsbr.di.qualifiers.SameThread;
import com.torravio.mcdonaldsbr.di.qualifiers.UiThread;
import com.torravio.mcdonaldsbr.presentation.modules.GenericViewInjector;

import com.torravio.threaddecoratedview.views.ThreadSpec;

public interface PresentationComponent {

  @UiThread ThreadSpec provideMainThread();

  @BackThread ThreadSpec provideBackThread();

  @SameThread ThreadSpec provideSameThread();

  GenericViewInjector provideViewInjectorImp();
}

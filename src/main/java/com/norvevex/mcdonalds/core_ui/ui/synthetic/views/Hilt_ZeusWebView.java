/*
 * Base of ZeusWebView, a LinearLayout, that injects the view as soon as it is built. Every
 * constructor calls inject(), which takes the view's component as ZeusWebView_GeneratedInjector
 * and injects this view cast to ZeusWebView. The component comes from a ViewComponentManager that
 * is created on first use.
 */
package com.norvevex.mcdonalds.core_ui.ui.synthetic.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_ZeusWebView extends LinearLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Set before injecting, so repeated inject() calls, including calls from subclasses, run the
   * injection only once.
   */
  private boolean injected;

  Hilt_ZeusWebView(Context context) {
    super(context);
    // Injection runs in the base constructor, so the injected fields are set before the subclass
    // constructor body runs.
    inject();
  }

  Hilt_ZeusWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_ZeusWebView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ZeusWebView_GeneratedInjector) this.generatedComponent()).injectZeusWebView(UnsafeCasts.<ZeusWebView>unsafeCast(this));
    }
  }
}

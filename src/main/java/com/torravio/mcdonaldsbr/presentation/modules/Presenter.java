package com.torravio.mcdonaldsbr.presentation.modules;

/**
 * Base of the older screens' presenters: it keeps the view that the GenericViewInjector hands back,
 * so getView() returns the injected view while attached and the injector's do-nothing view after
 * detachView.
 */
public abstract class Presenter<V> {

  private V view;
  private final GenericViewInjector viewInjector;

  public Presenter(GenericViewInjector viewInjector) {
    this.viewInjector = viewInjector;
  }

  public void attachView(V view) {
    this.view = viewInjector.injectView(view);
    onViewAttached();
  }

  public void detachView(V view) {
    this.view = viewInjector.nullObjectPatternView(view);
  }

  public V getView() {
    return view;
  }

  public abstract void onViewAttached();
}

package com.torravio.mcdonaldsbr.presentation.modules;

/**
 * Supplies the view wrappers handed to presenters.
 */
public interface GenericViewInjector {
  /**
   * nullObjectPatternView returns an instance of the view that does nothing.
   */
  <V> V nullObjectPatternView(V view);

  <V> V injectView(V view);
}

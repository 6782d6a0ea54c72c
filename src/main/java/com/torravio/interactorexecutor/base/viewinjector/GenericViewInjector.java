/*
 * Contract that maps a presenter view to an injected view or to its null-object replacement.
 */
package com.torravio.interactorexecutor.base.viewinjector;

public interface GenericViewInjector {
    <V> V injectView(V presenterView);

    <V> V nullObjectPatternView(V presenterView);
}

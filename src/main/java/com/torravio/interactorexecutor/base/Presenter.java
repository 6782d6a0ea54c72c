/*
 * Keeps the view a presenter talks to, routing each change through a GenericViewInjector:
 * attachView stores the injector's version of the view and then runs onViewAttached, while
 * detachView stores the injector's null-object version instead.
 */
package com.torravio.interactorexecutor.base;

import com.torravio.interactorexecutor.base.viewinjector.GenericViewInjector;

public abstract class Presenter<V>{

    private V view;
    private GenericViewInjector viewInjector;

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

/*
 * Callback contract that receives a value of type T through onResult.
 */
package com.torravio.interactorexecutor.base.invoker;

public interface InteractorResult<T> {

    void onResult(T result);

}

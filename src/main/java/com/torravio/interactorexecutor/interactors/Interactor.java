/*
 * A Callable whose call yields an InteractorResponse subtype and may throw any Exception.
 */
package com.torravio.interactorexecutor.interactors;

import java.util.concurrent.Callable;

public interface Interactor<T extends InteractorResponse> extends Callable<T> {
  T call() throws Exception;
}

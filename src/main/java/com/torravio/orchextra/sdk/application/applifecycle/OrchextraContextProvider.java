/*
 * Adds to the inherited context provider a setter for the activity lifecycle object.
 */
package com.torravio.orchextra.sdk.application.applifecycle;

import com.torravio.ggglib.ContextProvider;

public interface OrchextraContextProvider extends ContextProvider {
  void setOrchextraActivityLifecycle(OrchextraActivityLifecycle orchextraActivityLifecycle);
}

/*
 * Exposes a Gson, an ActionDispatcher and an ActionRecovery as accessors, so a component can hand
 * these objects to components that depend on it.
 */
package com.torravio.orchextra.di.modules.device;

import com.torravio.orchextra.device.actions.ActionRecovery;
import com.torravio.orchextra.domain.interactors.actions.ActionDispatcher;
import com.google.gson.Gson;

public interface ActionsModuleProvider {
  Gson gson();

  ActionDispatcher provideActionDispatcher();

  ActionRecovery providesActionRecovery();
}

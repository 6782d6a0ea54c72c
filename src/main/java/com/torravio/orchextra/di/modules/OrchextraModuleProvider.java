/*
 * Declares what the root component hands to dependent components. It merges the control, device
 * and UI provider interfaces and adds accessors for the context provider, the module itself, the
 * tasks manager and the activity lifecycle.
 */
package com.torravio.orchextra.di.modules;

import com.torravio.ggglib.ContextProvider;
import com.torravio.orchextra.di.modules.control.ControlModuleProvider;
import com.torravio.orchextra.di.modules.device.DeviceModuleProvider;
import com.torravio.orchextra.di.modules.device.UiModuleProvider;
import com.torravio.orchextra.domain.abstractions.initialization.OrchextraStatusAccessor;
import com.torravio.orchextra.sdk.OrchextraTasksManager;
import com.torravio.orchextra.sdk.application.applifecycle.OrchextraActivityLifecycle;

public interface OrchextraModuleProvider
    extends ControlModuleProvider, DeviceModuleProvider, UiModuleProvider {

  ContextProvider provideContextProvider();
  OrchextraModule getOrchextraModule();
  OrchextraTasksManager getOrchextraTasksManager();
  OrchextraActivityLifecycle provideOrchextraActivityLifecycle();
  @Override OrchextraStatusAccessor provideOrchextraStatusAccessor();
}

/*
 * Contract with one member, which returns an InteractorInvoker.
 */
package com.torravio.orchextra.di.modules.domain;

import com.torravio.orchextra.control.invoker.InteractorInvoker;

public interface DomainModuleProvider {

  InteractorInvoker provideInteractorInvoker();
}

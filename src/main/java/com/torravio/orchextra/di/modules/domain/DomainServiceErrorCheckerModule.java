/*
 * Binds two ServiceErrorChecker implementations, one for config and one for actions, and builds
 * each around the injected AuthenticationService. The qualifier annotations keep the two bindings
 * apart because both methods return the same type. Each method also carries the @PerExecution
 * scope annotation.
 */
package com.torravio.orchextra.di.modules.domain;

import com.torravio.orchextra.di.qualifiers.ActionsErrorChecker;
import com.torravio.orchextra.di.qualifiers.ConfigErrorChecker;
import com.torravio.orchextra.di.scopes.PerExecution;
import com.torravio.orchextra.domain.interactors.config.ConfigServiceErrorChecker;
import com.torravio.orchextra.domain.interactors.error.ServiceErrorChecker;
import com.torravio.orchextra.domain.services.actions.ActionServiceErrorChecker;
import com.torravio.orchextra.domain.services.auth.AuthenticationService;

import orchextra.dagger.Provides;

@orchextra.dagger.Module
public class DomainServiceErrorCheckerModule {
  @Provides
  @ConfigErrorChecker
  @PerExecution ServiceErrorChecker provideConfigServiceErrorChecker(
      AuthenticationService authenticationService) {
    return new ConfigServiceErrorChecker(authenticationService);
  }

  @Provides
  @ActionsErrorChecker
  @PerExecution ServiceErrorChecker provideActionServiceErrorChecker(
      AuthenticationService authenticationService) {
    return new ActionServiceErrorChecker(authenticationService);
  }
}

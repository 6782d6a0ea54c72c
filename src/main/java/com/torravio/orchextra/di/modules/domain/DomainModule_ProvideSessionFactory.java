/*
 * Supplies the authentication Session by forwarding each get() to DomainModule.provideSession and
 * failing fast if that returns null.
 */
package com.torravio.orchextra.di.modules.domain;

import com.torravio.orchextra.domain.model.entities.authentication.Session;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;

public final class DomainModule_ProvideSessionFactory implements Factory<Session> {
  private final DomainModule module;

  public DomainModule_ProvideSessionFactory(DomainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Session get() {
    // Nothing is cached here, so if the module method builds a new Session each time, each get()
    // returns a different one.
    return Preconditions.checkNotNull(
        module.provideSession(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Session> create(DomainModule module) {
    return new DomainModule_ProvideSessionFactory(module);
  }
}

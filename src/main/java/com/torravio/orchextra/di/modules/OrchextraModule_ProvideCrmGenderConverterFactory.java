/*
 * Supplies the CrmUserGenderConverter by delegating to OrchextraModule.provideCrmGenderConverter
 * on each get() and rejecting a null result.
 */
package com.torravio.orchextra.di.modules;

import com.torravio.orchextra.sdk.model.CrmUserGenderConverter;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;

public final class OrchextraModule_ProvideCrmGenderConverterFactory
    implements Factory<CrmUserGenderConverter> {
  private final OrchextraModule module;

  public OrchextraModule_ProvideCrmGenderConverterFactory(OrchextraModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public CrmUserGenderConverter get() {
    // No dependencies are passed in, so the result depends only on the module's state and on what
    // its method returns.
    return Preconditions.checkNotNull(
        module.provideCrmGenderConverter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CrmUserGenderConverter> create(OrchextraModule module) {
    return new OrchextraModule_ProvideCrmGenderConverterFactory(module);
  }
}

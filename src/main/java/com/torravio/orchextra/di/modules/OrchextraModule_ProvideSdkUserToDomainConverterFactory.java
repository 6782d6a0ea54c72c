/*
 * Produces a CrmUserDomainToCrmUserSdkConverter for injection by resolving a
 * CrmUserGenderConverter from its provider and passing it to the module's
 * provideSdkUserToDomainConverter. The constructor and create take the same arguments, so either
 * can wire the factory. get does the work and resolves the gender converter again on every call.
 */
package com.torravio.orchextra.di.modules;

import com.torravio.orchextra.sdk.model.CrmUserDomainToCrmUserSdkConverter;
import com.torravio.orchextra.sdk.model.CrmUserGenderConverter;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.javax.inject.Provider;

public final class OrchextraModule_ProvideSdkUserToDomainConverterFactory implements Factory<CrmUserDomainToCrmUserSdkConverter> {
    private final OrchextraModule module;
    private final Provider<CrmUserGenderConverter> crmUserGenderConverterProvider;

    public OrchextraModule_ProvideSdkUserToDomainConverterFactory(OrchextraModule module, Provider<CrmUserGenderConverter> crmUserGenderConverterProvider) {
        assert module != null;
        this.module = module;
        assert crmUserGenderConverterProvider != null;
        this.crmUserGenderConverterProvider = crmUserGenderConverterProvider;
    }

    @Override
    public CrmUserDomainToCrmUserSdkConverter get() {
        // The gender converter is resolved before the module method runs, so if that provider
        // throws, the module is never called. A null converter from the module fails here with
        // NullPointerException.
        return Preconditions.checkNotNull(this.module.provideSdkUserToDomainConverter(
                        this.crmUserGenderConverterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CrmUserDomainToCrmUserSdkConverter> create(
            OrchextraModule module, Provider<CrmUserGenderConverter> crmUserGenderConverterProvider) {
        return new OrchextraModule_ProvideSdkUserToDomainConverterFactory(module, crmUserGenderConverterProvider);
    }
}

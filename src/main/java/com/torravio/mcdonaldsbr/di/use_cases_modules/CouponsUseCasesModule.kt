/*
 * Tells Dagger how to build each coupon and campaign use case from its repositories, so callers
 * inject use cases instead of constructing them. Most factories need only CouponsRepository. Full
 * retrieval and campaign lookup also take ConfigurationRepository, and the generated-coupon use
 * cases also take AuthRepository. No method carries a scope annotation, so Dagger calls it again
 * for every injection point, and use cases are never shared between callers. Any state they have
 * in common lives in the repository instances Dagger passes in.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.promotions_data.aop.CouponsRepository
import com.norvevex.mcdonalds.promotions_data.cache.coupon.GeneratedCouponCacheRepository
import com.norvevex.mcdonalds.promotions_usecases.coupons.ClearCouponsCacheUseCase
import com.norvevex.mcdonalds.promotions_usecases.coupons.DeleteGeneratedCouponUseCase
import com.norvevex.mcdonalds.promotions_usecases.coupons.GenerateCouponUseCase
import com.norvevex.mcdonalds.promotions_usecases.coupons.GetCampaignByIdUseCase
import com.norvevex.mcdonalds.promotions_usecases.coupons.GetFilteredCouponsUseCase
import com.norvevex.mcdonalds.promotions_usecases.coupons.GetGeneratedCouponsUseCase
import com.norvevex.mcdonalds.promotions_usecases.coupons.GetNumberOfCouponsFilteredUseCase
import com.norvevex.mcdonalds.promotions_usecases.coupons.GetOriginalCampaignListFilteredByChipsUseCase
import com.norvevex.mcdonalds.promotions_usecases.coupons.GetSaveCampaignUseCase
import com.norvevex.mcdonalds.promotions_usecases.coupons.LoadCouponFiltersUseCase
import com.norvevex.mcdonalds.promotions_usecases.coupons.RecoverFiltersInCacheUseCase
import com.norvevex.mcdonalds.promotions_usecases.coupons.RetrieveAllCouponsUseCase
import com.norvevex.mcdonalds.promotions_usecases.coupons.SaveCurrentFilterKeysUseCase
import com.norvevex.mcdonalds.promotions_usecases.coupons.SaveFilteredCampaignsUseCase
import com.norvevex.mcdonalds.promotions_usecases.coupons.SetCheckedFilterUseCase
import com.norvevex.mcdonalds.promotions_usecases.coupons.UncheckEnabledChipsUseCase
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository
import com.norvevex.mcdonalds.user_ui.di.data.auth.AuthModule

import dagger.Module
import dagger.Provides

/**
 * Including AuthModule adds its bindings to any component that installs this module; a component
 * that also lists AuthModule directly still gets one copy, since Dagger collects included modules
 * as a set.
 */
@Module(includes = [AuthModule::class])
class CouponsUseCasesModule {

    /**
     * Dagger resolves both parameters by type, so their order in this signature is free, but the
     * constructor call is positional and must follow the use case's own order, configuration
     * first.
     */
    @Provides
    fun provideRetrieveAllCouponsUseCase(
        configurationRepository: ConfigurationRepository,
        couponsRepository: CouponsRepository
    ): RetrieveAllCouponsUseCase {
        return RetrieveAllCouponsUseCase(configurationRepository, couponsRepository)
    }

    @Provides
    fun provideLoadCouponFiltersUseCase(couponsRepository: CouponsRepository): LoadCouponFiltersUseCase {
        return LoadCouponFiltersUseCase(couponsRepository)
    }

    /**
     * The method says SetFilterChecked while the type is SetCheckedFilterUseCase; Dagger keys
     * bindings by return type, not by method name, so renaming a provider method here never
     * changes what gets injected.
     */
    @Provides
    fun provideSetFilterCheckedUseCase(couponsRepository: CouponsRepository): SetCheckedFilterUseCase {
        return SetCheckedFilterUseCase(couponsRepository)
    }

    @Provides
    fun provideSaveFilteredCampaignUseCase(couponsRepository: CouponsRepository): SaveFilteredCampaignsUseCase {
        return SaveFilteredCampaignsUseCase(couponsRepository)
    }

    @Provides
    fun provideGetFilteredCouponsUseCase(couponsRepository: CouponsRepository): GetFilteredCouponsUseCase {
        return GetFilteredCouponsUseCase(couponsRepository)
    }

    @Provides
    fun provideSaveCurrentFilterKeysInCache(couponsRepository: CouponsRepository): SaveCurrentFilterKeysUseCase {
        return SaveCurrentFilterKeysUseCase(couponsRepository)
    }

    @Provides
    fun provideRecoverFiltersInCacheUseCase(couponsRepository: CouponsRepository): RecoverFiltersInCacheUseCase {
        return RecoverFiltersInCacheUseCase(couponsRepository)
    }

    @Provides
    fun providesUncheckEnabledChipsUseCase(couponsRepository: CouponsRepository): UncheckEnabledChipsUseCase {
        return UncheckEnabledChipsUseCase(couponsRepository)
    }

    @Provides
    fun providesGetNumberOfCouponsFilteredUseCase(couponsRepository: CouponsRepository): GetNumberOfCouponsFilteredUseCase {
        return GetNumberOfCouponsFilteredUseCase(couponsRepository)
    }

    @Provides
    fun providesGetOriginalCampaignListFilteredByChipsUseCase(couponsRepository: CouponsRepository): GetOriginalCampaignListFilteredByChipsUseCase {
        return GetOriginalCampaignListFilteredByChipsUseCase(couponsRepository)
    }

    @Provides
    fun provideGetSaveCampaignUseCase(couponsRepository: CouponsRepository): GetSaveCampaignUseCase {
        return GetSaveCampaignUseCase(couponsRepository)
    }

    /**
     * Here the order is reversed from retrieval above, with coupons first and configuration
     * second, and the positional constructor call mirrors it.
     */
    @Provides
    fun provideGetCampaignByIdUseCase(
        couponsRepository: CouponsRepository,
        configurationRepository: ConfigurationRepository
    ): GetCampaignByIdUseCase {
        return GetCampaignByIdUseCase(couponsRepository, configurationRepository)
    }

    /**
     * The parameter named databaseRepository is typed AuthRepository, and Dagger matches it by
     * that type alone; a second AuthRepository provider in the same component would be rejected at
     * compile time as a duplicate binding.
     */
    @Provides
    fun provideGenerateCouponUseCase(
        databaseRepository: AuthRepository,
        couponsRepository: CouponsRepository,
        generatedCouponCacheRepository: GeneratedCouponCacheRepository
    ): GenerateCouponUseCase {
        return GenerateCouponUseCase(
            databaseRepository,
            couponsRepository,
            generatedCouponCacheRepository
        )
    }

    /**
     * The fetch and delete factories below take the same pair, AuthRepository first and
     * CouponsRepository second, passed positionally.
     */
    @Provides
    fun providesGetGeneratedCouponsUseCase(
        databaseRepository: AuthRepository,
        couponsRepository: CouponsRepository
    ): GetGeneratedCouponsUseCase {
        return GetGeneratedCouponsUseCase(databaseRepository, couponsRepository)
    }

    @Provides
    fun providesDeleteGeneratedCouponUseCase(
        databaseRepository: AuthRepository,
        couponsRepository: CouponsRepository
    ): DeleteGeneratedCouponUseCase {
        return DeleteGeneratedCouponUseCase(databaseRepository, couponsRepository)
    }

    @Provides
    fun providesClearCouponsCacheUseCase(couponsRepository: CouponsRepository): ClearCouponsCacheUseCase {
        // The named argument keeps this call correct even if the constructor's parameters are
        // reordered.
        return ClearCouponsCacheUseCase(couponsRepository = couponsRepository)
    }
}

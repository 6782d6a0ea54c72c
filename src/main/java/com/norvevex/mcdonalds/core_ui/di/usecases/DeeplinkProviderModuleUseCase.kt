/*
 * Builds EmitDeeplinkUseCase and GetDeeplinkFlowUseCase, each around the DeeplinkRepository that
 * Dagger resolves.
 */
package com.norvevex.mcdonalds.core_ui.di.usecases

import com.norvevex.mcdonalds.core_data.deeplink.DeeplinkRepository
import com.norvevex.mcdonalds.core_usecases.EmitDeeplinkUseCase
import com.norvevex.mcdonalds.core_usecases.GetDeeplinkFlowUseCase
import dagger.Module
import dagger.Provides

@Module
class DeeplinkProviderModuleUseCase {
    /**
     * Neither provider has a scope, so a new use case object is created each time one is injected.
     */
    @Provides
    fun providesEmitDeeplinkUseCase(repository: DeeplinkRepository): EmitDeeplinkUseCase =
        EmitDeeplinkUseCase(repository = repository)

    @Provides
    fun providesGetDeeplinkFlowUseCase(repository: DeeplinkRepository): GetDeeplinkFlowUseCase =
        GetDeeplinkFlowUseCase(repository = repository)
}

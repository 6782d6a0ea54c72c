/*
 * Dagger module with a single unscoped provider that builds RequestStoreOpinionUseCase from the
 * StoreRepository bound elsewhere in the graph, yielding a new instance per injection.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules

import com.norvevex.mcdonalds.system_data.store.StoreRepository
import com.norvevex.mcdonalds.system_usecases.store.RequestStoreOpinionUseCase

import dagger.Module
import dagger.Provides

@Module
class StoreUseCasesModule {

  @Provides
  fun provideRequestStoreOpinionUseCase(storeRepository: StoreRepository) : RequestStoreOpinionUseCase {
    return RequestStoreOpinionUseCase(storeRepository)
  }
}

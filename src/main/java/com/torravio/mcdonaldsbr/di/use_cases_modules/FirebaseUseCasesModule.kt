/*
 * Gives Dagger the recipe for GetFirebaseTokenUseCase, wrapping the component's FirebaseRepository
 * binding; compilation fails if the graph has no such binding.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules

import com.norvevex.mcdonalds.push_notification_data.firebase.FirebaseRepository
import com.norvevex.mcdonalds.push_notification_usecases.firebase.GetFirebaseTokenUseCase

import dagger.Module
import dagger.Provides

@Module
class FirebaseUseCasesModule {

    @Provides
    fun provideGetFirebaseTokenUseCase(firebaseRepository: FirebaseRepository): GetFirebaseTokenUseCase {
        return GetFirebaseTokenUseCase(firebaseRepository)
    }
}

package com.torravio.mcdonaldsbr.di.validators

import com.norvevex.mcdonalds.user_domain.validator.INewUserInputValidator
import com.norvevex.mcdonalds.user_ui.validator.NewUserInputValidator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The user input validators: sign-up, login and profile forms check their fields through
 * INewUserInputValidator.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class ValidatorModule {

    @Binds
    abstract fun bindNewUserInputValidator(validator: NewUserInputValidator): INewUserInputValidator
}

/*
 * Exposes the user-profile use cases to Dagger: country selection, user retrieval and saving,
 * cached email, fiscal data, phone and email verification, the enrollment dynamic-form cache and
 * the email-change code. Each is built directly from repositories the graph provides, mostly the
 * user and configuration repositories. The auth repository is added for fiscal data, saving and
 * country setting. No provider is scoped, so every injection site receives a new use case
 * instance; whether the underlying repositories are shared depends on their own bindings.
 */
package com.norvevex.mcdonalds.user_ui.di.usecases

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.system_data.device.DeviceRepository
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository
import com.norvevex.mcdonalds.user_data.enrollment_dynamicform.repository.EnrollmentDynamicFormRepository
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository
import com.norvevex.mcdonalds.user_domain.validator.INewUserInputValidator
import com.norvevex.mcdonalds.user_usecases.change_email.RequestCodeOnChangeCurrentEmailUseCase
import com.norvevex.mcdonalds.user_usecases.enrollment_dynamicform.CheckFilledAllRequiredPersonalDataUseCase
import com.norvevex.mcdonalds.user_usecases.enrollment_dynamicform.CleanEnrollmentDynamicFormUseCase
import com.norvevex.mcdonalds.user_usecases.enrollment_dynamicform.RetrieveCacheEnrollmentDynamicFormValuesUseCase
import com.norvevex.mcdonalds.user_usecases.enrollment_dynamicform.SetEnrollmentDynamicFormUseCase
import com.norvevex.mcdonalds.user_usecases.user.DeleteUserUseCase
import com.norvevex.mcdonalds.user_usecases.user.GetUserFlowUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveEmailFromCacheUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserFiscalDataUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import com.norvevex.mcdonalds.user_usecases.user.SaveEmailInCacheUseCase
import com.norvevex.mcdonalds.user_usecases.user.SaveUserFiscalDataUseCase
import com.norvevex.mcdonalds.user_usecases.user.SaveUserInDbUseCase
import com.norvevex.mcdonalds.user_usecases.user.SaveUserUseCase
import com.norvevex.mcdonalds.user_usecases.user.SetCountryUseCase
import com.norvevex.mcdonalds.user_usecases.verify_auth.RequestEmailEnrollCodeUseCase
import com.norvevex.mcdonalds.user_usecases.verify_auth.RequestEmailVerificationCodeUseCase
import com.norvevex.mcdonalds.user_usecases.verify_phone.CheckPhoneSmsCodeUseCase
import com.norvevex.mcdonalds.user_usecases.verify_phone.CheckPhoneValidatedUseCase
import com.norvevex.mcdonalds.user_usecases.verify_phone.RequestSmsVerificationCodeUseCase

import dagger.Module
import dagger.Provides

@Module
class UserUseCasesModule {

	/**
	 * The parameter named databaseRepository is an AuthRepository. The arguments are positional
	 * and put configurationRepository before preferencesHandler, unlike the parameter list, so
	 * they must follow the constructor's order.
	 */
	@Provides
	fun providesSetCountryUseCase(
		userRepository: UserRepository,
		databaseRepository: AuthRepository,
		preferencesHandler: PreferencesHandler,
		configurationRepository: ConfigurationRepository
	): SetCountryUseCase =
		SetCountryUseCase(
			userRepository,
			databaseRepository,
			configurationRepository,
			preferencesHandler
		)

	/**
	 * Deletion, the user flow and the cached email read and write use cases each need only the
	 * user repository.
	 */
	@Provides
	fun providesDeleteUserUseCase(userRepository: UserRepository): DeleteUserUseCase =
		DeleteUserUseCase(userRepository)

	@Provides
	fun provideGetUserFlowUseCase(userRepository: UserRepository): GetUserFlowUseCase =
		GetUserFlowUseCase(userRepository)

	@Provides
	fun providesRetrieveEmailFromCacheUseCase(userRepository: UserRepository): RetrieveEmailFromCacheUseCase =
		RetrieveEmailFromCacheUseCase(userRepository)

	/**
	 * Named arguments bind the AuthRepository to the constructor's databaseRepository parameter,
	 * the same pairing used for saving fiscal data below.
	 */
	@Provides
	fun providesRetrieveUserFiscalDataUseCase(
		userRepository: UserRepository,
		databaseRepository: AuthRepository
	): RetrieveUserFiscalDataUseCase =
		RetrieveUserFiscalDataUseCase(
			userRepository = userRepository,
			databaseRepository = databaseRepository
		)

	@Provides
	fun providesSaveEmailInCacheUseCase(userRepository: UserRepository): SaveEmailInCacheUseCase =
		SaveEmailInCacheUseCase(userRepository)

	@Provides
	fun provideSaveUserInDbUseCase(userRepository: UserRepository): SaveUserInDbUseCase =
		SaveUserInDbUseCase(userRepository)

	@Provides
	fun providesSaveUserFiscalDataUseCase(
		userRepository: UserRepository,
		databaseRepository: AuthRepository
	): SaveUserFiscalDataUseCase =
		SaveUserFiscalDataUseCase(
			userRepository = userRepository,
			databaseRepository = databaseRepository
		)

	/**
	 * The configuration repository is passed positionally after the user repository, matching the
	 * constructor order.
	 */
	@Provides
	fun provideRetrieveUserUseCase(userRepository: UserRepository, configurationRepository: ConfigurationRepository): RetrieveUserUseCase =
		RetrieveUserUseCase(userRepository, configurationRepository)

	/**
	 * Arguments go positionally in the order user, auth, configuration. Because the three types
	 * differ, a wrong order fails at compile time rather than at runtime.
	 */
	@Provides
	fun providesSaveUserUseCase(
		userRepository: UserRepository,
		databaseRepository: AuthRepository,
		configurationRepository: ConfigurationRepository
	): SaveUserUseCase =
		SaveUserUseCase(
			userRepository,
			databaseRepository,
			configurationRepository
		)

	/**
	 * The SMS request, SMS check and phone-validated providers all pass configuration first and
	 * user second, positionally.
	 */
	@Provides
	fun providesRequestSmsVerificationCode(
		configurationRepository: ConfigurationRepository,
		userRepository: UserRepository
	): RequestSmsVerificationCodeUseCase =
		RequestSmsVerificationCodeUseCase(configurationRepository, userRepository)

	@Provides
	fun providesCheckPhoneSmsCodeUseCase(
		configurationRepository: ConfigurationRepository,
		userRepository: UserRepository
	): CheckPhoneSmsCodeUseCase =
		CheckPhoneSmsCodeUseCase(configurationRepository, userRepository)

	/**
	 * Email verification also takes the device repository, unlike the enroll-code request below,
	 * which needs only configuration and user.
	 */
	@Provides
	fun providesRequestEmailVerificationCodeUseCase(
		configurationRepository: ConfigurationRepository,
		userRepository: UserRepository,
		deviceRepository: DeviceRepository
	): RequestEmailVerificationCodeUseCase =
		RequestEmailVerificationCodeUseCase(configurationRepository, userRepository, deviceRepository)

	@Provides
	fun providesRequestEmailEnrollCodeUseCase(
		configurationRepository: ConfigurationRepository,
		userRepository: UserRepository,
	): RequestEmailEnrollCodeUseCase =
		RequestEmailEnrollCodeUseCase(configurationRepository, userRepository)

	/**
	 * The three enrollment dynamic-form use cases each receive the same form repository type and
	 * nothing else; whether they share one instance depends on that repository's own binding.
	 */
	@Provides
	fun providesRetrieveCacheEnrollmentDynamicFormValuesUseCase(dynamicFormRepository: EnrollmentDynamicFormRepository): RetrieveCacheEnrollmentDynamicFormValuesUseCase =
		RetrieveCacheEnrollmentDynamicFormValuesUseCase(dynamicFormRepository)

	@Provides
	fun providesSetEnrollmentDynamicFormUseCase(dynamicFormRepository: EnrollmentDynamicFormRepository): SetEnrollmentDynamicFormUseCase =
		SetEnrollmentDynamicFormUseCase(dynamicFormRepository)

	@Provides
	fun providesCleanEnrollmentDynamicFormUseCase(dynamicFormRepository: EnrollmentDynamicFormRepository): CleanEnrollmentDynamicFormUseCase =
		CleanEnrollmentDynamicFormUseCase(dynamicFormRepository)

	/**
	 * The validator is injected by its interface type, so the component must hold a binding for
	 * INewUserInputValidator or Dagger fails at build time.
	 */
	@Provides
	fun providesCheckFilledAllRequiredPersonalDataUseCase(
		configurationRepository: ConfigurationRepository,
		userRepository: UserRepository,
		newUserInputValidator: INewUserInputValidator
	): CheckFilledAllRequiredPersonalDataUseCase =
		CheckFilledAllRequiredPersonalDataUseCase(configurationRepository, userRepository, newUserInputValidator)

	/**
	 * Uses the same configuration-then-user argument order as the other verification-code
	 * providers.
	 */
	@Provides
	fun provideRequestCodeOnChangeCurrentEmailUseCase(
		configurationRepository: ConfigurationRepository,
		userRepository: UserRepository,
	): RequestCodeOnChangeCurrentEmailUseCase =
		RequestCodeOnChangeCurrentEmailUseCase(configurationRepository, userRepository)

	@Provides
	fun providesCheckPhoneValidatedUseCase(
		configurationRepository: ConfigurationRepository,
		userRepository: UserRepository
	): CheckPhoneValidatedUseCase =
		CheckPhoneValidatedUseCase(configurationRepository, userRepository)
}

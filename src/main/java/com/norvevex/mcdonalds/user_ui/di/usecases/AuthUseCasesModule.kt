/*
 * Exposes the authentication use cases to Dagger, each built from repositories the graph already
 * provides. Registration and login share the same user, configuration, push, device, location and
 * geocoder repositories. The token, logout and logged-in checks need only the auth or user
 * repository. No provider carries a scope, so each injection gets a fresh use case instance.
 */
package com.norvevex.mcdonalds.user_ui.di.usecases

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_ui.di.annotations.CurrentVersionApp
import com.norvevex.mcdonalds.location_data.geocoder.GeocoderRepository
import com.norvevex.mcdonalds.location_data.location.LocationRepository
import com.norvevex.mcdonalds.push_notification_data.salesforce.SalesforceRepository
import com.norvevex.mcdonalds.system_data.device.DeviceRepository
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository
import com.norvevex.mcdonalds.user_usecases.auth.CheckLoggedUserUseCase
import com.norvevex.mcdonalds.user_usecases.auth.LoginUserUseCase
import com.norvevex.mcdonalds.user_usecases.auth.LogoutUserUseCase
import com.norvevex.mcdonalds.user_usecases.auth.RegisterUserUseCase
import com.norvevex.mcdonalds.user_usecases.auth.RequestActivationEmailUseCase
import com.norvevex.mcdonalds.user_usecases.auth.ResetPasswordUseCase
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientToken
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveTokensUseCase
import com.norvevex.mcdonalds.user_usecases.auth.SaveCustomerTokenUseCase

import dagger.Module
import dagger.Provides

@Module
class AuthUseCasesModule {

	/**
	 * The CurrentVersionApp qualifier picks which String binding reaches the use case as the app
	 * version; an unqualified String binding would not match this parameter.
	 */
	@Provides
	fun provideRegisterUserUseCase(
		@CurrentVersionApp appVersion: String,
		configurationRepository: ConfigurationRepository,
		userRepository: UserRepository,
		salesforceRepository: SalesforceRepository,
		deviceRepository: DeviceRepository,
		locationRepository: LocationRepository,
		geocoderRepository: GeocoderRepository
	): RegisterUserUseCase = RegisterUserUseCase(
		appVersion = appVersion,
		userRepository = userRepository,
		configurationRepository = configurationRepository,
		salesforceRepository = salesforceRepository,
		locationRepository = locationRepository,
		geocoderRepository = geocoderRepository,
		deviceRepository = deviceRepository
	)

	/**
	 * Dagger matches providers by return type, so this method supplies LoginUserUseCase and its
	 * name plays no part in injection. It takes the same repositories as registration but no app
	 * version.
	 */
	@Provides
	fun provideLoginByEmailUseCase(
		userRepository: UserRepository,
		configurationRepository: ConfigurationRepository,
		salesforceRepository: SalesforceRepository,
		deviceRepository: DeviceRepository,
		locationRepository: LocationRepository,
		geocoderRepository: GeocoderRepository
	): LoginUserUseCase = LoginUserUseCase(
		userRepository = userRepository,
		configurationRepository = configurationRepository,
		salesforceRepository = salesforceRepository,
		locationRepository = locationRepository,
		geocoderRepository = geocoderRepository,
		deviceRepository = deviceRepository
	)

	@Provides
	fun provideRequestActivationEmailUseCase(userRepository: UserRepository): RequestActivationEmailUseCase =
		RequestActivationEmailUseCase(userRepository = userRepository)

	@Provides
	fun providesResetPasswordUseCase(userRepository: UserRepository): ResetPasswordUseCase =
		ResetPasswordUseCase(userRepository = userRepository)

	/**
	 * Dagger binds this to RetrieveAndSaveClientToken by its return type, built from the auth
	 * repository alone.
	 */
	@Provides
	fun provideClientAuthenticationUseCase(authRepository: AuthRepository): RetrieveAndSaveClientToken =
		RetrieveAndSaveClientToken(authRepository = authRepository)

	/**
	 * The parameter named databaseRepository is an AuthRepository and is passed on as
	 * authRepository.
	 */
	@Provides
	fun provideRetrieveTokensUseCase(databaseRepository: AuthRepository): RetrieveTokensUseCase =
		RetrieveTokensUseCase(
			authRepository = databaseRepository,
		)

	@Provides
	fun provideSaveCustomerTokenUseCase(authRepository: AuthRepository): SaveCustomerTokenUseCase =
		SaveCustomerTokenUseCase(authRepository = authRepository)

	@Provides
	fun providesLogoutUserUseCase(userRepository: UserRepository): LogoutUserUseCase =
		LogoutUserUseCase(userRepository = userRepository)

	/**
	 * Passes the auth repository positionally, as the only constructor argument.
	 */
	@Provides
	fun providesCheckLoggedUserUseCase(authRepository: AuthRepository): CheckLoggedUserUseCase =
		CheckLoggedUserUseCase(authRepository)
}

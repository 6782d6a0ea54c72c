/*
 * Builds the Retrofit service for the user middleware API under the UserApiMiddleware qualifier,
 * from a qualified base URL and OkHttp client. It includes AuthModule, so those bindings also join
 * any component that installs this module.
 */
package com.norvevex.mcdonalds.user_ui.di.data.middleware

import com.google.gson.GsonBuilder
import com.norvevex.mcdonalds.errors_commons.models.ApiError
import com.norvevex.mcdonalds.response_mdw.deserializer.ApiMiddlewareErrorJsonDeserializer
import com.norvevex.mcdonalds.response_mdw.di.MiddlewareEndpoint
import com.norvevex.mcdonalds.response_mdw.di.MiddlewareOkHttpClient
import com.norvevex.mcdonalds.user_ui.di.annotations.UserApiMiddleware
import com.norvevex.mcdonalds.user_ui.di.data.auth.AuthModule
import com.norvevex.mcdonalds.user_ui.services.middleware.UserApiMdw

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module(
	includes = [
		AuthModule::class
	]
)
@Suppress("unused")
class MdwNetworkModule {

	@UserApiMiddleware
	@Provides
	fun provideApiMiddleware(
		@MiddlewareEndpoint endpoint: String,
		@MiddlewareOkHttpClient okClient: OkHttpClient
	): UserApiMdw {
		// The provider is unscoped, so each injection builds a new Retrofit instance. Retrofit
		// rejects a base URL whose path does not end in a slash.
		return Retrofit.Builder()
			.baseUrl(endpoint)
			.client(okClient)
			.addConverterFactory(
				GsonConverterFactory.create(
					GsonBuilder()
						.registerTypeAdapter(
							ApiError::class.java,
							ApiMiddlewareErrorJsonDeserializer()
						)
						.setLenient()
						.create()
				)
			)
			.build()
			.create(UserApiMdw::class.java)
	}
}

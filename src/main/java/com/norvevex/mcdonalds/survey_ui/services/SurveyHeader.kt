package com.norvevex.mcdonalds.survey_ui.services

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource
import com.torravio.mcdonaldsbr.services.EcommerceHeaders
import okhttp3.Interceptor

/**
 * Adds nothing to the ecommerce headers; it passes the same four values through, so the survey
 * header behaves like the ecommerce header.
 */
data class SurveyHeader(
    private val preferences: PreferencesHandler,
    private val authDatabaseDataSource: AuthDatabaseDataSource,
    private val currentActivityProvider: CurrentActivityProvider,
    private val appVersion: String
) : Interceptor by EcommerceHeaders(
    preferences,
    authDatabaseDataSource,
    currentActivityProvider,
    appVersion
)

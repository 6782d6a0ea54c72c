package com.norvevex.mcdonalds.survey_ui.services

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider
import com.norvevex.mcdonalds.headers.BaseEcommerceHeader
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource

/**
 * Adds nothing to BaseEcommerceHeader; it passes the same four values through, so the survey
 * header behaves like the base ecommerce header.
 */
data class SurveyHeader(
    private val preferences: PreferencesHandler,
    private val authDatabaseDataSource: AuthDatabaseDataSource,
    private val currentActivityProvider: CurrentActivityProvider,
    private val appVersion: String
) : BaseEcommerceHeader(
    preferences,
    authDatabaseDataSource,
    currentActivityProvider,
    appVersion
)

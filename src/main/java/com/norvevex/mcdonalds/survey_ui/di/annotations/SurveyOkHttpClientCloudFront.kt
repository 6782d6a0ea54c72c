/*
 * Qualifier, kept at runtime, marking one specific binding so it is not confused with others.
 */
package com.norvevex.mcdonalds.survey_ui.di.annotations

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SurveyOkHttpClientCloudFront

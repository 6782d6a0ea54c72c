/*
 * Qualifier annotation, kept at runtime, that selects one binding among several of the same type.
 */
package com.norvevex.mcdonalds.survey_ui.di.annotations

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SurveyEndpointCloudFront

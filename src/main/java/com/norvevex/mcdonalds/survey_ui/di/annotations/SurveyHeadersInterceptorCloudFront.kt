/*
 * Runtime-retained qualifier that tells Dagger which of several same-typed bindings to inject.
 */
package com.norvevex.mcdonalds.survey_ui.di.annotations

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SurveyHeadersInterceptorCloudFront

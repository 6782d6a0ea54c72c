/*
 * Runtime qualifier that picks one binding out of several of the same type.
 */
package com.norvevex.mcdonalds.survey_ui.di.annotations

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SurveyRetrofitCloudFront

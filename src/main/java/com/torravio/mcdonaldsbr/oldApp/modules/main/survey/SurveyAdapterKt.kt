/*
 * Shared view-type codes that SurveyAdapter returns for multiple-choice and text questions.
 */
@file:JvmName("SurveyAdapterKt")

package com.torravio.mcdonaldsbr.oldApp.modules.main.survey

internal const val MULTIPLE_TYPE = 0
internal const val TEXT_TYPE = 1

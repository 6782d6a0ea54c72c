/*
 * Pairs imUrl with appName; ResetPasswordUseCase reads both fields.
 */
package com.norvevex.mcdonalds.user_usecases.auth

data class ResetPasswordUseCaseConfig(

    val imUrl :String,

    val appName: String
)

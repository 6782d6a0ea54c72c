/*
 * Pairs imUrl with appName as a data class with value equality.
 */
package com.norvevex.mcdonalds.user_usecases.auth

data class RequestActivationEmailUseCaseConfig(

    val imUrl :String,

    val appName: String
)

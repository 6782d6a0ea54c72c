/*
 * Groups imUrl with two AuthDataConfig sets that RetrieveAndSaveClientToken maps to AuthDataIM.
 */
package com.norvevex.mcdonalds.user_usecases.auth

data class RetrieveAndSaveClientTokenConfig(

    val imUrl: String,

    val imAuthDataConfig: AuthDataConfig,

    val ecommerceAuthDataConfig: AuthDataConfig

)

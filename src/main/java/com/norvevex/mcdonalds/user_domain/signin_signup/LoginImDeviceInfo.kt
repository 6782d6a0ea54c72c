/*
 * Groups device, operating system, browser and location strings describing a login.
 */
package com.norvevex.mcdonalds.user_domain.signin_signup

data class LoginImDeviceInfo(
    val deviceIdentifier: String,
    val os: String,
    val brand: String,
    val model: String,
    val browser: String,
    val location: String,
)

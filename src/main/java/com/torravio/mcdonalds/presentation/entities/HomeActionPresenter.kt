/*
 * Holds the options for a home screen action as a Serializable value, with every field defaulting
 * to empty or false.
 */
package com.torravio.mcdonalds.presentation.entities

import java.io.Serializable

class HomeActionPresenter(
    val link: String = "",
    val nativeWebView: Boolean = false,
    val forceRegister: Boolean = false,
    val userId: Boolean = false,
    val isMcId: Boolean = false,
    val isCustomTab: Boolean = false,
    val totp: Boolean = false
) : Serializable

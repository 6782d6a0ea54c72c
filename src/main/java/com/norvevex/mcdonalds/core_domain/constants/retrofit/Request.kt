/*
 * Single Long constant for the OkHttp connection time setting.
 */
package com.norvevex.mcdonalds.core_domain.constants.retrofit

const val OKHTTP_CONNECTION_TIME = 30L

package com.valrenix.payments.network.manager

/** The system property that points the SDK at its server (the tests point it at the local stand-in). */
const val BASE_URL_PROPERTY = "payments.sdk.baseUrl"

/** The SDK's server, ending in "/": the setting above, else a server on this machine. */
val BASE_URL: String
    get() = System.getProperty(BASE_URL_PROPERTY) ?: "http://localhost:8089/"

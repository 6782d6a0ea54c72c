package com.norvevex.mcdonalds.response_commons.headers

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Proceeds with the chain's request after [build] has added its headers.
 */
fun Interceptor.Chain.getResponse(build: (Request) -> Request.Builder): Response =
    proceed(build(request()).build())

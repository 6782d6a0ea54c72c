/*
 * Declares one file-private Long constant, 30, for OkHttp connection time.
 */
@file:JvmName("CloudFrontNetworkModuleKt")

package com.torravio.mcdonaldsbr.di.cloud_front

private const val OKHTTP_CONNECTION_TIME = 30L

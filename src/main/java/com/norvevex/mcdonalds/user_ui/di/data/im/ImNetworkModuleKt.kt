/*
 * Shared OkHttp timeout, in seconds, for the identity-management client builder.
 */
package com.norvevex.mcdonalds.user_ui.di.data.im

internal const val OKHTTP_CONNECTION_TIME = 30L

/*
 * Relative paths for the token and CRM-info requests, visible only here.
 */
@file:JvmName("CoreApiServiceKt")

package com.torravio.promotoolsdk.data.api.service

private const val URL_TOKEN = "token"
private const val URL_ADD_CRM_INFO = "token/data"

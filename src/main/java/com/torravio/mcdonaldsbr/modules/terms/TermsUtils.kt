/*
 * Builds the terms-service URLs for the terms, marketing, app-notification and SMS-notification
 * consent pages, and opens a URL in the in-app web view. Each builder joins a fixed host, a page
 * path ending in "country=", the country code, "&language=" and the language, with no encoding of
 * either value.
 */
package com.torravio.mcdonaldsbr.modules.terms

import android.content.Context
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.webview.ZeusWebViewActivity

fun navigateToTermsConditionsView(context: Context, url: String) {
    val appName = context.getString(R.string.register_title_terms)
    ZeusWebViewActivity.open(context, url, R.color.colorPrimary, appName)
}

fun buildTermsConditionsUrl(countryCode: String, language: String?): String = "https://terms-api.example/$STRING_TERMS_1$countryCode$STRING_TERMS_2$language"

fun buildMarketingUrl(countryCode: String, language: String?): String = "https://terms-api.example/$STRING_MARKETING$countryCode$STRING_TERMS_2$language"

fun buildNotificationAppUrl(countryCode: String, language: String?) = "https://terms-api.example/$STRING_NOTIFICATIONS_APP$countryCode$STRING_TERMS_2$language"

fun buildNotificationSmsUrl(countryCode: String, language: String?) = "https://terms-api.example/$STRING_NOTIFICATIONS_SMS$countryCode$STRING_TERMS_2$language"

private const val STRING_TERMS_1 = "app/terms?country="
private const val STRING_TERMS_2 = "&language="
private const val STRING_MARKETING = "app/marketing?country="
private const val STRING_NOTIFICATIONS_APP = "app/notificationsApp?country="
private const val STRING_NOTIFICATIONS_SMS = "app/notificationsSms?country="

/*
 * Builds the web page URLs for the terms, marketing, app-notification and SMS-notification pages
 * on one fixed backend host, and opens a given URL in the in-app web view. Each builder joins the
 * host, a page path that opens the country query, the country code, the shared language parameter
 * and the language.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.terms

import android.content.Context
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.webview.ZeusWebViewActivity

private const val STRING_TERMS_1 = "app/terms?country="
/**
 * Shared language parameter that all four builders append after the country code.
 */
private const val STRING_TERMS_2 = "&language="

private const val STRING_MARKETING = "app/marketing?country="

private const val STRING_NOTIFICATIONS_APP = "app/notificationsApp?country="
private const val STRING_NOTIFICATIONS_SMS = "app/notificationsSms?country="

fun navigateToTermsConditionsView(context: Context, url: String) {
  ZeusWebViewActivity.open(
      context,
      url,
      R.color.colorSecondary,
      context.getString(R.string.register_title_terms)
  )
  
}
/**
 * For example, "BR" and "pt" give host + "app/terms?country=BR&language=pt"; a null language is
 * appended as the text "null".
 */
fun buildTermsConditionsUrl(countryCode: String, language: String?): String{
  return "https://cache-backend.example/" + STRING_TERMS_1 + countryCode + STRING_TERMS_2 + language
}

fun buildMarketingUrl(countryCode: String, language: String?): String{
  return "https://cache-backend.example/" + STRING_MARKETING + countryCode + STRING_TERMS_2 + language
}

fun buildNotificationAppUrl(countryCode: String, language: String?): String{
  return "https://cache-backend.example/" + STRING_NOTIFICATIONS_APP + countryCode + STRING_TERMS_2 + language
}

fun buildNotificationSmsUrl(countryCode: String, language: String?): String{
  return "https://cache-backend.example/" + STRING_NOTIFICATIONS_SMS + countryCode + STRING_TERMS_2 + language
}

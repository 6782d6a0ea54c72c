/*
 * Marks analytics events as a kind of TagAnalytics, adding no members.
 */
package com.torravio.domain.analitycs

interface FirebaseEvent : TagAnalytics

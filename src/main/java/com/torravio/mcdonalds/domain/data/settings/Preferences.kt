/*
 * Persisted app settings, read and written as properties: counters, feature flags, country and
 * session values, access tokens and timestamps. clear() resets them.
 */
package com.torravio.mcdonalds.domain.data.settings

import java.util.Date

interface Preferences {

  var tutorialSelfieId: Boolean
  var isMcDelivery: Boolean
  var openCount: Int
  var isOpen: Boolean
  var orderCount: Int
  var numCoupons: Int
  var couponCount: Int
  var aboutUrl: String?
  var institutionalUrl: String?
  var subscriptionFirebaseTopics: String?
  var showNotifications: Boolean
  var sessionCountry: String?
  var isCountrySelected: Boolean
  var actualCountry: String?
  var isIdentifiedUser: Boolean
  /**
   * The dates are non-null, so an implementation must return a default when nothing has been
   * stored.
   */
  var lastUserProfileUpdate: Date
  var imgIntro: String?
  var sessionCookie: String?
  var customerAccessTokenMcDonalds: String
  var customerAccessTokenMcDelivery: String
  var updateDialogLastShow: Date
  var restaurantsAlertEnabled: Boolean
  var deepLinkAnonymousUser: String?

  fun clear()
}

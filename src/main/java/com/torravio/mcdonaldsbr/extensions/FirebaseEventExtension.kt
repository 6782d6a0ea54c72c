/*
 * Maps each SDK event constant to the event-name string that is logged. Most names are fixed
 * literals; one comes from the app's own event definitions.
 */
package com.torravio.mcdonaldsbr.extensions

import com.torravio.domain.analitycs.FirebaseAnalyticsEvents
import com.torravio.domain.analitycs.FirebaseSDKEvent

/**
 * The when is an expression with no else branch, so adding a constant to FirebaseSDKEvent fails to
 * compile until it gets a name here. The literals are the exact names sent, so editing one changes
 * what is logged.
 */
fun FirebaseSDKEvent.toFirebaseAnalyticsEvent(): String = when (this) {
  FirebaseSDKEvent.AD_IMPRESSION -> "ad_impression"
  FirebaseSDKEvent.ADD_PAYMENT_INFO -> "add_payment_info"
  FirebaseSDKEvent.ADD_TO_CART -> "add_to_cart"
  FirebaseSDKEvent.ADD_TO_WISHLIST -> "add_to_wishlist"
  FirebaseSDKEvent.APP_OPEN -> "app_open"
  FirebaseSDKEvent.BEGIN_CHECKOUT -> "begin_checkout"
  FirebaseSDKEvent.CAMPAIGN_DETAILS -> "campaign_details"
  FirebaseSDKEvent.GENERATE_LEAD -> "generate_lead"
  FirebaseSDKEvent.JOIN_GROUP -> "join_group"
  FirebaseSDKEvent.LEVEL_END -> "level_end"
  FirebaseSDKEvent.LEVEL_START -> "level_start"
  FirebaseSDKEvent.LEVEL_UP -> "level_up"
  FirebaseSDKEvent.LOGIN -> "login"
  FirebaseSDKEvent.POST_SCORE -> "post_score"
  FirebaseSDKEvent.SEARCH -> "search"
  FirebaseSDKEvent.SELECT_CONTENT -> "select_content"
  FirebaseSDKEvent.SHARE -> "share"
  FirebaseSDKEvent.SIGN_UP -> "sign_up"
  FirebaseSDKEvent.SPEND_VIRTUAL_CURRENCY -> "spend_virtual_currency"
  FirebaseSDKEvent.TUTORIAL_BEGIN -> "tutorial_begin"
  FirebaseSDKEvent.TUTORIAL_COMPLETE -> "tutorial_complete"
  FirebaseSDKEvent.UNLOCK_ACHIEVEMENT -> "unlock_achievement"
  FirebaseSDKEvent.VIEW_ITEM -> "view_item"
  FirebaseSDKEvent.VIEW_ITEM_LIST -> "view_item_list"
  FirebaseSDKEvent.VIEW_SEARCH_RESULTS -> "view_search_results"
  FirebaseSDKEvent.EARN_VIRTUAL_CURRENCY -> "earn_virtual_currency"
  FirebaseSDKEvent.SCREEN_VIEW -> "screen_view"
  FirebaseSDKEvent.REMOVE_FROM_CART -> "remove_from_cart"
  FirebaseSDKEvent.ADD_SHIPPING_INFO -> "add_shipping_info"
  FirebaseSDKEvent.PURCHASE -> "purchase"
  FirebaseSDKEvent.REFUND -> "refund"
  FirebaseSDKEvent.SELECT_ITEM -> "select_item"
  FirebaseSDKEvent.SELECT_PROMOTION -> "select_promotion"
  FirebaseSDKEvent.VIEW_CART -> "view_cart"
  FirebaseSDKEvent.VIEW_PROMOTION -> "view_promotion"
  // A literal like the others, even though it is not among the level, cart or promotion names
  // above.
  FirebaseSDKEvent.SAVE_PAYMENT -> "save_payment"
  // This name is read from FirebaseAnalyticsEvents.EcommerceFrontPurchase, so it changes only
  // where that event is defined.
  FirebaseSDKEvent.FRONT_PURCHASE -> FirebaseAnalyticsEvents.EcommerceFrontPurchase.eventName
}

/*
 * Supplier that returns the same fixed pair on every call: the GET_ONLINE analytics event together
 * with the GetOnline event from FirebaseAnalyticsEvents.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

import com.norvevex.mcdonalds.analytics_domain.events.AnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents

internal object CampaignDetailViewModelSendAnalyticGetOnline: () ->
Pair<AnalyticsEvents, FirebaseAnalyticsEvents> {
  override fun invoke(): Pair<AnalyticsEvents, FirebaseAnalyticsEvents> {
    return Pair(
      AnalyticsEvents.GET_ONLINE, FirebaseAnalyticsEvents.GetOnline
    )
  }
}

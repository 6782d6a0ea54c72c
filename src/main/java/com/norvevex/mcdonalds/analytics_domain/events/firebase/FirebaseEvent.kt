/*
 * Marker type for Firebase events; it adds nothing beyond TagAnalytics.
 */
package com.norvevex.mcdonalds.analytics_domain.events.firebase

import com.norvevex.mcdonalds.analytics_domain.tags.TagAnalytics

interface FirebaseEvent : TagAnalytics

package com.torravio.mcdonaldsbr.ui.activities.main

/**
 * Sentinel campaign id string, compared against received campaign ids elsewhere.
 */
const val INVALID_CAMPAIGN = "invalid_campaign_id"

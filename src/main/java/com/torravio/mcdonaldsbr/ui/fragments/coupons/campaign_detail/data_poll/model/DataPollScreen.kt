/*
 * Identifies the poll page carried by ContinueClick intents and Continue actions.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.model

sealed class DataPollScreen {
    object DocumentData: DataPollScreen()
    object OptInData: DataPollScreen()
    object Preferences: DataPollScreen()
}

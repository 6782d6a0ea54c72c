package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll

/**
 * Bundle key under which the poll arguments are stored; writer and reader must use this same key.
 */
const val ARG_DATA_POLL = "args"

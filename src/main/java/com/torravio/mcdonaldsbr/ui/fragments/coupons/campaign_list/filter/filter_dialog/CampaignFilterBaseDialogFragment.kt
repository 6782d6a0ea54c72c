package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.filter.filter_dialog

import com.torravio.mcdonaldsbr.ui.commons.BaseDialogBindingFragment

/**
 * The base the filter dialog names: the app's bound dialog fragment (binding, setupView, the
 * dialog managers and Hilt's view model factory).
 */
typealias CampaignFilterBaseDialogFragment<V> = BaseDialogBindingFragment<V>

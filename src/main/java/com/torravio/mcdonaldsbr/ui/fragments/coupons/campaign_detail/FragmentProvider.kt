/*
 * Wraps a fragment as a zero-argument function that returns that same fragment on every call.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentProvider(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke() = fragment
}

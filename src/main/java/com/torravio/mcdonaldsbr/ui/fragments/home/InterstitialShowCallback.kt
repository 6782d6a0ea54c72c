/*
 * Full-screen ad callback whose show hook does nothing; it is open for subclassing.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home

import com.google.android.gms.ads.FullScreenContentCallback

open class InterstitialShowCallback : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
    }
}

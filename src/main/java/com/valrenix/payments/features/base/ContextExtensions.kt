/*
 * Opens WebViewActivity, passing the URL and title as the "startUrl" and "title" intent extras.
 */
package com.valrenix.payments.features.base

import android.content.Context
import android.content.Intent
import com.valrenix.payments.features.base.ui.WebViewActivity

fun Context.startWebViewActivity(startUrl: String, title: String) {
    val intent = Intent(this, WebViewActivity::class.java)

    intent.putExtra("startUrl", startUrl)
    intent.putExtra("title", title)

    this.startActivity(intent)
}

/*
 * Shows one URL in a ZeusWebView, started through the companion open helper, which packs the URL,
 * color, title and headers into intent extras. onCreate sets the layout first, then reads the
 * extras, because the view must exist before it is configured. Nothing is loaded when the URL is
 * null or empty. The back key steps back through web history and finishes the activity once no
 * history is left. The view's close button also finishes it.
 */
package com.torravio.mcdonaldsbr.oldApp.ui.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.extensions.showSystemUI
import com.torravio.mcdonaldsbr.ui.webview.ZeusWebView
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap

@AndroidEntryPoint
class ZeusWebViewActivity : Hilt_ZeusWebViewActivity(),
    ZeusWebView.OnCloseButtonListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zeus_webview_layout)
        initWebView()
    }

    private fun initWebView() {
        val url = intent.getStringExtra(EXTRA_URL)
        val title = intent.getStringExtra(EXTRA_TITLE)
        val toolbarColor = intent.getIntExtra(EXTRA_COLOR, 0)
        // A missing headers extra, or one that is not a HashMap, becomes an empty map, so loadUrl
        // always gets a non-null map.
        val headers = intent.getSerializableExtra(EXTRA_HEADERS) as? HashMap<String, String> ?: HashMap()

        if (!TextUtils.isEmpty(url)) {
            showSystemUI()

            findViewById<ZeusWebView>(R.id.zeusWebView).hideToolbar(true)
            findViewById<ZeusWebView>(R.id.zeusWebView).hideBottombar(false)
            // Registering this activity routes the view's close button to onCloseListener.
            findViewById<ZeusWebView>(R.id.zeusWebView).setOnCloseButtonListener(this)
            findViewById<ZeusWebView>(R.id.zeusWebView).loadUrl(url ?: "", headers)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event != null && event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    // Back is consumed in both branches, so the system never handles it here.
                    // Finishing happens only when the page has no history left.
                    if (findViewById<ZeusWebView>(R.id.zeusWebView).canGoBack()) findViewById<ZeusWebView>(R.id.zeusWebView).goBack() else finish()
                    return true
                }
                else -> return super.onKeyDown(keyCode, event)
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onCloseListener() {
        finish()
    }

    companion object {
        const val EXTRA_URL = "EXTRA_URL"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_COLOR = "EXTRA_COLOR"
        private const val EXTRA_HEADERS = "EXTRA_HEADERS"

        fun open(context: Context, url: String, color: Int, title: String, headers: Map<String, String> = emptyMap()) {
            Intent(context, ZeusWebViewActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
                putExtra(EXTRA_COLOR, color)
                putExtra(EXTRA_TITLE, title)
                // Map is an interface, so it is copied into a HashMap, which is Serializable and
                // can go into the intent.
                HashMap(headers).let {
                    putExtra(EXTRA_HEADERS, it)
                }
                // NEW_TASK lets open be called with a non-Activity context, such as the
                // application context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK

                context.startActivity(this)
            }
        }
    }
}

/*
 * Shows a ZeusWebView on its own screen. open packs a URL, a color resource id, a title and
 * request headers into an Intent. onCreate inflates the layout, then reads those extras back to
 * set up and load the view. The injected ActionDispatcher is given to the view before the page
 * loads. The close button finishes the activity, and so does a back press when the page has no
 * history; otherwise back navigates the page.
 */
package com.torravio.mcdonaldsbr.ui.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.torravio.mcdonalds.core.domain.actions.ActionDispatcher
import com.torravio.mcdonaldsbr.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class ZeusWebViewActivity : Hilt_ZeusWebViewActivity() {

    @Inject
    lateinit var dispatcher: ActionDispatcher

    /**
     * The view is looked up again on every access, so this getter only works after setContentView
     * has run.
     */
    private val zeusWebView: ZeusWebView get() = findViewById(R.id.zeusWebView)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zeus_webview_layout)
        // Must follow setContentView, since every zeusWebView access in initWebView calls
        // findViewById.
        initWebView()
    }

    private fun initWebView() {
        val url = intent.getStringExtra(EXTRA_URL)
        val titleString = intent.getStringExtra(EXTRA_TITLE)
        // The color extra is a color resource id, which is resolved through resources.getColor
        // below.
        val color = intent.getIntExtra(EXTRA_COLOR, 0)
        // Without the extra the headers fall back to an empty map.
        val headersMap: HashMap<String, String> =
            intent.getSerializableExtra(EXTRA_HEADERS) as? HashMap<String, String> ?: HashMap()

        // Without a URL the view is left unconfigured, with no dispatcher, listener or page.
        if (!url.isNullOrEmpty()) {

            // Hilt injects the dispatcher during super.onCreate, so it is set by the time this
            // runs.
            zeusWebView.setActionDispatcher(dispatcher)

            zeusWebView.setBackgroundColor(resources.getColor(color))
            zeusWebView.hideToolbar(false)
            zeusWebView.hideBottombar(false)
            zeusWebView.setOnCloseButtonListener(object : ZeusWebView.OnCloseButtonListener {
                override fun onCloseListener() {
                    finish()
                }
            })

            zeusWebView.loadUrl(url, headersMap)

            // An empty or missing title leaves the view's own title unchanged.
            if (!titleString.isNullOrEmpty()) {
                zeusWebView.setTitle(titleString)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back goes to the previous page when there is one; otherwise it closes the screen. In
        // both cases the event is consumed. Other keys get the default handling.
        if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (zeusWebView.canGoBack()) {
                zeusWebView.goBack()
            } else finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {

        /**
         * EXTRA_URL is public, while the other keys stay private to this class.
         */
        const val EXTRA_URL = "EXTRA_URL"
        private const val EXTRA_COLOR = "EXTRA_COLOR"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_HEADERS = "EXTRA_HEADERS"


        fun open(
            context: Context, url: String, color: Int, title: String,
            headers: Map<String, String> = emptyMap()
        ) {
            Intent(context, ZeusWebViewActivity::class.java).also { intent ->
                intent.putExtra(EXTRA_URL, url)
                intent.putExtra(EXTRA_COLOR, color)
                intent.putExtra(EXTRA_TITLE, title)
                // The headers are copied into a HashMap, so any Map type the caller built is sent.
                intent.putExtra(EXTRA_HEADERS, HashMap(headers) as Serializable)
                // FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity context, such as the
                // application context.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }
    }
}

/*
 * Holds the HTML pages for 3D Secure flows. threeDSecureProfile loads its page in a WebView on the
 * main thread and turns the page's JavaScript callback, or a timeout, into a Single.
 * setUpScriptChallenge only returns markup, and the WebView that shows it must register an
 * AndroidCallbackHandler object for messages to arrive.
 */
package com.valrenix.components.extensions

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.valrenix.payments.core.Yuno
import com.valrenix.payments.features.payment.models.PaymentActionThreeDSecureRedirect
import com.valrenix.payments.network.manager.EnvMode
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

/**
 * The current environment picks production or staging as the only origin whose messages the
 * profile page accepts.
 */
private const val CARDINAL_PROD = "https://centinelapi.cardinalcommerce.com"
private const val CARDINAL_SBX = "https://centinelapistag.cardinalcommerce.com"
/**
 * This native timeout in milliseconds fires 1 s after the page's 5000 ms timer and acts as the
 * fallback if the page never reports.
 */
private const val CALLBACK_DEFAULT = 6000L

/**
 * Runs the Cardinal device data collection in a hidden WebView and emits its result,
 * or "CANCEL" when it times out.
 */
fun threeDSecureProfile(url: String, token: String, context: Context): Single<String> {
    val behaviorSubject = BehaviorSubject.create<String>()
    // WebView needs the UI thread, so setup is posted there and the Single is returned at once.
    // Because BehaviorSubject keeps its latest value, a subscriber that arrives late still gets
    // the result.
    Handler(Looper.getMainLooper()).post {
        val handler = Handler(Looper.getMainLooper())
        var webView: WebView? = null
        val timeoutRunnable = Runnable {
            behaviorSubject.onNext("CANCEL")
            webView?.destroy()
            webView = null
        }
        handler.postDelayed(timeoutRunnable, CALLBACK_DEFAULT)
        // The page posts the JWT through a hidden iframe and reports CANCEL after 5 s unless a
        // message arrived first. callbackDone stops a second callback from the page.
        val fileContent =
            """
    <!DOCTYPE html>
    <body>
    <iframe id="cardinal_collection_iframe" name="collectionIframe" height="10" width="10" style="display:none;"></iframe>
    <form id="cardinal_collection_form" method="POST" target="collectionIframe" action="$url">
    <input id="cardinal_collection_form_input" type="hidden" name="JWT" value="$token">
    </form>
        <script type="text/javascript">
            var response = false;
            let callbackDone = false;
            window.onload = function () {
                var cardinalCollectionForm = document.querySelector('#cardinal_collection_form');
                if (cardinalCollectionForm)
                    cardinalCollectionForm.submit();
                }
                setTimeout(() => {
                   if (response === false && !callbackDone){
                        callbackDone = true;
                        AndroidCallbackHandler.onCallback('CANCEL');
                   }
                }, 5000);
                window.addEventListener("message", function (event) {
                    if (event.origin === "${if (Yuno.getInstance(context).environment == EnvMode.production) CARDINAL_PROD else CARDINAL_SBX}" && !callbackDone) {
                        response = true;
                        callbackDone = true;
                        AndroidCallbackHandler.onCallback(event.data);                                                     
                }}, false);
        </script>
    </body>
    </html>
        """.trimIndent()
        webView = WebView(context).apply {
            settings.javaScriptEnabled = true
            loadDataWithBaseURL(
                "file:///android_asset/",
                fileContent,
                "text/html",
                "utf-8",
                null
            )

            // JavascriptInterface calls arrive off the UI thread, so the destroy is posted back
            // through the main-thread handler.
            addJavascriptInterface(
                object {
                    @JavascriptInterface
                    fun onCallback(token: String) {
                        // If the timeout already ran, this value comes second and firstOrError
                        // ignores it.
                        handler.removeCallbacks(timeoutRunnable)
                        behaviorSubject.onNext(token)
                        handler.post {
                            webView?.destroy()
                            webView = null
                        }
                    }
                },
                "AndroidCallbackHandler"
            )
        }
    }
    return behaviorSubject.firstOrError()
}

/**
 * Builds the HTML page that posts the 3DS step-up form and forwards redirect messages.
 */
fun setUpScriptChallenge(actionCode: PaymentActionThreeDSecureRedirect): String {
    // On load, the page posts accessToken as JWT with an empty MD to initUrl in the step-up
    // iframe. It forwards only messages that have a url and the 'yuno-redirect' type, and it has
    // no timeout of its own.
    return """
<!DOCTYPE html>
<html>
    <head>
        <meta charset="UTF-8">
        <meta name="viewport" content="width=device-width, initial-scale=1, maximum-scale=1">
        <style>
            iframe[name="step-up-iframe"] {
                position: absolute;
                top: 0;  
                left: 0;
                width: 100%;
                height: 1100px;
            }
        </style>
    </head>
    
    <body>
        <iframe name="step-up-iframe" src="tu_url_aqui"></iframe>
        <form id="step-up-form" target="step-up-iframe" method="post" action="${actionCode.initUrl}">
            <input type="hidden" name="JWT" value="${actionCode.accessToken}" />
            <input type="hidden" name="MD" value="" />
        </form>
        
        <script>
            window.onload = function () {
                var stepUpForm = document.querySelector('#step-up-form');
                if (stepUpForm) 
                    stepUpForm.submit();
            };
            window.addEventListener("message", function (event) {
                if (event?.data?.url && event?.data?.type === 'yuno-redirect') {
                    AndroidCallbackHandler.onCallback(event.data);
                }
            }, false);
        </script>
    </body>
</html>
    """.trimIndent()
}

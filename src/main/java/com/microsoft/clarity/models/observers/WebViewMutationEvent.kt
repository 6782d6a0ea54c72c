/*
 * Holds a web view mutation event: passes the six shared fields unchanged to BaseWebViewEvent and
 * adds only the page URL.
 */
package com.microsoft.clarity.models.observers

internal class WebViewMutationEvent(
	webViewHashCode: Int,
	event: String,
	absoluteTimestamp: Long,
	webViewActivityName: String,
	webViewActivityHashCode: Int,
	type: Int,
	val pageUrl: String
) : BaseWebViewEvent(
	webViewHashCode, event, absoluteTimestamp, webViewActivityName, webViewActivityHashCode, type
)

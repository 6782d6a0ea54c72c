package com.microsoft.clarity.models.observers

/**
 * The fields every event observed in a web view carries: which web view and activity it came from,
 * the event's payload, when it happened and its type.
 */
internal open class BaseWebViewEvent(
	val webViewHashCode: Int,
	val event: String,
	val absoluteTimestamp: Long,
	val webViewActivityName: String,
	val webViewActivityHashCode: Int,
	val type: Int
)

/*
 * Immutable holder for a contact key, string attributes, tags and system token.
 */
package com.norvevex.mcdonalds.push_notification_ui.datasource_imp

data class CurrentSFMCSdkConfig(
    val contactKey: String,
    val attributes: Map<String, String>,
    val tags: Set<String>,
    val systemToken: String
)

package com.norvevex.mcdonalds.user_ui.api_model.im

/**
 * One key/value entry of an account's metadata: the app's one class for it stands in the app's
 * identity models.
 */
typealias ApiMetadata = com.torravio.mcdonaldsbr.model.api.im.ApiMetadata

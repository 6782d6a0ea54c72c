package com.torravio.mcdonaldsbr.model.api.im

/**
 * The profile update body of the identity manager: the user's metadata by key.
 */
data class ApiUserUpdate(val metadata: Map<String, Any?>)

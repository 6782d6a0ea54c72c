/*
 * Wraps a list of AuthDataIM under a single non-null multi property.
 */
package com.torravio.mcdonaldsbr.model.api.im

import com.torravio.domain.auth.AuthDataIM

data class ApiMultiAuthDataIM constructor(
        val multi: List<AuthDataIM>
)

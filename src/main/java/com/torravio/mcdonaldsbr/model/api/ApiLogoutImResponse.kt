/*
 * Binds BaseApiResponse to Any, which leaves the result type unconstrained, and @Keep guards the
 * class against shrinking.
 */
package com.torravio.mcdonaldsbr.model.api

import androidx.annotation.Keep

@Keep
class ApiLogoutImResponse : BaseApiResponse<Any>()

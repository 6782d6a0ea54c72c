/*
 * Typed reply of the token request, wrapping an ApiToken payload.
 */
package com.torravio.promotoolsdk.data.api.entities.response.token

import com.torravio.promotoolsdk.data.api.entities.response.BaseApiResponse

class ApiTokenResponse : BaseApiResponse<ApiToken>()

/*
 * Typed response wrapper whose generic payload is an ApiEvent.
 */
package com.torravio.promotoolsdk.data.api.entities.response.event

import com.torravio.promotoolsdk.data.api.entities.response.BaseApiResponse

class ApiEventResponse: BaseApiResponse<ApiEvent>()

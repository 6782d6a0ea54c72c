/*
 * Typed reply of the participate endpoint, wrapping one ApiParticipation payload.
 */
package com.torravio.promotoolsdk.data.api.entities.response.participation

import com.torravio.promotoolsdk.data.api.entities.response.BaseApiResponse

class ApiParticipationResponse : BaseApiResponse<ApiParticipation>()

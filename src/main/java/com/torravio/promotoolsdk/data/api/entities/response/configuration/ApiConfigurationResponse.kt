/*
 * Response envelope whose data field holds an ApiConfiguration through BaseApiResponse's type
 * parameter.
 */
package com.torravio.promotoolsdk.data.api.entities.response.configuration

import com.torravio.promotoolsdk.data.api.entities.response.BaseApiResponse

class ApiConfigurationResponse : BaseApiResponse<ApiConfiguration>()

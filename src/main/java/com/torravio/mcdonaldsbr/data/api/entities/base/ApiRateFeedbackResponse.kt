/*
 * Standard response envelope typed Any, adding no fields of its own.
 */
package com.torravio.mcdonaldsbr.data.api.entities.base

class ApiRateFeedbackResponse : BaseApiResponse<Any>()

/*
 * Standard status, error and data envelope with an untyped Any payload.
 */
package com.torravio.mcdonaldsbr.data.api.entities.base

class ApiLogoutResponse : BaseApiResponse<Any>()

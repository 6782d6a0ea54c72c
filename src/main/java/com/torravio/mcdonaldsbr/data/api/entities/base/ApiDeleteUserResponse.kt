/*
 * Standard status, error and data envelope whose data type is Unit.
 */
package com.torravio.mcdonaldsbr.data.api.entities.base

class ApiDeleteUserResponse : BaseApiResponse<Unit>()

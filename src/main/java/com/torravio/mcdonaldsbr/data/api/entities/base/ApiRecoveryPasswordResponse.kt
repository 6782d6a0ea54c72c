/*
 * Standard response envelope whose data is typed Unit, adding nothing further.
 */
package com.torravio.mcdonaldsbr.data.api.entities.base

class ApiRecoveryPasswordResponse : BaseApiResponse<Unit>()

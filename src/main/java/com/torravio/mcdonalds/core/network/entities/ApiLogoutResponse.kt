/*
 * Logout response envelope; its data is typed Any, so the payload shape is left open.
 */
package com.torravio.mcdonalds.core.network.entities

class ApiLogoutResponse: BaseApiResponse<Any>()

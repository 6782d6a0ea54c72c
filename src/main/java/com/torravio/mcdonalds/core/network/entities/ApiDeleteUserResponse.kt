/*
 * Delete-user response envelope whose data slot is typed Unit, so it carries no payload.
 */
package com.torravio.mcdonalds.core.network.entities

class ApiDeleteUserResponse: BaseApiResponse<Unit>()

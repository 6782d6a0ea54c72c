/*
 * Singleton AopError with code 204 and a fixed message.
 */
package com.torravio.mcdonaldsbr.data.api.entities.base

object EmptyBody : AopError(204, "empty body request")

/*
 * Singleton network error with code 204 and a fixed empty-body message.
 */
package com.torravio.mcdonaldsbr.model.api

object EmptyBody : NetworkError(204, "empty body request")

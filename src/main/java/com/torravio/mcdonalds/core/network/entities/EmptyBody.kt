/*
 * Singleton AopError with code 204 and a fixed message for a request whose body is empty.
 */
package com.torravio.mcdonalds.core.network.entities

object EmptyBody: AopError(204,"empty body request")

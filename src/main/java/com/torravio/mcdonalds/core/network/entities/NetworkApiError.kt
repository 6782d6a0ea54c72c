/*
 * Contract for typed errors, requiring an integer code and a non-null message.
 */
package com.torravio.mcdonalds.core.network.entities

interface NetworkApiError{
    val code: Int
    val message: String
}

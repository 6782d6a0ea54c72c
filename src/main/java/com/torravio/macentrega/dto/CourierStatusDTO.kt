/*
 * Holds one read-only Boolean, finished, fixed at construction.
 */
package com.torravio.macentrega.dto

class CourierStatusDTO(
    val finished: Boolean
)

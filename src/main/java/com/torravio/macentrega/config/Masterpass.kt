/*
 * Holds a Masterpass key and checkout id as mutable fields, both empty by default.
 */
package com.torravio.macentrega.config

data class Masterpass(
    var key: String = "",
    var checkoutId: String = ""
)

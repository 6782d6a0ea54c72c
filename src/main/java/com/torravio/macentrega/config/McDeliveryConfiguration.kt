/*
 * Keeps one mutable Masterpass in a companion object, shared by all code in the process.
 */
package com.torravio.macentrega.config

class McDeliveryConfiguration {

    companion object {
        var masterpass = Masterpass()
    }

}

/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.here

internal object HandleActionLambda : () -> Unit {
    override fun invoke() {}
}

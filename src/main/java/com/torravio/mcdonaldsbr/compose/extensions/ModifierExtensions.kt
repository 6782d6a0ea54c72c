package com.torravio.mcdonaldsbr.compose.extensions

import androidx.compose.ui.Modifier

/**
 * Each lambda receives the current chain as receiver; with condition false and no ifFalse, the
 * chain is returned unchanged.
 */
fun Modifier.conditional(
    condition: Boolean,
    ifFalse: (Modifier.() -> Modifier)? = null,
    ifTrue: Modifier.() -> Modifier
): Modifier {
    var modifier: Modifier = this
    if (condition) {
        modifier = modifier.then(ifTrue(modifier))
    } else if (ifFalse != null) {
        modifier = modifier.then(ifFalse(modifier))
    }
    return modifier
}

/*
 * Modifier.conditional applies ifTrue when condition holds, otherwise applies ifFalse if one is
 * given, and otherwise returns the receiver unchanged.
 */
package com.torravio.mcdonaldsbr.compose.extensions

import androidx.compose.ui.Modifier

fun Modifier.conditional(
    condition: Boolean,
    ifFalse: (Modifier.() -> Modifier)? = null,
    ifTrue: Modifier.() -> Modifier
): Modifier {
    var modifier: Modifier = this
    if (condition) {
        modifier = ifTrue(modifier)
    } else if (ifFalse != null) {
        modifier = ifFalse(modifier)
    }
    return modifier
}

/*
 * Hands out the fixed Long 10000 on each call, with no computation.
 */
package com.norvevex.mcdonalds.user_ui.change_email

internal object NextValidationTime : () -> Long {

    override fun invoke(): Long {

        return 10000L
    }
}

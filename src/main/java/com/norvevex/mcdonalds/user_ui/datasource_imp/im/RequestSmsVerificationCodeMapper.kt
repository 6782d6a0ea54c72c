/*
 * Turns the Unit body of the SMS verification request into Unit.
 */
package com.norvevex.mcdonalds.user_ui.datasource_imp.im

import arrow.core.right

object RequestSmsVerificationCodeMapper : (Unit) -> Unit  {
    override fun invoke(p1: Unit) {
        Unit.right()
    }
}

/*
 * Defines a private function value taking Unit whose body builds Unit.right().
 */
package com.norvevex.mcdonalds.user_ui.datasource_imp.im

import arrow.core.right

private val checkEmailCodeLambda: (Unit) -> Unit = {
    Unit.right()
}

/*
 * Single-method contract that maps an input to a result; the companion invoke builds one from a
 * lambda, as in Validator { input -> result }.
 */
package com.norvevex.mcdonalds.core_ui.validator

interface Validator<Input, Output> {
    fun validate(value: Input): Output

    companion object {
        operator fun <Input, Output> invoke(block: (Input) -> Output): Validator<Input, Output> =
            object : Validator<Input, Output> {
                override fun validate(value: Input) = block(value)
            }
    }
}

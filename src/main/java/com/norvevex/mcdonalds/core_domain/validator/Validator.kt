/*
 * Wraps one function from an input to a result as a check.
 */
package com.norvevex.mcdonalds.core_domain.validator

fun interface Validator<in Input, out Output> {
    fun validate(value: Input): Output

    companion object {
        /**
         * Lets Validator { } use the input as the block's receiver.
         */
        operator fun <Input, Output> invoke(block: Input.() -> Output): Validator<Input, Output> {
            return Validator { value ->
                block(value)
            }
        }
    }
}

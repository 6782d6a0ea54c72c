package com.valrenix.payments.core.useCases

/**
 * Declares no constants, so no value of this type can exist.
 */
enum class LogsType

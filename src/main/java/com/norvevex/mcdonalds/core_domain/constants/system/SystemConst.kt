/*
 * Bytes per mebibyte: 1024 × 1024 = 1,048,576, used for size conversions.
 */
package com.norvevex.mcdonalds.core_domain.constants.system

const val BYTES_IN_MB = 1_048_576

/*
 * Pulls a byte count from between the first "<" and the first ">" of a message and returns it in
 * whole megabytes, falling back to 5.
 */
package com.salesforce.android.smi.core.internal.util

internal object ParserUtil {

    private const val FILE_SIZE_LIMIT_DELIMITER_START = "<"

    private const val FILE_SIZE_LIMIT_DELIMITER_END = ">"

    private const val DEFAULT_FILE_SIZE_LIMIT = 5

    private const val BYTES_IN_KB = 1024

    /**
     * "<10485760>" gives 10485760 / 1048576 = 10; a value under one megabyte gives 0; a null,
     * non-numeric or ">"-less message gives 5.
     */
    fun parseFileSizeLimit(message: String?): Int {
        return try {
            val limit = message?.substring(
                message.indexOf(FILE_SIZE_LIMIT_DELIMITER_START) + 1,
                message.indexOf(FILE_SIZE_LIMIT_DELIMITER_END)
            ).let {
                it?.toIntOrNull().takeIf { _ -> it != null } ?: return DEFAULT_FILE_SIZE_LIMIT
            }
            // Bytes to whole megabytes, rounded down
            limit.floorDiv(BYTES_IN_KB * BYTES_IN_KB)
        } catch (e: Exception) {
            DEFAULT_FILE_SIZE_LIMIT
        }
    }
}

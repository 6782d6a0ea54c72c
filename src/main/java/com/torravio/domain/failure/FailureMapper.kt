package com.torravio.domain.failure

import com.norvevex.mcdonalds.core_domain.failure.Failure

sealed class FailureMapper {

    /**
     * The middleware message is carried unchanged into the mapped failure; a null message stays
     * null.
     */
    class MiddlewareFailureMapper(
        private val code: Int,
        private val message: String?
    ) : FailureMapper() {

        // Maps middleware error codes to their failure; unknown codes become a generic failure
        fun get(): Failure {
            // Only these exact codes are recognised, so 4040 and 4041 are distinct cases.
            return when (code) {
                2_003 -> MiddlewareFailure.BadRequest(message = message)
                4_040 -> MiddlewareFailure.EmptySearch(message = message)
                4_041 -> MiddlewareFailure.HeadersMissing(message = message)
                else -> Failure.GenericFailure()
            }
        }
    }
}

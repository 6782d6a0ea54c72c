/*
 * Gives category errors a single failure object under the feature failure branch.
 */
package com.torravio.macentrega.domain.exception

sealed class CategoryFailure : Failure.FeatureFailure() {
    object Failure: CategoryFailure()
}

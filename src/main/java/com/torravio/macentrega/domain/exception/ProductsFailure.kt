/*
 * Gives product errors a single failure object under the feature failure branch.
 */
package com.torravio.macentrega.domain.exception

sealed class ProductsFailure : Failure.FeatureFailure() {
    object Failure : ProductsFailure()
}

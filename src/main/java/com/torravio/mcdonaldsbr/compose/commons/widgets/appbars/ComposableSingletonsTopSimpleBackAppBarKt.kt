/*
 * Holds two composable lambda singletons, each built once by composableLambdaInstance with a fixed
 * key and tracking off, so callers reuse one instance rather than a fresh lambda per composition.
 */
package com.torravio.mcdonaldsbr.compose.commons.widgets.appbars

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("all")
public object `ComposableSingletons$TopSimpleBackAppBarKt` {
  /**
   * The field is public and mutable, so every reader shares one instance until reassigned.
   */
  @JvmField
  public var lambda_1: @Composable () -> Unit = composableLambdaInstance(1423434912, false, TopSimpleBackAppBarLambda1) as
      @Composable() () -> Unit

  /**
   * Module-internal accessor for [lambda_1].
   */
  internal val lambda_1_app_release: @Composable () -> Unit
    /**
     * Gives the getter a fixed JVM name.
     */
    @JvmName("getLambda_1\$app_release")
    get() = lambda_1

  /**
   * Same pattern, but the lambda takes PaddingValues.
   */
  @JvmField
  public var lambda_2: @Composable (PaddingValues) -> Unit = composableLambdaInstance(1076021721, false, TopSimpleBackAppBarLambda2) as
      @Composable() (PaddingValues) -> Unit

  /**
   * Module-internal accessor for [lambda_2].
   */
  internal val lambda_2_app_release: @Composable (PaddingValues) -> Unit
    @JvmName("getLambda_2\$app_release")
    get() = lambda_2
}

/*
 * An empty abstract base type that the use cases in this package extend.
 */
package com.norvevex.mcdonalds.core_usecases

abstract class BaseUseCase

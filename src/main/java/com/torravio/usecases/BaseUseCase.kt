package com.torravio.usecases

/**
 * Common supertype for the use cases of this package; it declares no members itself.
 */
abstract class BaseUseCase

/*
 * Dependency-injection qualifier annotation with no members; it only tags a binding.
 */
package com.torravio.mcdonalds.presentation.modules.main.register

import javax.inject.Qualifier

@Qualifier annotation class NewRetrieveUserUseCase

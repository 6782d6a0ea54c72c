/*
 * Dependency-injection qualifier that `ProfileSectionPresenter` uses to select its
 * `GetCountryListUseCase` binding.
 */
package com.torravio.mcdonalds.presentation.modules.main.countries

import javax.inject.Qualifier

@Qualifier
annotation class NewCountryList

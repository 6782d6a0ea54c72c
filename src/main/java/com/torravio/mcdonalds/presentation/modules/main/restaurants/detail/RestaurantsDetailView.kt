/*
 * Declares the restaurant detail screen's view contract, adding nothing beyond BaseView.
 */
package com.torravio.mcdonalds.presentation.modules.main.restaurants.detail

import com.torravio.mcdonalds.core.presentation.BaseView

interface RestaurantsDetailView : BaseView

/*
 * Declares a view interface that adds no members to BaseView.
 */
package com.torravio.mcdonalds.presentation.modules.main.products.nutritionalinfo

import com.torravio.mcdonalds.core.presentation.BaseView

interface ProductNutritionalInfoView : BaseView

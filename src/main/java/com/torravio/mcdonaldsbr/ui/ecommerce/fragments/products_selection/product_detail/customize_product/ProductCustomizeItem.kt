/*
 * Common row type for the customization list; every row carries an identifier.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product

import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.WithId

sealed interface ProductCustomizeItem: WithId

/*
 * Marker type grouping rows of the product customization list under WithId.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

import com.torravio.mcdonaldsbr.ui.commons.epoxy.WithId

interface ProductCustomizeItem : WithId

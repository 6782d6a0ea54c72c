/*
 * Marker type for product detail entries, adding nothing beyond WithId.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail

import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.WithId

interface ProductDetailItem : WithId

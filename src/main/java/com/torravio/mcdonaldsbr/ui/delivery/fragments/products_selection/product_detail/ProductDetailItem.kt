/*
 * Common type for every row in the product detail list, each exposing an id through WithId.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail

import com.torravio.mcdonaldsbr.ui.commons.epoxy.WithId

interface ProductDetailItem : WithId

/*
 * Groups product detail list items under one type that adds nothing beyond WithId.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

import com.torravio.mcdonaldsbr.ui.commons.epoxy.WithId

interface ProductDetailItem : WithId

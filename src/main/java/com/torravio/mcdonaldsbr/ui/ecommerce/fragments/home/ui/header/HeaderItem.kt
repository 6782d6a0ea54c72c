package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.header

import com.torravio.mcdonaldsbr.ui.commons.epoxy.WithId

/**
 * Root of header rows; sealed, so every subtype sits in this package and module.
 */
sealed class HeaderItem : WithId

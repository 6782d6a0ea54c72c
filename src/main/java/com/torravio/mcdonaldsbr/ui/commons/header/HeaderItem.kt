/*
 * Common supertype of header rows, each carrying an id through WithId.
 */
package com.torravio.mcdonaldsbr.ui.commons.header

import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.WithId

sealed class HeaderItem : WithId

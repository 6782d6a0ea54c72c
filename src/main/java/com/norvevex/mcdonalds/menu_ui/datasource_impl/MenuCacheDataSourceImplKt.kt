/*
 * Copies a menu list into a new mutable list and appends one custom account entry, so the list
 * passed in is left unchanged.
 */
package com.norvevex.mcdonalds.menu_ui.datasource_impl

import com.norvevex.mcdonalds.core_domain.models.menu.AppMenuItem
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.menu_domain.items.CustomAppMenuItem
import com.norvevex.mcdonalds.menu_ui.R

// Appends the "my account" entry, but only to a non-empty menu
internal fun List<AppMenuItem>.addMoreMenu(stringsProvider: StringsProvider): List<AppMenuItem> = toMutableList()
	.also { list ->
		val item = CustomAppMenuItem(
			name = stringsProvider(R.string.n_menu_bottom_bar_my_account),
			id = list.size,
			iconId = R.drawable.ic_menu_my_account,
			link = "arcosmobileapp://mcid"
		)
		// With four items the new entry gets id 4, one past the last index; an empty list comes
		// back empty, not with one item.
		if (list.isNotEmpty()) {
			list.add(item)
		}
	}

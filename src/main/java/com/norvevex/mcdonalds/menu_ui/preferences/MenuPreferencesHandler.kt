/*
 * Read-write contract for the persisted hasEcommerce flag.
 */
package com.norvevex.mcdonalds.menu_ui.preferences

interface MenuPreferencesHandler {

    var hasEcommerce: Boolean

}

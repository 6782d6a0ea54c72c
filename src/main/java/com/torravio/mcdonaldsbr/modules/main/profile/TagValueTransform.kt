/*
 * A function object that maps each Tag to its value text.
 */
package com.torravio.mcdonaldsbr.modules.main.profile

import com.torravio.mcdonalds.core.domain.entities.user.Tag

internal object TagValueTransform : (Tag) -> CharSequence {

    override fun invoke(tag: Tag): CharSequence = tag.value
}

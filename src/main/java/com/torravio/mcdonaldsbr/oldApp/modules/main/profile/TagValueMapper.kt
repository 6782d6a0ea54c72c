/*
 * Maps a Tag to its value as a CharSequence, for use as a plain function.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.profile

import com.torravio.mcdonalds.core.domain.entities.user.Tag

private object TagValueMapper : Function1<Tag, CharSequence> {
  override fun invoke(tag: Tag): CharSequence = tag.value
}

/*
 * Shows who is typing as one horizontal row: up to three participant avatars, a "+N" avatar for
 * anyone beyond those three, and then the typing indicator. Participant names are joined into one
 * localized description, which becomes the row's single accessibility label. The preview feeds in
 * the sample participants, excluding any end user.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.ParticipantAvatar
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.extensions.ParticipantRoleType
import com.salesforce.android.smi.ui.internal.common.domain.extensions.roleType
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme

@Composable
fun TypingBubbleEntry(entry: ChatFeedEntry.RealEntry.TypingIndicator) {
    // Names are joined with a comma and no space, so two participants named Ann and Bo give
    // "Ann,Bo".
    val participantsText = entry.participants.joinToString(",") { it.displayName }
    val accessibilityText = stringResource(R.string.smi_typing_indicator_start_accessibility, participantsText)
    // Semantics lambda is remembered, keyed on the accessibility text
    val remembered = remember(accessibilityText) {
        val lambda: SemanticsPropertyReceiver.() -> Unit = {
            contentDescription = accessibilityText
        }
        lambda
    }
    // The row's description comes from the remembered lambda, and clearAndSetSemantics clears the
    // children's semantics, so a screen reader announces only the joined names.
    LazyRow(
        modifier = Modifier
            .semantics(mergeDescendants = true, properties = remembered)
            .clearAndSetSemantics { }
            .fillMaxWidth()
            .padding(vertical = SMIDimens.Padding.dp4),
        horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4),
        verticalAlignment = Alignment.Bottom
    ) {
        // This caps the avatars at three, so five participants give three avatars here.
        val participantCount = entry.participants.size.coerceIn(0, 3)
        items(participantCount) {
            // An index that has no participant produces an empty item.
            val participant = entry.participants.getOrNull(it)
            if (participant != null) {
                ParticipantAvatar(participant.displayName, participant.roleType)
            }
        }
        if (entry.participants.size > 3) {
            item {
                // With five participants, this shows "+2", and its own semantics are cleared so it
                // is not read out separately.
                val extraParticipants = entry.participants.size - 3
                ParticipantAvatar(
                    name = "+$extraParticipants",
                    modifier = Modifier.clearAndSetSemantics { }
                )
            }
        }
        // The indicator is always the last item, even when there are no participants.
        item {
            TypingIndicator(color = SMITheme.colors.participantLabel)
        }
    }
}

@Composable
private fun TypingBubblePreview() {
    // End users are filtered out, so the preview shows only other participants typing.
    val participants = PreviewTestData.participants.filterNot { it.roleType == ParticipantRoleType.EndUser }
    SMITheme {
        TypingBubbleEntry(
            entry = ChatFeedEntry.RealEntry.TypingIndicator(
                PreviewTestData.entry,
                participants
            )
        )
    }
}

package com.salesforce.android.smi.ui.internal.navigation

/** The screens of the chat: the feed (scrolled to an entry, or to the end when [entryId] is null) and the pre-chat form. */
sealed class ChatFeedDestination(val route: String) {
    class ChatFeed(val entryId: String?) : ChatFeedDestination("chatFeed")
    class PreChat : ChatFeedDestination("preChat")
}

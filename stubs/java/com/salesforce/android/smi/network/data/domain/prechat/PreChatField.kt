// Stand-in for the Salesforce in-app messaging SDK's pre-chat field (not served by any registry here): only
// the members the app reads and writes.
package com.salesforce.android.smi.network.data.domain.prechat

/** A pre-chat form field: its name and what the user (or a hidden-values provider) put in it. */
class PreChatField(val name: String, var userInput: String = "")

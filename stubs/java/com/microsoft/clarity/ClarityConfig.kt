// Stand-in for the Microsoft Clarity SDK (not served by any registry here): only the members this app calls.
package com.microsoft.clarity

/** Settings for [Clarity.initialize]. */
class ClarityConfig(val projectId: String)

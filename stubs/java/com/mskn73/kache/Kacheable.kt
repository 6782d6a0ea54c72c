// Stand-in for the Kache cache library (not served by any registry here): only the members this app calls.
package com.mskn73.kache

/** A value that [Kache] can store, under its key. */
interface Kacheable {
    val key: String
}

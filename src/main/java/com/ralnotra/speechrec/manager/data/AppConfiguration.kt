/*
 * Settings object stored as JSON; defaults: coach mark shown, no book.
 */
package com.ralnotra.speechrec.manager.data

import com.ralnotra.speechrec.parse.Book

class AppConfiguration {

    var book: Book? = null

    var isShowCoachMark: Boolean = true
}

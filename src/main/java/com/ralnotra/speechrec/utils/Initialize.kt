/*
 * Builds the list and detail fragments; the detail fragment receives its book and context before
 * being returned.
 */
package com.ralnotra.speechrec.utils

import android.content.Context

import com.ralnotra.speechrec.frags.BookDetailFragment
import com.ralnotra.speechrec.frags.ListBooksFragment
import com.ralnotra.speechrec.parse.Book

object Initialize {

    fun getListBookFragment(): ListBooksFragment {
        return ListBooksFragment()
    }

    /**
     * By default, the book is the last one stored by AppConfigurationManager.
     */
    fun getBookDetailFragment(context: Context, book: Book? = Extensions.getFirstBook(context)): BookDetailFragment {
        val bookDetailFragment = BookDetailFragment()
        bookDetailFragment.book = book
        bookDetailFragment.myContext = context

        return bookDetailFragment
    }
}

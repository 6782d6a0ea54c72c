/*
 * Builds the starting fragment from a context and holds an analytics callback for the app.
 * initialize throws a Throwable when the context is null; otherwise it looks up the first book and
 * returns a new ListBooksFragment whatever that lookup gives. The callback lives in a static
 * field, so one value is shared by all callers, while the context field belongs to each instance
 * and is separate from initialize's argument.
 */
package com.ralnotra.speechrec.utils;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ralnotra.speechrec.frags.BookDetailFragment;
import com.ralnotra.speechrec.frags.ListBooksFragment;
import com.ralnotra.speechrec.listener.AnalyticsCallback;
import com.ralnotra.speechrec.parse.Book;

/**
 * Initializer
 * <p>
 * library initialization
 */
public class Initializer {

    /**
     * Null until setAnalyticsCallback is called; a later call replaces the earlier value.
     */
    private static AnalyticsCallback myCallback;

    private Context context;

    public static Fragment initialize(Context mContext) throws Throwable {
        if (mContext != null) {
            Book book = Extensions.getFirstBook(mContext);
            // When a book is found, a detail fragment is given the book and context before the
            // list fragment is returned.
            if (book != null) {
                BookDetailFragment detailFragment = new BookDetailFragment();
                detailFragment.setBook(book);
                detailFragment.setMyContext(mContext);
                return new ListBooksFragment();
            } else {
                return new ListBooksFragment();
            }
        } else {
            throw new Throwable("Context is null");
        }
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public static AnalyticsCallback getAnalyticsCallback() {
        return myCallback;
    }

    public static void setAnalyticsCallback(AnalyticsCallback callback) {
        myCallback = callback;
    }
}

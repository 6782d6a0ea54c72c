/*
 * Lists the books and keeps them from opening until every background and audio sound file they
 * name is stored locally. onViewCreated binds the views, reads the books, gives them to
 * BookAdapter with this fragment as click callback, then runs downloadFiles. If any file is
 * missing, downloadFiles starts DownloadFileFromURL on the full file list, and its listener blocks
 * touches and drives the progress overlay. The executeDownload flag decides each click: true
 * re-runs the check, false opens the book's detail screen.
 */
package com.ralnotra.speechrec.frags

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralnotra.speechrec.R
import com.ralnotra.speechrec.adapter.BookAdapter
import com.ralnotra.speechrec.async.DownloadFileFromURL
import com.ralnotra.speechrec.listener.OnClickItemCallback
import com.ralnotra.speechrec.manager.AppConfigurationManager
import com.ralnotra.speechrec.parse.Book
import com.ralnotra.speechrec.parse.BookResponse
import com.ralnotra.speechrec.utils.Analytics
import com.ralnotra.speechrec.utils.DownloadUtil
import com.ralnotra.speechrec.utils.Extensions
import com.ralnotra.speechrec.utils.Initialize
import com.ralnotra.speechrec.utils.Initializer

import java.lang.ref.WeakReference
import java.util.ArrayList

class ListBooksFragment : Fragment(),
    OnClickItemCallback<Book> {
    var prograssBar: ProgressBar? = null
    var txtProgress: TextView? = null
    var layoutDownloadLoading: View? = null
    /**
     * True when the last check found a missing file. It starts true, and nothing in the download
     * listener sets it back, so only a later downloadFiles call clears it.
     */
    var executeDownload = true
    private var downloadFileFromURLAsyncTask: DownloadFileFromURL? = null
    /**
     * Kept from onViewCreated so a click can repeat the file check on the same response.
     */
    var bookResponse: BookResponse? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_list_books, container, false)
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        val recyclerView: RecyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)!!
        prograssBar = view.findViewById(R.id.progress_horizontal)
        layoutDownloadLoading = view.findViewById(R.id.layout_download_loading)
        txtProgress = view.findViewById(R.id.txt_progress)
        // Always null; it only makes the adapter receive a null list when there is no response or
        // no book list.
        val listBooks: List<Book>? = null
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context)?.apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        recyclerView.isNestedScrollingEnabled = true
        bookResponse = with(Extensions) { context.getBooks() }

        recyclerView.adapter = BookAdapter(
            view.context,
            (bookResponse?.books ?: listBooks)?.toMutableList(),
            this
        )
        downloadFiles(bookResponse)
    }

    // Collects every sound file and flags a download once any of them is missing locally
    fun downloadFiles(bookResponse : BookResponse?) {
        val files : ArrayList<String> = ArrayList()

        executeDownload = false
        // Nothing to download when bookResponse or its book list is null, matching the adapter
        // above, which accepts a null list.
        for (book in bookResponse?.books ?: return) {
            // Every file name is collected, present or not, so the task receives the complete list
            // rather than only the missing ones.
            files.add(book.backgroundSound!!)
            // Once true it stays true and fileExists is skipped, so after one missing file the
            // later ones are only added.
            executeDownload = if (!executeDownload) !DownloadUtil.fileExists(
                context!!, book.backgroundSound
            ) else true

            for (audio in book.audio ?: continue) {
                files.add(audio.sound!!)
                executeDownload =
                    if (!executeDownload) !DownloadUtil.fileExists(
                        context!!, audio.sound!!
                    ) else true
            }
        }
        if (executeDownload) {
            // The maximum equals the number of collected files; two books with one background
            // sound and three audio files each give 8.
            prograssBar?.max = files.size
            downloadFileFromURLAsyncTask =
                DownloadFileFromURL(
                    WeakReference<Context>(context),
                    object : DownloadFileFromURL.DownalodFileListener {
                        override fun updateProgress(progress: Int) {

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                prograssBar?.setProgress(progress, true)
                            }else{
                                prograssBar?.setProgress(progress)
                            }
                            if (txtProgress != null) {
                                // The text reads back the bar's stored progress and max rather
                                // than the raw progress argument.
                                txtProgress!!.text = getString(
                                    R.string.download_progress_value, prograssBar?.progress, prograssBar?.max
                                )
                            }
                        }

                        override fun showLoadiong() {
                            // Passing the flag as both value and mask makes the whole window
                            // ignore touches until hideLoading clears it.
                            activity?.window?.setFlags(
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                            )
                            layoutDownloadLoading?.visibility = View.VISIBLE
                        }

                        override fun hideLoading() {
                            layoutDownloadLoading?.visibility = View.GONE
                            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                        }
                    })
            downloadFileFromURLAsyncTask?.execute(files)
        }
    }

    override fun onItemClicked(obj: Book?) {
        // After a download starts this is still true, so the next click only re-checks the files;
        // a later click opens the book.
        if (executeDownload) {

            downloadFiles(bookResponse)
        } else {
            // The event name joins the Analytics constant with the book's normalized title.
            Initializer.getAnalyticsCallback().logEvent(
                Analytics.CAPA_DE_LIVROS_CLIQUE + Extensions.getNormalizedTitle(obj?.title)
            )
            AppConfigurationManager.setLastBook(obj, context!!)
            val fragment = Initialize.getBookDetailFragment(context!!, obj)
            // The detail fragment replaces the list and goes on the back stack, so Back returns
            // here.
            activity?.supportFragmentManager?.beginTransaction()
                ?.replace(R.id.container, fragment)
                ?.addToBackStack(BookDetailFragment::class.java.simpleName)
                ?.commit()
        }
    }

    override fun onDetach() {
        // Cancels any running download when the fragment leaves its activity.
        downloadFileFromURLAsyncTask?.cancel(true)
        super.onDetach()
    }
}

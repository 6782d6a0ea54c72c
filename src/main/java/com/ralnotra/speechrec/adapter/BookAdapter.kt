/*
 * Shows a list of Book entries in a RecyclerView, one item_book row each, with the title, read
 * time and cover image. onCreateViewHolder inflates a row, and onBindViewHolder passes the
 * position and getItem's result to ViewHolder.bind. bind fills the views and records the position.
 * A later tap uses that position to look the Book up again and passes it to the callback.
 */
package com.ralnotra.speechrec.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ralnotra.speechrec.R
import com.ralnotra.speechrec.listener.OnClickItemCallback
import com.ralnotra.speechrec.parse.Book

class BookAdapter(private var context: Context, private var books: MutableList<Book>?, private val callback: OnClickItemCallback<Book>?) : RecyclerView.Adapter<BookAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): BookAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_book, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so nothing is bound until a list is supplied.
        return if(books != null) books!!.size
        else 0
    }

    override fun onBindViewHolder(viewHolder: BookAdapter.ViewHolder, position: Int) {
        viewHolder.bind(position, getItem(position))
    }

    fun getItem(position: Int): Book? {
        // Returns null when the list is null; a position outside the list throws from get.
        return books?.get(position)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        /**
         * Set by the latest bind; onClick fetches the Book again by this value, so the click
         * reflects the list as it is at click time.
         */
        private var positionItem: Int = 0

        private var title: TextView? = null
        private var duration: TextView? = null
        private var cover: ImageView? = null

        init {
            // The nullable casts let a missing view leave its field null, and the later ?. calls
            // then skip it.
            title = itemView.findViewById(R.id.tv_book_title) as TextView?
            title?.setTypeface(Typeface.DEFAULT_BOLD)
            duration = itemView.findViewById(R.id.tv_book_duration) as TextView?
            cover = itemView.findViewById(R.id.imageView) as ImageView?
        }

        internal fun bind(position: Int, book: Book?) {
            positionItem = position

            title?.text = book?.title
            duration?.text = book?.readTime

            val imageUrl = book?.cover
            try {
                // Glide center-crops the cover without animation and shows download_all while
                // loading. If the cover view is missing, cover!! throws inside the try, so the
                // text is still bound and the click listener still set.
                Glide.with(context).load(imageUrl).apply(
                    RequestOptions()
                        .centerCrop()
                        .dontAnimate()
                        .placeholder(R.drawable.download_all))
                    .into(cover!!)

            } catch (e: Exception) {
                e.printStackTrace()
            }

            // A recycled holder re-registers itself as the row's click listener on every bind.
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // Without a callback, taps do nothing.
            if(callback == null) return
            val item = getItem(positionItem)
            if(item != null) {
                callback.onItemClicked(item)
            }
        }
    }
}

/*
 * Shows categories in a RecyclerView, with each row's name in a light typeface and its image
 * loaded by Glide. The caller assigns the public list, and the adapter never calls notify methods
 * itself, so the caller must notify after replacing the list. A tap passes the row's category to
 * the listener, targeting the products fragment. Until setListener is called, the listener stays
 * null and taps do nothing.
 */
package com.torravio.macentrega.presentation.categories.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.torravio.macentrega.R
import com.torravio.macentrega.enums.FragmentsEnum
import com.torravio.macentrega.listeners.MainActivityListener
import com.torravio.macentrega.presentation.categories.model.PresentationCategory
import com.torravio.macentrega.presentation.extension.inflate

class CategoriesAdapter: RecyclerView.Adapter<CategoriesAdapter.CategoryViewHolder>() {

    private var mainActivityListener: MainActivityListener? = null

    /**
     * Rows are read from this list by position, and getItemCount reports its size.
     */
    var list: List<PresentationCategory> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
            CategoryViewHolder(parent.inflate(R.layout.item_category))

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = list[position]
        val context = holder.itemView.context
        // requireViewById throws if the view is missing, so item_category must contain both
        // textViewTitle and imageViewCategory.
        val textViewTitle = holder.itemView.requireViewById<TextView>(R.id.textViewTitle)
        textViewTitle.text = category.name
        textViewTitle.typeface = ResourcesCompat.getFont(context, R.font.arch_sans_light)
        holder.itemView.setOnClickListener {
            mainActivityListener?.onItemSelected(category, FragmentsEnum.PRODUCTS_FRAGMENT)
        }

        // The placeholder shows while the image loads, and DiskCacheStrategy.ALL keeps both the
        // source image and the transformed image in the disk cache.
        Glide.with(context)
                .setDefaultRequestOptions(RequestOptions().placeholder(R.drawable.placeholder_product)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter())
                .load(category.imgUrl)
                .into(holder.itemView.requireViewById<ImageView>(R.id.imageViewCategory))
    }

    override fun getItemCount(): Int = list.size

    fun setListener(mainActivityListener: MainActivityListener) {
        this.mainActivityListener = mainActivityListener
    }

    inner class CategoryViewHolder(view: View): RecyclerView.ViewHolder(view)
}



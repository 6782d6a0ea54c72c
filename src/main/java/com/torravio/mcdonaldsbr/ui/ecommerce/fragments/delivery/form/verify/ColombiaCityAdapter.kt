/*
 * Supplies a list of ColombiaCity entries to a list-style view and narrows them by typed text. The
 * full list stays in cities, while filtered holds what is shown. getCount, getItem and getView all
 * read filtered, so the visible rows change only when the filter's publishResults rebuilds it.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.form.verify

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import com.torravio.mcdonaldsbr.databinding.SimpleListItemBinding
import com.norvevex.mcdonalds.core_domain.domain.extensions.stripAccents
import com.norvevex.mcdonalds.location_domain.country.ColombiaCity

class ColombiaCityAdapter(
    context: Context,
    layoutResourceId: Int,
    private val cities: List<ColombiaCity>,
) : ArrayAdapter<ColombiaCity>(context, layoutResourceId, cities) {
    /**
     * Starts as a copy of every city, so all rows show before any filtering; publishResults clears
     * and refills it in place.
     */
    val filtered: MutableList<ColombiaCity> = ArrayList(cities)

    override fun getCount() = filtered.size

    override fun getItem(position: Int) = filtered[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view is rebound through SimpleListItemBinding.bind; with no view to reuse, a
        // new row is inflated, filled and returned at once.
        val view = convertView
            ?: return SimpleListItemBinding.inflate(LayoutInflater.from(context)).also {
                it.tvText.text = getItem(position).toPresentation()
            }.root
        SimpleListItemBinding.bind(view).apply {
            tvText.text = getItem(position).toPresentation()
        }
        return view
    }

    override fun getFilter() = object : Filter() {
        override fun convertResultToString(resultValue: Any): String {
            return (resultValue as ColombiaCity).toPresentation()
        }

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            // A null constraint leaves count at 0, which publishResults treats as a reset to all
            // cities.
            if (constraint != null) {
                val filteredList = cities.filter {
                    // Both sides are lowercased and passed through stripAccents, so typed text
                    // such as "bog" is tested against the same normalized form of each city's
                    // toPresentation text.
                    it.toPresentation().lowercase().stripAccents().contains(
                        constraint.toString().lowercase().stripAccents()
                    )
                }
                results.values = filteredList
                results.count = filteredList.size
            }
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            filtered.clear()
            // Entries that are not ColombiaCity are skipped.
            if (results.count > 0) {
                val values = results.values as List<*>
                values.forEach {
                    if (it is ColombiaCity) filtered.add(it)
                }
                notifyDataSetChanged()
            } else if (constraint == null) {
                filtered.addAll(cities)
                notifyDataSetInvalidated()
            }
        }
    }
}

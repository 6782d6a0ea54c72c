/*
 * A dialog that lists the sibling names handed to newInstance and reports the position the user
 * taps. Both the names and the callback live only in fields that newInstance sets, and the adapter
 * reads them when it binds and clicks rows. A tap dismisses the dialog first and then calls the
 * callback with that row's position.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.nutritional.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torravio.mcdonaldsbr.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lists the names of a product's siblings for the nutritional information screen; tapping one
 * closes the dialog and reports the tapped position.
 */
@AndroidEntryPoint
class DialogProductMenuSelectionFragment : Hilt_DialogProductMenuSelectionFragment() {

    /**
     * Row texts, one per position; an empty list gives a dialog with no rows.
     */
    private var siblings: List<String> = emptyList()
    /**
     * Receives the tapped index into siblings; does nothing until newInstance replaces it.
     */
    private var onItemSelected: (Int) -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_list_selection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.list_item).apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            adapter = SiblingsAdapter()
        }
    }

    /**
     * Inner, so it reads siblings and onItemSelected straight from the dialog instance.
     */
    private inner class SiblingsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = siblings.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.holder_list_selection_item, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.itemView.findViewById<TextView>(R.id.textProduct).text = siblings[position]
            // The click listener is set again at each bind, so a recycled row reports its new
            // item.
            holder.itemView.setOnClickListener {
                dismiss()
                // bindingAdapterPosition is read at click time, so the index is the row's current
                // adapter position rather than the one captured at bind.
                onItemSelected(holder.bindingAdapterPosition)
            }
        }
    }

    companion object {
        /** The callbacks are not kept in arguments, so a recreated dialog shows an empty list. */
        fun newInstance(siblings: List<String>, onItemSelected: (Int) -> Unit) =
            DialogProductMenuSelectionFragment().apply {
                this.siblings = siblings
                this.onItemSelected = onItemSelected
            }
    }
}

/*
 * Row holder for the selection dialog: inflates one list row layout and, each time the adapter
 * binds a SelectionProduct, writes its product name into the row's text view.
 */
package com.norvevex.plugin.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder;
import com.norvevex.plugin.R;

public class ListSelectionEasyView extends EasyViewHolder<SelectionProduct> {

    private final TextView textView;

    public ListSelectionEasyView(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_list_selection_item);
        textView = (TextView) itemView.findViewById(R.id.textProduct);
    }

    @Override
    public void bindTo(SelectionProduct value) {
        textView.setText(value.getNameProduct());
    }

}

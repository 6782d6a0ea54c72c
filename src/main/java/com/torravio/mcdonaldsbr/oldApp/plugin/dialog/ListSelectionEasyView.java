/*
 * Row holder that inflates the list-selection item layout and shows a SelectionProduct's name in
 * its text view. DialogListSelection's adapter creates one for each visible row.
 */
package com.torravio.mcdonaldsbr.oldApp.plugin.dialog;

import com.norvevex.plugin.dialog.SelectionProduct;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder;
import com.torravio.mcdonaldsbr.R;

public class ListSelectionEasyView extends EasyViewHolder<SelectionProduct> {

    private final TextView textView;

    public ListSelectionEasyView(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_list_selection_item);
        // Looks up the text view once per holder, so bindTo, which runs on each rebind, only has
        // to set the text.
        textView = itemView.findViewById(R.id.textProduct);
    }

    @Override
    public void bindTo(SelectionProduct selectionProduct) {
        String name = selectionProduct.getNameProduct();
        textView.setText(name);
    }
}

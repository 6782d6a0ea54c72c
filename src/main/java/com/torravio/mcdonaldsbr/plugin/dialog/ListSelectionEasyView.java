/*
 * Row holder for the selection dialog: it inflates the item layout once and keeps its TextView, so
 * bindTo only sets that view's text to the product name.
 */
package com.torravio.mcdonaldsbr.plugin.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder;
import com.torravio.mcdonaldsbr.R;

public class ListSelectionEasyView extends EasyViewHolder<SelectionProduct> {

  private final TextView textView;

  public ListSelectionEasyView(Context context, ViewGroup container) {
    super(context, container, R.layout.holder_list_selection_item);
    textView = (TextView) itemView.findViewById(R.id.textProduct);
  }

  @Override public void bindTo(SelectionProduct selectionProduct) {
    textView.setText(selectionProduct.getNameProduct());
  }
}

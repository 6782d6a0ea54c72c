/*
 * Shows product names as a tappable list inside an AlertDialog. onCreateDialog wraps each string
 * in a SelectionProduct, binds it to a ListSelectionEasyView row and keeps the dialog it builds. A
 * tap dismisses that dialog and then reports the row position to the listener from
 * setOnItemClickListener. The listener is read at tap time, so it may be set before or after the
 * dialog is built.
 */
package com.torravio.mcdonaldsbr.plugin.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.carlosdelachica.easyrecycleradapters.adapter.EasyRecyclerAdapter;
import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder;
import com.carlosdelachica.easyrecycleradapters.recycler_view_manager.EasyRecyclerViewManager;
import com.torravio.mcdonaldsbr.R;

import java.util.ArrayList;
import java.util.List;

public class DialogListSelection {

  /**
   * Set by onCreateDialog; the click handler dismisses whichever dialog was built last.
   */
  private AlertDialog alertDialog;
  private final Activity activity;
  private OnItemClickListener onItemClickListener;

  public DialogListSelection(Activity activity) {
    this.activity = activity;
  }

  public Dialog onCreateDialog(List<String> selectionProductList) {

    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    LayoutInflater inflater = activity.getLayoutInflater();
    View view = inflater.inflate(R.layout.dialog_list_selection, null);

    final RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.list_item);

    final EasyRecyclerAdapter adapter = new EasyRecyclerAdapter(activity);
    // Tells the adapter to render each SelectionProduct with a ListSelectionEasyView row.
    adapter.bind(SelectionProduct.class, ListSelectionEasyView.class);

    new EasyRecyclerViewManager.Builder(recyclerView, adapter)
        .layoutManager(new LinearLayoutManager(activity))
        .clickListener(onClickItemSelection)
        .divider(R.drawable.divider_dialog)
        .build();

    List<SelectionProduct> selectionProducts = new ArrayList<>();
    SelectionProduct newSelectionProduct;
    // Items are added in input order, so a reported position is the index of the name in
    // selectionProductList; an empty list gives a dialog with no rows.
    for (String productName : selectionProductList) {
      newSelectionProduct = new SelectionProduct();
      newSelectionProduct.setNameProduct(productName);

      selectionProducts.add(newSelectionProduct);
    }

    adapter.addAll(selectionProducts);

    builder.setView(view);

    alertDialog = builder.create();
    return alertDialog;
  }

  /**
   * This is a field initializer, so it already exists when onCreateDialog registers it with the
   * recycler view.
   */
  private final EasyViewHolder.OnItemClickListener onClickItemSelection =
      new EasyViewHolder.OnItemClickListener() {

        @Override public void onItemClick(int position, View view) {
          if (alertDialog != null) alertDialog.dismiss();

          if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position);
          }
        }
      };

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  public interface OnItemClickListener {
    void onItemClick(int position);
  }
}

/*
 * Shows a list of strings in an AlertDialog backed by a RecyclerView and reports which row the
 * user taps. onCreateDialog wraps each string in a SelectionProduct, binds that type to
 * ListSelectionEasyView rows and stores the created dialog in a field. The shared click handler
 * dismisses that stored dialog and then passes the position to the listener given to
 * setOnItemClickListener. The listener is read at click time, so it may be set before or after the
 * dialog is built.
 */
package com.torravio.mcdonaldsbr.oldApp.plugin.dialog;

import com.norvevex.plugin.dialog.SelectionProduct;
import android.app.Activity;
import android.app.Dialog;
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

    private final Activity activity;
    private AlertDialog alertDialog;
    private OnItemClickListener onItemClickListener;
    /**
     * Dismisses before notifying, so the dialog is already closing when the listener runs. Each
     * step is null-checked, so a missing dialog or listener just skips that step.
     */
    private final EasyViewHolder.OnItemClickListener onClickItemSelection = new EasyViewHolder.OnItemClickListener() {
        @Override
        public void onItemClick(int selectedPosition, View viewSelected) {
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
            if(onItemClickListener!=null){
                onItemClickListener.onItemClick(selectedPosition);
            }
        }
    };

    public DialogListSelection(Activity activity) {
        this.activity = activity;
    }

    public Dialog onCreateDialog(List<String> nameProductList) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View rootView = activity.getLayoutInflater().inflate(R.layout.dialog_list_selection, null);
        RecyclerView listItem = rootView.findViewById(R.id.list_item);

        EasyRecyclerAdapter easyRecyclerAdapter = new EasyRecyclerAdapter(activity);
        // Tells the adapter to render each SelectionProduct item with a ListSelectionEasyView
        // holder.
        easyRecyclerAdapter.bind(SelectionProduct.class, ListSelectionEasyView.class);

        new EasyRecyclerViewManager.Builder(listItem, easyRecyclerAdapter)
          .layoutManager(new LinearLayoutManager(activity))
          .clickListener(onClickItemSelection)
          .divider(R.drawable.divider_dialog)
          .build();

        // Items are added in input order, so the clicked position equals the index in
        // nameProductList. An empty input gives a dialog with no rows.
        List<SelectionProduct> selectionProductList = new ArrayList<>();
        SelectionProduct selectionProduct;
        for (String nameProduct : nameProductList) {
            selectionProduct = new SelectionProduct();
            selectionProduct.setNameProduct(nameProduct);
            selectionProductList.add(selectionProduct);
        }
        easyRecyclerAdapter.addAll(selectionProductList);

        builder.setView(rootView);
        // Each call builds a new dialog and overwrites the stored one, so the click handler
        // dismisses only the most recently built dialog.
        alertDialog = builder.create();
        return alertDialog;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the zero-based index of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}

/*
 * Shows a list of product names in an alert dialog and reports which row the user tapped.
 * onCreateDialog wraps each name in a SelectionProduct, binds SelectionProduct rows to
 * ListSelectionEasyView holders through an EasyRecyclerAdapter, and keeps the built AlertDialog in
 * a field. A tap on a row reaches onClickItemSelection, which dismisses that stored dialog and
 * then passes the row position to the listener given to setOnItemClickListener. The listener may
 * be set before or after the dialog is built, because it is read only when a row is tapped.
 */
package com.norvevex.plugin.dialog;

import android.app.Activity;
import android.app.Dialog;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.carlosdelachica.easyrecycleradapters.adapter.EasyRecyclerAdapter;
import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder;
import com.carlosdelachica.easyrecycleradapters.recycler_view_manager.EasyRecyclerViewManager;
import com.norvevex.plugin.R;

import java.util.ArrayList;
import java.util.List;

public class DialogListSelection {

    private final Activity activity;
    /**
     * Null until onCreateDialog runs, which is why the click handler checks it before dismissing;
     * each later call replaces it.
     */
    private AlertDialog alertDialog;
    private OnItemClickListener onItemClickListener;

    /**
     * Click handler shared with the recycler: dismisses first, then forwards the position. Rows
     * are added in name-list order, so tapping the third name reports 2.
     */
    private EasyViewHolder.OnItemClickListener onClickItemSelection = new EasyViewHolder.OnItemClickListener() {
        @Override public void onItemClick(int position, View view) {
            if (alertDialog != null) alertDialog.dismiss();
            if (onItemClickListener != null) onItemClickListener.onItemClick(position);
        }
    };

    public DialogListSelection(Activity activity) {
        this.activity = activity;
    }

    public Dialog onCreateDialog(List<String> nameProductList) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated with a null parent because the AlertDialog supplies the container once setView
        // is called.
        View view = inflater.inflate(R.layout.dialog_list_selection, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.list_item);

        EasyRecyclerAdapter easyRecyclerAdapter = new EasyRecyclerAdapter(activity);
        // Maps SelectionProduct items to ListSelectionEasyView holders, so every item added below
        // is drawn by that holder.
        easyRecyclerAdapter.bind(SelectionProduct.class, ListSelectionEasyView.class);

        // The builder attaches layout manager, click handler and divider to the recycler; its
        // result is not kept.
        new EasyRecyclerViewManager.Builder(recyclerView, easyRecyclerAdapter)
                .layoutManager(new LinearLayoutManager(activity))
                .clickListener(onClickItemSelection)
                .divider(R.drawable.divider_dialog)
                .build();

        List<SelectionProduct> list = new ArrayList<>();
        // An empty name list gives a dialog with no rows.
        for (String name : nameProductList) {
            SelectionProduct selectionProduct = new SelectionProduct();
            selectionProduct.setNameProduct(name);
            list.add(selectionProduct);
        }
        easyRecyclerAdapter.addAll(list);

        builder.setView(view);
        // The dialog is only created here; the caller decides when to show it.
        alertDialog = builder.create();
        return alertDialog;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}

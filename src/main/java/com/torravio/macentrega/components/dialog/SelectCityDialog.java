package com.torravio.macentrega.components.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.annotation.StringRes;

/**
 * A list of cities to pick one from; the picked position is handed to the OK callback when the
 * user confirms. The caller shows the returned dialog.
 */
public class SelectCityDialog {

    public interface OkCallback {
        void onCitySelected(int position);
    }

    public interface CancelCallback {
        void onCancel();
    }

    private final Activity activity;
    private int selectedPosition;

    public SelectCityDialog(Activity activity) {
        this.activity = activity;
    }

    public AlertDialog create(String[] cities, @StringRes int okResText, @StringRes int cancelResText,
                              final OkCallback okCallback, final CancelCallback cancelCallback,
                              int selectedItem) {
        selectedPosition = selectedItem;
        return new AlertDialog.Builder(activity)
                .setSingleChoiceItems(cities, selectedItem, (dialog, which) -> selectedPosition = which)
                .setPositiveButton(okResText, (dialog, which) -> {
                    if (okCallback != null) okCallback.onCitySelected(selectedPosition);
                })
                .setNegativeButton(cancelResText, (dialog, which) -> {
                    if (cancelCallback != null) cancelCallback.onCancel();
                })
                .create();
    }
}

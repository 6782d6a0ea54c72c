package com.torravio.macentrega.utils;

import android.content.Context;
import android.view.View;

public class KeyboardUtil {

  /**
   * A null view is ignored; nothing happens if the input method service is unavailable.
   */
  public static void hideKeyboard(View view) {

    if (view != null) {
      android.view.inputmethod.InputMethodManager inputMethodManager =
          (android.view.inputmethod.InputMethodManager) view.getContext()
              .getSystemService(Context.INPUT_METHOD_SERVICE);

      if (inputMethodManager != null) {
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
    }
  }


}

// Stand-in for the Masterpass wallet SDK's keyboard helper (com.sylatix.mp.checkout), which no file of the project and no registry here has:
// shows or hides the soft keyboard for a field or an activity; a button set up with it hides the keyboard when pressed.
package com.sylatix.mp.checkout;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    private static InputMethodManager inputMethods(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void hideKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        hideKeyboard(focused != null ? focused : activity.getWindow().getDecorView());
    }

    public static void hideKeyboard(View view) {
        if (view != null) {
            inputMethods(view.getContext()).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboardAndClearFocus(View view) {
        hideKeyboard(view);
        View focused = view.getRootView().findFocus();
        if (focused != null) {
            focused.clearFocus();
        }
    }

    public static void showKeyboard(View view) {
        view.requestFocus();
        inputMethods(view.getContext()).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void setup(Button button) {
        button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    hideKeyboard(v);
                }
                return false;
            }
        });
    }
}

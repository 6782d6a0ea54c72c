// Stand-in for the Masterpass wallet SDK's keyboard layout listener (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: it watches a screen's layout and tells whether the soft keyboard covers part of it, and revalidates the form it was given when the keyboard closes. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View root;
    private final FormValidator formValidator;
    public boolean isKeypadVisible;

    public LayoutListener(View root) {
        this(root, null);
    }

    public LayoutListener(View root, FormValidator formValidator) {
        this.root = root;
        this.formValidator = formValidator;
    }

    @Override
    public void onGlobalLayout() {
        if (root == null) {
            return;
        }
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int screenHeight = root.getRootView().getHeight();
        // A keyboard takes more than a seventh of the screen; system bars take less.
        boolean keypadVisible = screenHeight - visible.bottom > screenHeight / 7;
        if (isKeypadVisible && !keypadVisible && formValidator != null) {
            formValidator.validate(true);
        }
        isKeypadVisible = keypadVisible;
    }
}

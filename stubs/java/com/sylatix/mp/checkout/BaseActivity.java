// Stand-in for the Masterpass wallet SDK's base activity of its checkout screens (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: an AppCompatActivity whose back stack of screens can be emptied at once. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class BaseActivity extends AppCompatActivity {
    /** Pops every screen on the back stack, so the activity's first screen shows again. */
    public void clearBackStack() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack(manager.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }
}

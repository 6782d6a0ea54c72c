package android.support.v7ox.view.menu;

import android.content.Context;
import android.os.Build;
import android.support.v4ox.internal.view.SupportMenu;
import android.support.v4ox.internal.view.SupportMenuItem;
import android.support.v4ox.internal.view.SupportSubMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

/**
 * Provides wrappers to expose Support Menu APIs on platform Menu APIs.
 */
public final class MenuWrapperFactory {

    /**
     * This is a static factory only, so it cannot be instantiated.
     */
    private MenuWrapperFactory() {
    }

    /**
     * Wrap a SupportMenu as a Menu.
     *
     * @param context the context from which this Menu is used.
     * @param supportMenu SupportMenu to wrap
     * @return wrapped instance exposing the Menu API
     */
    public static Menu wrapSupportMenu(Context context, SupportMenu supportMenu) {
        // Below API 14 there is no wrapper, so callers must not reach this on older devices or
        // they get UnsupportedOperationException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return new MenuWrapperICS(context, supportMenu);
        } else {
            // For devices running Gingerbread, we don't support action bars.
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Wrap a SupportMenuItem as a MenuItem.
     *
     * @param context the context from which this MenuItem is used.
     * @param supportMenuItem SupportMenuItem to wrap
     * @return wrapped instance exposing the MenuItem API
     */
    public static MenuItem wrapSupportMenuItem(Context context, SupportMenuItem supportMenuItem) {
        // Checks run newest first: API 16 and up gets the JB wrapper, API 14 to 15 the ICS one.
        // Swapping the order would give the ICS wrapper to every device from 14 up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return new MenuItemWrapperJB(context, supportMenuItem);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return new MenuItemWrapperICS(context, supportMenuItem);
        } else {
            // For devices running Gingerbread, we don't support action bars.
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Wrap a SupportSubMenu as a SubMenu.
     *
     * @param context the context from which this SubMenu is used.
     * @param supportSubMenu SupportSubMenu to wrap
     * @return wrapped instance exposing the SubMenu API
     */
    public static SubMenu wrapSupportSubMenu(Context context, SupportSubMenu supportSubMenu) {
        // This has the same API 14 floor as wrapSupportMenu.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return new SubMenuWrapperICS(context, supportSubMenu);
        } else {
            // For devices running Gingerbread, we don't support action bars.
            throw new UnsupportedOperationException();
        }
    }

}

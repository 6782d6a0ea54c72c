package android.support.v7ox.view;

/**
 * When a MenuItem is configured with an action view provider (see
 * <code>MenuItem.setActionProvider(ActionProvider)</code>) and the provider also
 * implements this interface, the MenuItem will be configured to appear and
 * expand as an expanding action view element without the usual inclusion of an
 * action button.
 *
 * <p>When a CollapsibleActionView is expanded, it will become focused and on top of any
 * other focusable elements on the window. It will not be limited to the bounds of its
 * parent container; it may visually cover the entire window.</p>
 */
public interface CollapsibleActionView {
    /**
     * Called when this view is fully expanded and visible as the action view for
     * an open menu item.
     */
    void onActionViewExpanded();

    /**
     * Called when this view is about to be collapsed.
     */
    void onActionViewCollapsed();
}

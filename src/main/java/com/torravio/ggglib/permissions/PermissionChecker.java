/*
 * Declares permission handling: a grant query, a request whose answer goes to a listener, and
 * resuming requests left pending.
 */
package com.torravio.ggglib.permissions;

import android.app.Activity;

public interface PermissionChecker {
    void askForPermission(Permission permission, UserPermissionRequestResponseListener userPermissionRequestResponseListener, Activity activity);

    void continuePendingPermissionsRequestsIfPossible();

    boolean isGranted(Permission permission);
}

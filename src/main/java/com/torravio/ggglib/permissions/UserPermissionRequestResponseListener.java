/*
 * Callback that receives one boolean telling whether the user allowed the requested permission.
 */
package com.torravio.ggglib.permissions;

public interface UserPermissionRequestResponseListener {
    void onPermissionAllowed(boolean allowed);
}

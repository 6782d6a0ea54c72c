/*
 * Lets a rationale prompt either cancel the pending permission request or let it go on.
 */
package com.torravio.ggglib.permissions;

public interface RationaleResponse {
    void cancelPermissionRequest();

    void continuePermissionRequest();
}

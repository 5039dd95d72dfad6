// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2:rxpermissions): the result of a permission request.
package com.tbruyelle.rxpermissions2;

import java.util.List;

public class Permission {
    public final boolean granted;
    /** false for a denied permission means the user ticked "don't ask again". */
    public final boolean shouldShowRequestPermissionRationale;

    Permission(boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    /** Several results as one: granted when all are, rationale when any asks for one. */
    Permission(List<Permission> permissions) {
        boolean allGranted = true;
        boolean anyRationale = false;
        for (Permission permission : permissions) {
            allGranted &= permission.granted;
            anyRationale |= permission.shouldShowRequestPermissionRationale;
        }
        this.granted = allGranted;
        this.shouldShowRequestPermissionRationale = anyRationale;
    }
}

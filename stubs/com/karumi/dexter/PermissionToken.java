// Stand-in for Dexter's token for continuing a request after a rationale (the host owns the dialog).
package com.karumi.dexter;

public interface PermissionToken {
    void continuePermissionRequest();
}

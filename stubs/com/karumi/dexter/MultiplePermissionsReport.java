// Stand-in for Dexter's report: the granted and denied permission names.
package com.karumi.dexter;

import java.util.ArrayList;
import java.util.List;

public final class MultiplePermissionsReport {
    public final List<String> granted = new ArrayList<>();
    public final List<String> denied = new ArrayList<>();

    public boolean areAllPermissionsGranted() {
        return denied.isEmpty();
    }
}

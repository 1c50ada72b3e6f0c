// Stand-in for Dexter's report of a permission check (the app's listeners read nothing from it).
package com.karumi.dexter;

public final class MultiplePermissionsReport {
}

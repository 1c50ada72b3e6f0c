// Stand-in for Dexter's request for a permission that needs a rationale.
package com.karumi.dexter.listener;

public final class PermissionRequest {
}

// Stand-in for Dexter's permission request (the host shows no rationale here).
package com.karumi.dexter.listener;

public final class PermissionRequest {
}

// Stand-in for the performance library's remote-config manager.
package com.google.firebase.perf.config;

public final class RemoteConfigManager {
}

// Stand-in for the performance library's session manager.
package com.google.firebase.perf.session;

public final class SessionManager {
}

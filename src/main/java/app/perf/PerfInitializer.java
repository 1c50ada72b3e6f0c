package app.perf;

import core.ComponentHolder;

import monitor.AppMonitor;

public final class PerfInitializer implements AppMonitor.StartCallback {

    // Fetching the component makes sure it is created at start-up.
    @Override
    public final void onStart() {
        ComponentHolder.getInstance().get(PerfMonitor.class);
    }
}

package app.perf;

import core.ComponentHolder;

import logging.PerfLogger;

import monitor.AppMonitor;

public final class PerfInitializer implements AppMonitor.StartCallback {

    // Fetching the component makes sure it is created at start-up.
    @Override
    public final void onStart() {
        // Reading PerfMonitor.logger first runs PerfMonitor's static initialisation if it has not
        // run yet.
        PerfLogger logger = PerfMonitor.logger;
        PerfMonitor monitor = ComponentHolder.getInstance().get(PerfMonitor.class);
    }
}

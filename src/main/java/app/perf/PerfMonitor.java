/*
 * Immutable holder for the performance component's dependencies: the component holder, the
 * installations API, the remote config manager, the config resolver, the session manager, and lazy
 * providers for remote config and the transport factory. The constructor only stores these values.
 * It resolves neither provider, so what they supply can be created later by whoever reads the
 * fields.
 */
package app.perf;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import core.ComponentHolder;

import installations.InstallationsApi;

import lazy.LazyProvider;

import remote.RemoteConfigComponent;

import settings.ConfigResolver;

import transport.TransportFactory;

/**
 * The performance component: made once per component holder, from the values that
 * PerfProviderFactory hands it.
 */
public final class PerfMonitor {
    public final ComponentHolder app;
    /**
     * Held as a provider rather than a component, so nothing is created until it is read.
     */
    public final LazyProvider<RemoteConfigComponent> remoteConfig;
    public final InstallationsApi installations;
    public final LazyProvider<TransportFactory> transportFactory;
    public final RemoteConfigManager remoteConfigManager;
    public final ConfigResolver configResolver;
    public final SessionManager sessionManager;

    public PerfMonitor(ComponentHolder app, LazyProvider<RemoteConfigComponent> remoteConfig, InstallationsApi installations, LazyProvider<TransportFactory> transportFactory, RemoteConfigManager remoteConfigManager, ConfigResolver configResolver, SessionManager sessionManager) {
        this.app = app;
        this.remoteConfig = remoteConfig;
        this.installations = installations;
        this.transportFactory = transportFactory;
        this.remoteConfigManager = remoteConfigManager;
        this.configResolver = configResolver;
        this.sessionManager = sessionManager;
    }
}

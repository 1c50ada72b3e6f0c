package app.perf;

import androidx.lifecycle.n_2;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import core.ComponentHolder;

import javax.inject.Provider;

import installations.InstallationsApi;

import lazy.LazyProvider;

import module.ConfigModuleProvider;
import module.CoreModuleProvider;
import module.ServiceModuleProvider;

import remote.RemoteConfigComponent;

import settings.ConfigResolver;

import transport.TransportFactory;

/**
 * Every get() builds a new PerfMonitor. Nothing is cached here, so any single-instance rule must
 * come from the caller.
 */
public final class PerfProviderFactory implements Provider {

    public final Provider<ComponentHolder> appProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<LazyProvider<RemoteConfigComponent>> transportFactoryProvider;
    public final Provider<LazyProvider<TransportFactory>> logTransportProvider;
    public final Provider<ConfigResolver> sessionProvider;
    public final Provider<InstallationsApi> configResolverProvider;
    public final Provider<RemoteConfigManager> remoteConfigProvider;

    public PerfProviderFactory(CoreModuleProvider appProvider, n_2 transportFactoryProvider, ServiceModuleProvider configResolverProvider, ServiceModuleProvider logTransportProvider, ConfigModuleProvider remoteConfigProvider, ConfigModuleProvider sessionProvider, CoreModuleProvider sessionManagerProvider) {
        this.appProvider = appProvider;
        this.transportFactoryProvider = transportFactoryProvider;
        this.configResolverProvider = configResolverProvider;
        this.logTransportProvider = logTransportProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.sessionProvider = sessionProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public final Object get() {
        // Each provider is asked once per call, in argument order. The declared field types, not
        // the field names, decide which PerfMonitor parameter each one fills.
        return new PerfMonitor(appProvider.get(), transportFactoryProvider.get(), configResolverProvider.get(), logTransportProvider.get(), remoteConfigProvider.get(), sessionProvider.get(), sessionManagerProvider.get());
    }

}

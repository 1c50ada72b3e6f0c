/*
 * Provider that assembles a PerfMonitor from seven dependency providers. The providers are stored
 * once in the constructor and read on every call to get. The constructor takes concrete module
 * provider types but keeps them only as generic Provider fields. get passes their results to
 * PerfMonitor in the constructor's parameter order.
 */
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

public final class PerfProviderFactory implements Provider {

    public final Provider<ComponentHolder> appProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<LazyProvider<RemoteConfigComponent>> remoteConfigProvider;
    public final Provider<LazyProvider<TransportFactory>> transportFactoryProvider;
    public final Provider<ConfigResolver> configResolverProvider;
    public final Provider<InstallationsApi> installationsProvider;
    public final Provider<RemoteConfigManager> remoteConfigManagerProvider;

    /**
     * The fields are declared in a different order from these parameters, and get follows the
     * parameter order. A new dependency therefore has to go in the same position in both this
     * constructor and the get call.
     */
    public PerfProviderFactory(CoreModuleProvider appProvider, n_2 remoteConfigProvider, ServiceModuleProvider installationsProvider, ServiceModuleProvider transportFactoryProvider, ConfigModuleProvider remoteConfigManagerProvider, ConfigModuleProvider configResolverProvider, CoreModuleProvider sessionManagerProvider) {
        this.appProvider = appProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.installationsProvider = installationsProvider;
        this.transportFactoryProvider = transportFactoryProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
        this.configResolverProvider = configResolverProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    /**
     * Nothing is cached here, so each call returns a new PerfMonitor built from whatever the
     * providers return at that moment.
     */
    @Override
    public final Object get() {
        // Each provider is asked once per call, in argument order.
        return new PerfMonitor(appProvider.get(), remoteConfigProvider.get(), installationsProvider.get(), transportFactoryProvider.get(), remoteConfigManagerProvider.get(), configResolverProvider.get(), sessionManagerProvider.get());
    }

}

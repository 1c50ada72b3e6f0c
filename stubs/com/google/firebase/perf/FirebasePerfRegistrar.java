// Stand-in for the Performance registrar: makes the performance component from the container.
package com.google.firebase.perf;

import androidx.lifecycle.n_2;

import app.perf.PerfProviderFactory;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import components.ComponentContainer;

import javax.inject.Provider;

import installations.InstallationsApi;

import lazy.LazyProvider;

import module.ConfigModuleProvider;
import module.CoreModuleProvider;
import module.ServiceModuleProvider;

import settings.ConfigResolver;

import transport.TransportFactory;

/**
 * Assembles the performance component from module providers and returns what the factory yields.
 */
public final class FirebasePerfRegistrar {
    public static Object a(ComponentContainer container) {
        // Only the core module and the remote-config provider draw on the container; the
        // installations, transport, config and session objects are created here, whereas
        // Firebase's registrar takes installations and the transport factory from the container.
        PerfProviderFactory factory = new PerfProviderFactory(new CoreModuleProvider(container), new n_2(container),
                new ServiceModuleProvider(new InstallationsApi()),
                new ServiceModuleProvider(new LazyProvider<>(new Provider<TransportFactory>() {
                    @Override
                    public TransportFactory get() {
                        return new TransportFactory();
                    }
                })),
                new ConfigModuleProvider(new RemoteConfigManager()), new ConfigModuleProvider(new ConfigResolver()),
                new CoreModuleProvider(new SessionManager()));
        return factory.get();
    }
}

// Stand-in for the obfuscated provider that hands the performance module a lazy remote-config component.
package androidx.lifecycle;

import components.ComponentContainer;

import javax.inject.Provider;

import lazy.LazyProvider;

import remote.RemoteConfigComponent;

public final class n_2 implements Provider {
    private final LazyProvider<RemoteConfigComponent> value;

    public n_2(ComponentContainer container) {
        value = new LazyProvider<>(new Provider<RemoteConfigComponent>() {
            @Override
            public RemoteConfigComponent get() {
                return container.get(RemoteConfigComponent.class);
            }
        });
    }

    @Override
    public Object get() {
        return value;
    }
}

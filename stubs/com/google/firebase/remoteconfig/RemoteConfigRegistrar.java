// Stand-in for the Remote Config registrar: makes the remote-config component.
package com.google.firebase.remoteconfig;

import components.ComponentContainer;

import remote.RemoteConfigComponent;

public final class RemoteConfigRegistrar {
    public static RemoteConfigComponent a(ComponentContainer container) {
        return new RemoteConfigComponent(container.getContext());
    }
}

// Stand-in for the Firebase app: knows the application context and makes each component once.
package core;

import android.content.Context;

import app.perf.FirebaseDispatcher;
import app.perf.PerfMonitor;

import components.ComponentContainer;
import components.ComponentFactory;

import crashreporting.CrashlyticsComponent;

import java.util.HashMap;
import java.util.Map;

import monitor.AppMonitor;

import remote.RemoteConfigComponent;

public final class ComponentHolder implements ComponentContainer {
    private static ComponentHolder instance;
    private final Context context;
    private final Map<Class<?>, ComponentFactory> factories = new HashMap<>();
    private final Map<Class<?>, Object> components = new HashMap<>();

    private ComponentHolder(Context context) {
        this.context = context;
        factories.put(RemoteConfigComponent.class, new FirebaseDispatcher(1));
        factories.put(PerfMonitor.class, new FirebaseDispatcher(0));
        factories.put(CrashlyticsComponent.class, new ComponentFactory() {
            @Override
            public Object create(ComponentContainer container) {
                return new CrashlyticsComponent();
            }
        });
    }

    // Made at the first call for the running application; that start runs AppMonitor's start
    // callbacks once.
    public static synchronized ComponentHolder getInstance() {
        Context app = currentApplication();
        if (instance == null || instance.context != app) {
            instance = new ComponentHolder(app);
            AppMonitor.start();
        }
        return instance;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public synchronized <T> T get(Class<T> type) {
        Object component = components.get(type);
        if (component == null && factories.containsKey(type)) {
            component = factories.get(type).create(this);
            components.put(type, component);
        }
        return type.cast(component);
    }
}

// Stand-in for the performance library's module provider: hands the value it was given.
package module;

import javax.inject.Provider;

public final class ConfigModuleProvider implements Provider {
    private final Object value;

    public ConfigModuleProvider(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}

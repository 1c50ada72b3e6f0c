// Stand-in for the Remote Config value interface.
package config;

public interface ConfigValue {
    int getType();

    boolean asBoolean();

    double asDouble();

    long asLong();

    String asString();
}

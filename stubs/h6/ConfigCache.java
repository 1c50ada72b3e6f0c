// Stand-in for Remote Config's cache of one config set (kept in memory).
package h6;

import c3.i_2;
import c3.l_2;

import fetch.FetchedConfig;

public final class ConfigCache {
    public volatile FetchedConfig config;

    public i_2<FetchedConfig> c(FetchedConfig config) {
        this.config = config;
        return l_2.e(config);
    }
}

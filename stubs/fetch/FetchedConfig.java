// Stand-in for Remote Config's config container (values and fetch time).
package fetch;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FetchedConfig {
    public static final Date DEFAULT_FETCH_TIME = new Date(0L);

    public final JSONObject configs;
    public final Date fetchTime;

    public FetchedConfig(JSONObject configs, Date fetchTime, JSONArray experiments, JSONObject personalization) throws JSONException {
        // Drops experiments and personalization, which the library's container keeps.
        this.configs = new JSONObject(configs.toString());
        this.fetchTime = fetchTime;
    }
}

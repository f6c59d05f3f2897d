// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (firebase-config is not served here,
// and there is no Firebase project): a fetch fails as it does offline, and the values are the
// defaults that the app sets, else the library's static defaults (0, false, "").
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, Object> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        synchronized (defaults) {
            defaults.clear();
            defaults.putAll(defaultsMap);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public FirebaseRemoteConfigSettings getInfo() {
        return settings;
    }

    /** No network and no Firebase project here: fails as an offline fetch does. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new FirebaseRemoteConfigException("fetch failed: offline",
                new IOException("offline")));
    }

    private Object value(String key) {
        synchronized (defaults) {
            return defaults.get(key);
        }
    }

    public long getLong(String key) {
        Object v = value(key);
        if (v instanceof Number) return ((Number) v).longValue();
        if (v != null) {
            try {
                return Long.parseLong(v.toString());
            } catch (NumberFormatException ignored) {
            }
        }
        return 0L;
    }

    public boolean getBoolean(String key) {
        Object v = value(key);
        return v != null && Boolean.parseBoolean(v.toString());
    }

    public String getString(String key) {
        Object v = value(key);
        return v == null ? "" : v.toString();
    }
}

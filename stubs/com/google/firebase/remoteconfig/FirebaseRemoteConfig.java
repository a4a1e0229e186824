// Stand-in for Firebase Remote Config (not served here): no server; fetchAndActivate activates the defaults.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private FirebaseRemoteConfigSettings settings;
    private int defaults, active;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings s) { settings = s; return Tasks.forResult(null); }

    public Task<Void> setDefaultsAsync(int xmlResId) { defaults = xmlResId; return Tasks.forResult(null); }

    /** True when this call changed the active config. */
    public synchronized Task<Boolean> fetchAndActivate() {
        boolean changed = active != defaults;
        active = defaults;
        return Tasks.forResult(changed);
    }
}

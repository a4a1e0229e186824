// Stand-in for Firebase Messaging: a received message and its data map.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data;
    RemoteMessage(Map<String, String> data) { this.data = data; }
    public Map<String, String> getData() { return data; }

    public static class Builder {
        private final Map<String, String> data = new HashMap<>();
        /**
         * Ignores the recipient, which the library's builder keeps as the message target.
         */
        public Builder(String to) {}
        public Builder addData(String key, String value) { data.put(key, value); return this; }
        public Builder setData(Map<String, String> d) { data.clear(); data.putAll(d); return this; }
        public RemoteMessage build() { return new RemoteMessage(new HashMap<>(data)); }
    }
}

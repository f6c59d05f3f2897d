// Stand-in for Yandex AppMetrica's com.yandex.metrica.profile.Attribute (not served here).
package com.yandex.metrica.profile;

/**
 * Only custom string attributes exist here, and they are set by value alone.
 */
public final class Attribute {
    private Attribute() {
    }

    public static StringAttribute customString(String key) {
        return new StringAttribute(key);
    }

    public static final class StringAttribute {
        private final String key;

        StringAttribute(String key) {
            this.key = key;
        }

        public UserProfileUpdate withValue(String value) {
            return new UserProfileUpdate(key, value);
        }
    }
}

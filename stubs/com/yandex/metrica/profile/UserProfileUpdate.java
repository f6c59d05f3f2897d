// Stand-in for Yandex AppMetrica's com.yandex.metrica.profile.UserProfileUpdate (not served here).
package com.yandex.metrica.profile;

public final class UserProfileUpdate {
    final String key;
    final String value;

    UserProfileUpdate(String key, String value) {
        this.key = key;
        this.value = value;
    }
}

// Stand-in for the accessor interface that Realm's annotation processor (io.realm:realm-annotations-processor, not
// served by any registry here) generates for the model class UserInfo; the model implements it.
package io.realm;

public interface com_calberex_mobiletradingpro_mobiletradingpro_dto_realm_UserInfoRealmProxyInterface {
    String realmGet$brokerCode();

    void realmSet$brokerCode(String value);

    String realmGet$username();

    void realmSet$username(String value);

    String realmGet$password();

    void realmSet$password(String value);
}

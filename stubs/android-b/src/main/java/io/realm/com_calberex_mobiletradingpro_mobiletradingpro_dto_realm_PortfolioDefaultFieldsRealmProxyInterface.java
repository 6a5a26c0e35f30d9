// Stand-in for the accessor interface that Realm's annotation processor (io.realm:realm-annotations-processor, not
// served by any registry here) generates for the model class PortfolioDefaultFields; the model implements it.
package io.realm;

public interface com_calberex_mobiletradingpro_mobiletradingpro_dto_realm_PortfolioDefaultFieldsRealmProxyInterface {
    int realmGet$id();

    void realmSet$id(int value);

    String realmGet$field1Name();

    void realmSet$field1Name(String value);

    int realmGet$field1Value();

    void realmSet$field1Value(int value);

    String realmGet$field2Name();

    void realmSet$field2Name(String value);

    int realmGet$field2Value();

    void realmSet$field2Value(int value);

    String realmGet$field3Name();

    void realmSet$field3Name(String value);

    int realmGet$field3Value();

    void realmSet$field3Value(int value);

    String realmGet$field4Name();

    void realmSet$field4Name(String value);

    int realmGet$field4Value();

    void realmSet$field4Value(int value);

    String realmGet$field5Name();

    void realmSet$field5Name(String value);

    int realmGet$field5Value();

    void realmSet$field5Value(int value);

    String realmGet$field6Name();

    void realmSet$field6Name(String value);

    int realmGet$field6Value();

    void realmSet$field6Value(int value);

    String realmGet$field7Name();

    void realmSet$field7Name(String value);

    int realmGet$field7Value();

    void realmSet$field7Value(int value);
}

/*
 * Persists, under an integer primary key, six slots that each remember one FavouriteFields
 * constant. A saveEnumfieldN call stores the constant's name together with its getValue() number,
 * and the matching getEnumfieldN call rebuilds the constant from the stored name alone. Every
 * public method goes through the realmGet$/realmSet$ accessors, which a Realm proxy overrides to
 * read and write the database; on an unmanaged instance those accessors only touch the Java
 * fields.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.realm;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.FavouriteFields;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_calberex_mobiletradingpro_mobiletradingpro_dto_realm_FavouriteDefaultFieldsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class FavouriteDefaultFields extends RealmObject
        implements com_calberex_mobiletradingpro_mobiletradingpro_dto_realm_FavouriteDefaultFieldsRealmProxyInterface {

    /**
     * Realm primary key, so each id identifies at most one stored record of this type.
     */
    @PrimaryKey
    private int id;

    /**
     * Each slot is a name/value pair: getEnumfield1 reads back only the name, while the value is
     * stored beside it and is reachable only through realmGet$field1Value.
     */
    private String field1Name;
    private int field1Value;

    private String field2Name;
    private int field2Value;

    private String field3Name;
    private int field3Value;

    private String field4Name;
    private int field4Value;

    private String field5Name;
    private int field5Value;

    private String field6Name;
    private int field6Value;

    /**
     * When Realm creates its proxy subclass, this injects the object context so the overridden
     * accessors can reach the database; an instance made with plain new skips this step.
     */
    public FavouriteDefaultFields() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    /**
     * Writes both halves of slot 1; on a managed object this must run inside a Realm write
     * transaction, and a null key throws NullPointerException at key.name() before anything is
     * written.
     */
    public void saveEnumfield1(FavouriteFields key) {
        realmSet$field1Name(key.name());
        realmSet$field1Value(key.getValue());
    }

    /**
     * Enum.valueOf throws NullPointerException if slot 1 was never saved and
     * IllegalArgumentException if the stored name matches no current FavouriteFields constant, for
     * example after a constant is renamed.
     */
    public FavouriteFields getEnumfield1() {
        return FavouriteFields.valueOf(realmGet$field1Name());
    }

    /**
     * Slots 2 to 6 repeat the slot 1 pattern exactly, each writing only its own name and value
     * fields, so the slots can be saved in any order.
     */
    public void saveEnumfield2(FavouriteFields key) {
        realmSet$field2Name(key.name());
        realmSet$field2Value(key.getValue());
    }

    public FavouriteFields getEnumfield2() {
        return FavouriteFields.valueOf(realmGet$field2Name());
    }

    public void saveEnumfield3(FavouriteFields key) {
        realmSet$field3Name(key.name());
        realmSet$field3Value(key.getValue());
    }

    public FavouriteFields getEnumfield3() {
        return FavouriteFields.valueOf(realmGet$field3Name());
    }

    public void saveEnumfield4(FavouriteFields key) {
        realmSet$field4Name(key.name());
        realmSet$field4Value(key.getValue());
    }

    public FavouriteFields getEnumfield4() {
        return FavouriteFields.valueOf(realmGet$field4Name());
    }

    public void saveEnumfield5(FavouriteFields key) {
        realmSet$field5Name(key.name());
        realmSet$field5Value(key.getValue());
    }

    public FavouriteFields getEnumfield5() {
        return FavouriteFields.valueOf(realmGet$field5Name());
    }

    public void saveEnumfield6(FavouriteFields key) {
        realmSet$field6Name(key.name());
        realmSet$field6Value(key.getValue());
    }

    public FavouriteFields getEnumfield6() {
        return FavouriteFields.valueOf(realmGet$field6Name());
    }

    /**
     * Plain-field accessor implementations; on a managed object Realm's proxy replaces them, which
     * is why the public methods call these instead of reading the fields directly.
     */
    @Override
    public String realmGet$field1Name() {
        return field1Name;
    }

    @Override
    public int realmGet$field1Value() {
        return field1Value;
    }

    @Override
    public String realmGet$field2Name() {
        return field2Name;
    }

    @Override
    public int realmGet$field2Value() {
        return field2Value;
    }

    @Override
    public String realmGet$field3Name() {
        return field3Name;
    }

    @Override
    public int realmGet$field3Value() {
        return field3Value;
    }

    @Override
    public String realmGet$field4Name() {
        return field4Name;
    }

    @Override
    public int realmGet$field4Value() {
        return field4Value;
    }

    @Override
    public String realmGet$field5Name() {
        return field5Name;
    }

    @Override
    public int realmGet$field5Value() {
        return field5Value;
    }

    @Override
    public String realmGet$field6Name() {
        return field6Name;
    }

    @Override
    public int realmGet$field6Value() {
        return field6Value;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    /**
     * Setters only assign the field here; persistence happens solely through the proxy's overrides
     * on a managed object.
     */
    @Override
    public void realmSet$field1Name(String field1Name) {
        this.field1Name = field1Name;
    }

    @Override
    public void realmSet$field1Value(int field1Value) {
        this.field1Value = field1Value;
    }

    @Override
    public void realmSet$field2Name(String field2Name) {
        this.field2Name = field2Name;
    }

    @Override
    public void realmSet$field2Value(int field2Value) {
        this.field2Value = field2Value;
    }

    @Override
    public void realmSet$field3Name(String field3Name) {
        this.field3Name = field3Name;
    }

    @Override
    public void realmSet$field3Value(int field3Value) {
        this.field3Value = field3Value;
    }

    @Override
    public void realmSet$field4Name(String field4Name) {
        this.field4Name = field4Name;
    }

    @Override
    public void realmSet$field4Value(int field4Value) {
        this.field4Value = field4Value;
    }

    @Override
    public void realmSet$field5Name(String field5Name) {
        this.field5Name = field5Name;
    }

    @Override
    public void realmSet$field5Value(int field5Value) {
        this.field5Value = field5Value;
    }

    @Override
    public void realmSet$field6Name(String field6Name) {
        this.field6Name = field6Name;
    }

    @Override
    public void realmSet$field6Value(int field6Value) {
        this.field6Value = field6Value;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }
}

/*
 * Persists, under an integer primary key, seven slots that each remember one PortfolioFields
 * constant. Saving a slot writes the constant's name and its getValue() number, and reading a slot
 * turns the stored name back into the constant with valueOf. All public methods route through
 * realmGet$/realmSet$ accessors so that a Realm proxy can back them with the database, while an
 * unmanaged instance just holds the values in its fields.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.realm;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.portfolio.PortfolioFields;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_calberex_mobiletradingpro_mobiletradingpro_dto_realm_PortfolioDefaultFieldsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PortfolioDefaultFields extends RealmObject
        implements com_calberex_mobiletradingpro_mobiletradingpro_dto_realm_PortfolioDefaultFieldsRealmProxyInterface {

    /**
     * Realm primary key: each id names at most one stored record of this type.
     */
    @PrimaryKey
    private int id;

    /**
     * Slot 1 name/value pair; the name is the only half getEnumfield1 reads, so the value can
     * disagree with it without affecting the returned constant.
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

    private String field7Name;
    private int field7Value;

    /**
     * Injects the Realm object context only when this instance is Realm's proxy subclass; a plain
     * new instance skips it.
     */
    public PortfolioDefaultFields() {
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
     * Stores key.name() and key.getValue() in slot 1; a null key throws NullPointerException at
     * key.name(), and on a managed object the call needs an open Realm write transaction.
     */
    public void saveEnumfield1(PortfolioFields key) {
        realmSet$field1Name(key.name());
        realmSet$field1Value(key.getValue());
    }

    /**
     * Round-trips with saveEnumfield1: saving a constant X stores "X" in field1Name, and this
     * returns X again. Enum.valueOf throws NullPointerException for a slot never saved and
     * IllegalArgumentException for a name no current constant has.
     */
    public PortfolioFields getEnumfield1() {
        return PortfolioFields.valueOf(realmGet$field1Name());
    }

    /**
     * Slots 2 to 7 follow the slot 1 pattern exactly, each touching only its own name and value
     * fields, so saving one slot never disturbs another.
     */
    public void saveEnumfield2(PortfolioFields key) {
        realmSet$field2Name(key.name());
        realmSet$field2Value(key.getValue());
    }

    public PortfolioFields getEnumfield2() {
        return PortfolioFields.valueOf(realmGet$field2Name());
    }

    public void saveEnumfield3(PortfolioFields key) {
        realmSet$field3Name(key.name());
        realmSet$field3Value(key.getValue());
    }

    public PortfolioFields getEnumfield3() {
        return PortfolioFields.valueOf(realmGet$field3Name());
    }

    public void saveEnumfield4(PortfolioFields key) {
        realmSet$field4Name(key.name());
        realmSet$field4Value(key.getValue());
    }

    public PortfolioFields getEnumfield4() {
        return PortfolioFields.valueOf(realmGet$field4Name());
    }

    public void saveEnumfield5(PortfolioFields key) {
        realmSet$field5Name(key.name());
        realmSet$field5Value(key.getValue());
    }

    public PortfolioFields getEnumfield5() {
        return PortfolioFields.valueOf(realmGet$field5Name());
    }

    public void saveEnumfield6(PortfolioFields key) {
        realmSet$field6Name(key.name());
        realmSet$field6Value(key.getValue());
    }

    public PortfolioFields getEnumfield6() {
        return PortfolioFields.valueOf(realmGet$field6Name());
    }

    public void saveEnumfield7(PortfolioFields key) {
        realmSet$field7Name(key.name());
        realmSet$field7Value(key.getValue());
    }

    public PortfolioFields getEnumfield7() {
        return PortfolioFields.valueOf(realmGet$field7Name());
    }

    /**
     * Plain-field accessor implementations; on a managed object Realm's proxy overrides each of
     * them, which is why the public methods call these instead of the fields.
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
    public String realmGet$field7Name() {
        return field7Name;
    }

    @Override
    public int realmGet$field7Value() {
        return field7Value;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    /**
     * These setters only assign the field; data reaches the database only through the proxy's
     * overrides on a managed object.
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
    public void realmSet$field7Name(String field7Name) {
        this.field7Name = field7Name;
    }

    @Override
    public void realmSet$field7Value(int field7Value) {
        this.field7Value = field7Value;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }
}

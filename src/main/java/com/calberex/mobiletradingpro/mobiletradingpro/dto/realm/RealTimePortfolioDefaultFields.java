/*
 * Persists, under an integer primary key, six slots that each remember one RealTimePortfolioFields
 * constant. A save call records the constant's name together with its getValue() number, and the
 * matching get call rebuilds the constant from the name alone through valueOf. Every public method
 * uses the realmGet$/realmSet$ accessors, which Realm's proxy overrides to read and write the
 * database; unmanaged, they only touch the Java fields.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.realm;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.realTimePortfolioList.RealTimePortfolioFields;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_calberex_mobiletradingpro_mobiletradingpro_dto_realm_RealTimePortfolioDefaultFieldsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealTimePortfolioDefaultFields extends RealmObject
        implements com_calberex_mobiletradingpro_mobiletradingpro_dto_realm_RealTimePortfolioDefaultFieldsRealmProxyInterface {

    /**
     * Realm primary key, so each id refers to at most one stored record of this type.
     */
    @PrimaryKey
    private int id;

    /**
     * Name/value pair for slot 1; getEnumfield1 ignores field1Value and relies entirely on
     * field1Name.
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
     * On Realm's proxy subclass this injects the object context before the accessors are used; a
     * plain new instance skips it.
     */
    public RealTimePortfolioDefaultFields() {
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
     * Writes the name first and then the value of slot 1; a null key fails at key.name() before
     * either field changes, and a managed object needs an open Realm write transaction.
     */
    public void saveEnumfield1(RealTimePortfolioFields key) {
        realmSet$field1Name(key.name());
        realmSet$field1Value(key.getValue());
    }

    /**
     * Returns the constant whose name was saved, so saving X and then calling this yields X.
     * Enum.valueOf throws NullPointerException if nothing was saved and IllegalArgumentException
     * if the stored name matches no current constant.
     */
    public RealTimePortfolioFields getEnumfield1() {
        return RealTimePortfolioFields.valueOf(realmGet$field1Name());
    }

    /**
     * Slots 2 to 6 mirror slot 1 exactly, each writing only its own name and value fields.
     */
    public void saveEnumfield2(RealTimePortfolioFields key) {
        realmSet$field2Name(key.name());
        realmSet$field2Value(key.getValue());
    }

    public RealTimePortfolioFields getEnumfield2() {
        return RealTimePortfolioFields.valueOf(realmGet$field2Name());
    }

    public void saveEnumfield3(RealTimePortfolioFields key) {
        realmSet$field3Name(key.name());
        realmSet$field3Value(key.getValue());
    }

    public RealTimePortfolioFields getEnumfield3() {
        return RealTimePortfolioFields.valueOf(realmGet$field3Name());
    }

    public void saveEnumfield4(RealTimePortfolioFields key) {
        realmSet$field4Name(key.name());
        realmSet$field4Value(key.getValue());
    }

    public RealTimePortfolioFields getEnumfield4() {
        return RealTimePortfolioFields.valueOf(realmGet$field4Name());
    }

    public void saveEnumfield5(RealTimePortfolioFields key) {
        realmSet$field5Name(key.name());
        realmSet$field5Value(key.getValue());
    }

    public RealTimePortfolioFields getEnumfield5() {
        return RealTimePortfolioFields.valueOf(realmGet$field5Name());
    }

    public void saveEnumfield6(RealTimePortfolioFields key) {
        realmSet$field6Name(key.name());
        realmSet$field6Value(key.getValue());
    }

    public RealTimePortfolioFields getEnumfield6() {
        return RealTimePortfolioFields.valueOf(realmGet$field6Name());
    }

    /**
     * Plain-field accessor implementations; on a managed object Realm's proxy overrides them,
     * which is why the public methods go through these rather than the fields.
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
     * Each setter only assigns its field; persistence happens solely through the proxy's overrides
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

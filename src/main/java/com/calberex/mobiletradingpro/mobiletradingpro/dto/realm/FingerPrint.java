/*
 * Persists one saved-login record: a username and password plus four broker descriptors (a code,
 * two name strings and a logo URL). Every public getter and setter delegates to a
 * realmGet$/realmSet$ accessor, so a Realm proxy can redirect the call to the database. The class
 * declares no primary key, so several records with identical values can be stored side by side.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.realm;

import io.realm.RealmObject;
import io.realm.com_calberex_mobiletradingpro_mobiletradingpro_dto_realm_FingerPrintRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class FingerPrint extends RealmObject
        implements com_calberex_mobiletradingpro_mobiletradingpro_dto_realm_FingerPrintRealmProxyInterface {

    /**
     * Stored exactly as passed to setUsername and setPassword; no method here alters either value.
     */
    private String username;
    private String password;

    private String brokerCode;
    private String brokerNameFa;
    private String brokerNameEn;
    private String brokerLogoUrl;

    /**
     * On a Realm proxy instance this injects the object context before any accessor runs; a plain
     * new instance skips it.
     */
    public FingerPrint() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns null for any field never set. On a managed object the matching setter must be called
     * inside a Realm write transaction.
     */
    public String getBrokerCode() {
        return realmGet$brokerCode();
    }

    public void setBrokerCode(String brokerCode) {
        realmSet$brokerCode(brokerCode);
    }

    public String getBrokerNameFa() {
        return realmGet$brokerNameFa();
    }

    public void setBrokerNameFa(String brokerNameFa) {
        realmSet$brokerNameFa(brokerNameFa);
    }

    public String getBrokerNameEn() {
        return realmGet$brokerNameEn();
    }

    public void setBrokerNameEn(String brokerNameEn) {
        realmSet$brokerNameEn(brokerNameEn);
    }

    public String getBrokerLogoUrl() {
        return realmGet$brokerLogoUrl();
    }

    public void setBrokerLogoUrl(String brokerLogoUrl) {
        realmSet$brokerLogoUrl(brokerLogoUrl);
    }

    public String getUsername() {
        return realmGet$username();
    }

    public void setUsername(String username) {
        realmSet$username(username);
    }

    public String getPassword() {
        return realmGet$password();
    }

    public void setPassword(String password) {
        realmSet$password(password);
    }

    /**
     * Plain-field implementations that Realm's proxy overrides on a managed object; calling them
     * is what lets the public methods work both managed and unmanaged.
     */
    @Override
    public String realmGet$brokerCode() {
        return brokerCode;
    }

    @Override
    public String realmGet$brokerLogoUrl() {
        return brokerLogoUrl;
    }

    @Override
    public String realmGet$brokerNameEn() {
        return brokerNameEn;
    }

    @Override
    public String realmGet$brokerNameFa() {
        return brokerNameFa;
    }

    @Override
    public String realmGet$password() {
        return password;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public void realmSet$brokerCode(String brokerCode) {
        this.brokerCode = brokerCode;
    }

    @Override
    public void realmSet$brokerLogoUrl(String brokerLogoUrl) {
        this.brokerLogoUrl = brokerLogoUrl;
    }

    @Override
    public void realmSet$brokerNameEn(String brokerNameEn) {
        this.brokerNameEn = brokerNameEn;
    }

    @Override
    public void realmSet$brokerNameFa(String brokerNameFa) {
        this.brokerNameFa = brokerNameFa;
    }

    @Override
    public void realmSet$password(String password) {
        this.password = password;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }
}

/*
 * Realm model holding a broker code, username and password, keyed by broker code. The public
 * getters and setters go through the realmGet$ and realmSet$ accessors instead of touching the
 * fields. A Realm-managed proxy subclass can therefore override those accessors to read and write
 * the database, while an unmanaged instance just uses its own fields.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_calberex_mobiletradingpro_mobiletradingpro_dto_realm_UserInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserInfo extends RealmObject
        implements com_calberex_mobiletradingpro_mobiletradingpro_dto_realm_UserInfoRealmProxyInterface {

    /**
     * As the primary key, this allows at most one stored UserInfo row per broker code.
     */
    @PrimaryKey
    private String brokerCode;
    private String username;
    private String password;

    public UserInfo() {
        // Only a Realm proxy subclass needs its object context injected; a plain instance skips
        // this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getBrokerCode() {
        return realmGet$brokerCode();
    }

    public void setBrokerCode(String brokerCode) {
        realmSet$brokerCode(brokerCode);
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

    @Override
    public String realmGet$brokerCode() {
        return brokerCode;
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
    public void realmSet$password(String password) {
        this.password = password;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }
}

/*
 * Serializable description of one broker: a code, a broker URL and a gateway URL, a public key
 * held as a string, an English name and a second name, and a logo URL. Every field is a plain
 * String set without validation, so any of them may be null or empty.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.broker;

import java.io.Serializable;

public class Broker implements Serializable {
    private String code;
    /**
     * Stored as plain text; nothing here checks that it or gatewayUrl is a well-formed URL.
     */
    private String brokerUrl;
    private String gatewayUrl;
    /**
     * Held as the string the payload carries and never parsed here, so any decoding into a key
     * object happens where it is used.
     */
    private String publicKey;
    private String enName;
    private String name;
    private String logoUrl;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getBrokerUrl() {
        return brokerUrl;
    }

    public void setBrokerUrl(String brokerUrl) {
        this.brokerUrl = brokerUrl;
    }

    public String getGatewayUrl() {
        return gatewayUrl;
    }

    public void setGatewayUrl(String gatewayUrl) {
        this.gatewayUrl = gatewayUrl;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }
}

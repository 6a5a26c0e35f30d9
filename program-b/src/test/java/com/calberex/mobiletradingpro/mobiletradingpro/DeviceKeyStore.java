/*
 * Registers an in-memory key store and an AES key generator under one provider name, and both
 * share one static map from alias to key. The app inits the generator with a KeyGenParameterSpec,
 * and generating a key puts a software AES key into the map under the spec's alias. The key
 * store's lookups then read that key back. Entries outlive each provider instance and stay until
 * deleted.
 */
package com.calberex.mobiletradingpro.mobiletradingpro;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * Test stand-in for the device's "AndroidKeyStore" provider, which Robolectric does not have: its key store keeps
 * secret keys in memory, and its AES key generator makes a software key under the alias of the KeyGenParameterSpec
 * it is given and stores it there. Install before the screen that asks for it starts; remove after the test.
 */
public final class DeviceKeyStore extends Provider {

    /**
     * Lookups by provider name find these services only when they ask for exactly this string.
     */
    public static final String NAME = "AndroidKeyStore";

    /**
     * Static, so every provider, Store and AesGenerator instance reads and writes the same
     * entries; each single map call is synchronized.
     */
    private static final Map<String, Key> KEYS = Collections.synchronizedMap(new HashMap<>());

    public DeviceKeyStore() {
        super(NAME, "1.0", "test stand-in for the device key store");
        // The JCA builds these services from the class names by reflection, so both nested classes
        // need public no-argument constructors.
        put("KeyStore." + NAME, Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
    }

    /** Secret keys by alias; no certificates. */
    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            // The password is ignored; an unknown alias gives null.
            return KEYS.get(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // Reports the time of the query, not of storing; null marks an unknown alias.
            return KEYS.containsKey(alias) ? new Date() : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // Password and chain are ignored; a second call for the same alias replaces the key.
            KEYS.put(alias, key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws java.security.KeyStoreException {
            // Only Key objects are kept; raw encodings, like certificates below, are refused with
            // KeyStoreException.
            throw new java.security.KeyStoreException("encoded keys are not kept");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) throws java.security.KeyStoreException {
            throw new java.security.KeyStoreException("certificates are not kept");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            // Every stored alias counts as a key entry, since certificates are never kept.
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        /**
         * Nothing is written or read: KeyStore.load must still run before use, and here it
         * succeeds without touching the map, so earlier keys stay.
         */
        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }

    /** AES keys stored under the spec's alias. */
    public static final class AesGenerator extends KeyGeneratorSpi {
        private String alias;
        /**
         * Used when no size arrives: after engineInit(SecureRandom) alone, or with a spec whose
         * size is unset.
         */
        private int size = 256;

        @Override
        protected void engineInit(SecureRandom random) {
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Any other parameter type fails here with ClassCastException.
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            alias = spec.getKeystoreAlias();
            // An unset size reads as -1, so a spec without setKeySize keeps 256, while one with
            // 128 sets 128.
            size = spec.getKeySize() > 0 ? spec.getKeySize() : size;
        }

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            // Taken as given; a size the software generator rejects fails in engineGenerateKey.
            size = keySize;
        }

        @Override
        protected SecretKey engineGenerateKey() {
            try {
                KeyGenerator software = KeyGenerator.getInstance("AES");
                software.init(size);
                SecretKey key = software.generateKey();
                // Each call makes a new key and replaces any earlier one under this alias; without
                // a spec init the alias is null, which the HashMap accepts.
                KEYS.put(alias, key);
                return key;
            } catch (GeneralSecurityException e) {
                // engineGenerateKey cannot throw checked exceptions, so a missing software AES
                // generator surfaces as IllegalStateException.
                throw new IllegalStateException(e);
            }
        }
    }
}

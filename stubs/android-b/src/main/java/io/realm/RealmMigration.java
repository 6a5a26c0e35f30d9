// Stand-in for Realm Java (io.realm): the served realm-android-library cannot load its native library on this
// host and its annotation processor is not served, so this small in-memory store (process lifetime) stands in.
package io.realm;

/** Brings stored data from an older schema version up to the configured one. */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}

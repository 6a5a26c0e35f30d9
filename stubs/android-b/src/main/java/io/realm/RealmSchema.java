// Stand-in for Realm Java (io.realm): the served realm-android-library cannot load its native library on this
// host and its annotation processor is not served, so this small in-memory store (process lifetime) stands in.
package io.realm;

/** The stored classes, looked up by their simple class name. */
public final class RealmSchema {
    RealmSchema() {
    }

    /** The schema of the named class (with no stored objects it has nothing to transform). */
    public RealmObjectSchema get(String className) {
        return new RealmObjectSchema(className);
    }
}

// Stand-in for Realm Java (io.realm): the served realm-android-library cannot load its native library on this
// host and its annotation processor is not served, so this small in-memory store (process lifetime) stands in.
package io.realm;

/** A stored object accessed by field name during a migration. */
public final class DynamicRealmObject {
    private final RealmObject object;

    DynamicRealmObject(RealmObject object) {
        this.object = object;
    }

    /** Sets the named field; the value must suit its type (a boxed number for a primitive field). */
    public void set(String fieldName, Object value) {
        MemoryStore.write(object, fieldName, value);
    }
}

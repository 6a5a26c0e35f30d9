// Stand-in for Realm Java (io.realm): the served realm-android-library cannot load its native library on this
// host and its annotation processor is not served, so this small in-memory store (process lifetime) stands in.
package io.realm;

/** Base of the stored model classes. An object is managed once copied into the store (or read from it). */
public abstract class RealmObject {
    transient boolean managed;

    /** Removes this stored object; must run inside a write transaction. */
    public final void deleteFromRealm() {
        if (!managed) {
            throw new IllegalStateException("Object not managed by Realm, so it cannot be removed.");
        }
        if (!MemoryStore.inAnyTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        MemoryStore.remove(this);
    }
}

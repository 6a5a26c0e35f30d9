// Stand-in for Realm Java (io.realm): the served realm-android-library cannot load its native library on this
// host and its annotation processor is not served, so this small in-memory store (process lifetime) stands in.
package io.realm.internal;

/**
 * Implemented by the managed proxy subclasses Realm's processor generates. The in-memory stand-in makes no
 * proxies (stored objects are plain model instances), so the models' instanceof checks are never true.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}

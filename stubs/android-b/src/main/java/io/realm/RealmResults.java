// Stand-in for Realm Java (io.realm): the served realm-android-library cannot load its native library on this
// host and its annotation processor is not served, so this small in-memory store (process lifetime) stands in.
package io.realm;

import java.util.AbstractList;
import java.util.List;

/** The objects a query found, in store order (a snapshot taken when the query ran). */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> objects;

    RealmResults(Realm realm, Class<E> clazz, List<E> objects) {
        this.realm = realm;
        this.clazz = clazz;
        this.objects = objects;
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /** A query over these results (objects deleted since are left out). */
    public RealmQuery<E> where() {
        realm.checkOpen();
        return new RealmQuery<>(realm, clazz, objects);
    }
}

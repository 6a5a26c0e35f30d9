// Stand-in for Realm Java (io.realm): the served realm-android-library cannot load its native library on this
// host and its annotation processor is not served, so this small in-memory store (process lifetime) stands in.
package io.realm;

import java.util.ArrayList;
import java.util.List;

/** Equality filters over the stored objects of one class (or over earlier results), joined with AND. */
public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> source;
    private final List<String> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    /** source null = all stored objects of the class at the time the query runs. */
    RealmQuery(Realm realm, Class<E> clazz, List<E> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, value);
    }

    public RealmResults<E> findAll() {
        realm.checkOpen();
        List<E> found = new ArrayList<>();
        for (E object : source != null ? source : MemoryStore.all(clazz)) {
            if (object.managed && matches(object)) {
                found.add(object);
            }
        }
        return new RealmResults<>(realm, clazz, found);
    }

    /** The first match, or null. */
    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    private RealmQuery<E> add(String fieldName, Object value) {
        MemoryStore.field(clazz, fieldName); // unknown names fail here, as in Realm
        fields.add(fieldName);
        values.add(value);
        return this;
    }

    private boolean matches(E object) {
        for (int i = 0; i < fields.size(); i++) {
            Object actual = MemoryStore.read(object, fields.get(i));
            Object wanted = values.get(i);
            boolean equal;
            if (wanted == null || actual == null) {
                equal = wanted == actual;
            } else if (wanted instanceof Number && actual instanceof Number) {
                equal = ((Number) wanted).longValue() == ((Number) actual).longValue();
            } else {
                equal = wanted.equals(actual);
            }
            if (!equal) {
                return false;
            }
        }
        return true;
    }
}

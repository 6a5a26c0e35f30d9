// Stand-in for Realm Java (io.realm): the served realm-android-library cannot load its native library on this
// host and its annotation processor is not served, so this small in-memory store (process lifetime) stands in.
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.annotations.PrimaryKey;

/** The stored objects, one list per model class, and the reflection the queries and copies use. */
final class MemoryStore {
    private static final Map<Class<?>, List<RealmObject>> TABLES = new HashMap<>();
    /** Schema version of the stored data; -1 until the first Realm is opened. */
    private static long schemaVersion = -1;
    /** Write transactions open on any Realm instance. */
    private static int openTransactions;

    private MemoryStore() {
    }

    static synchronized long schemaVersion() {
        return schemaVersion;
    }

    static synchronized void setSchemaVersion(long version) {
        schemaVersion = version;
    }

    static synchronized boolean isEmpty() {
        for (List<RealmObject> table : TABLES.values()) {
            if (!table.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    static synchronized void transactionStarted() {
        openTransactions++;
    }

    static synchronized void transactionEnded() {
        openTransactions--;
    }

    static synchronized boolean inAnyTransaction() {
        return openTransactions > 0;
    }

    /** A snapshot of the stored objects of exactly this class. */
    @SuppressWarnings("unchecked")
    static synchronized <E extends RealmObject> List<E> all(Class<E> clazz) {
        List<RealmObject> table = TABLES.get(clazz);
        return table == null ? new ArrayList<>() : new ArrayList<>((List<E>) table);
    }

    /** Stored objects whose class has the given simple name (the name Realm's schema uses). */
    static synchronized List<RealmObject> allNamed(String className) {
        List<RealmObject> found = new ArrayList<>();
        for (Map.Entry<Class<?>, List<RealmObject>> e : TABLES.entrySet()) {
            if (e.getKey().getSimpleName().equals(className)) {
                found.addAll(e.getValue());
            }
        }
        return found;
    }

    static synchronized Class<?> classNamed(String className) {
        for (Class<?> clazz : TABLES.keySet()) {
            if (clazz.getSimpleName().equals(className)) {
                return clazz;
            }
        }
        return null;
    }

    static synchronized void add(RealmObject object) {
        List<RealmObject> table = TABLES.get(object.getClass());
        if (table == null) {
            table = new ArrayList<>();
            TABLES.put(object.getClass(), table);
        }
        table.add(object);
        object.managed = true;
    }

    static synchronized void remove(RealmObject object) {
        List<RealmObject> table = TABLES.get(object.getClass());
        if (table != null) {
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == object) {
                    table.remove(i);
                    break;
                }
            }
        }
        object.managed = false;
    }

    /** The stored object of this class with the same primary key value, or null. */
    static synchronized RealmObject findByPrimaryKey(RealmObject object, Field key) {
        Object value = read(object, key.getName());
        for (RealmObject stored : all(object.getClass())) {
            Object storedValue = read(stored, key.getName());
            if (value == null ? storedValue == null : value.equals(storedValue)) {
                return stored;
            }
        }
        return null;
    }

    /** The model's persisted fields: the instance fields of the class and its superclasses below RealmObject. */
    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod) && !f.isSynthetic()) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in " + clazz.getSimpleName());
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    /** Reads a field through its realmGet$ accessor when the class has one, else directly. */
    static Object read(Object object, String name) {
        try {
            Method getter = object.getClass().getMethod("realmGet$" + name);
            return getter.invoke(object);
        } catch (NoSuchMethodException e) {
            try {
                return field(object.getClass(), name).get(object);
            } catch (IllegalAccessException ex) {
                throw new IllegalStateException(ex);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read '" + name + "'", e);
        }
    }

    static void write(Object object, String name, Object value) {
        try {
            field(object.getClass(), name).set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Copies every persisted field value from one object to another of the same class. */
    static void copyFields(Object from, Object to) {
        try {
            for (Field f : fields(from.getClass())) {
                f.set(to, f.get(from));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <E> E newInstance(Class<E> clazz) {
        try {
            java.lang.reflect.Constructor<E> ctor = clazz.getDeclaredConstructor();
            ctor.setAccessible(true);
            return ctor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz.getName() + " needs a no-argument constructor", e);
        }
    }
}

// Stand-in for Realm Java (io.realm): the served realm-android-library cannot load its native library on this
// host and its annotation processor is not served, so this small in-memory store (process lifetime) stands in.
package io.realm;

import java.lang.reflect.Field;

/** One stored class during a migration. Its fields are the model class's own, so addField checks them. */
public final class RealmObjectSchema {
    /** Applied to each stored object by transform. */
    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private final String className;

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    /** Declares a field; the model class must declare it with this type (objects stored before hold its default). */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        Class<?> clazz = MemoryStore.classNamed(className);
        if (clazz != null) {
            Field field = MemoryStore.field(clazz, fieldName);
            if (field.getType() != fieldType) {
                throw new IllegalArgumentException("Field '" + fieldName + "' of " + className + " is a "
                        + field.getType().getSimpleName() + ", not a " + fieldType.getSimpleName());
            }
        }
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        for (RealmObject object : MemoryStore.allNamed(className)) {
            function.apply(new DynamicRealmObject(object));
        }
        return this;
    }
}

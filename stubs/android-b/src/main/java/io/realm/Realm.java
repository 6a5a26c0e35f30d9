// Stand-in for Realm Java (io.realm): the served realm-android-library cannot load its native library on this
// host and its annotation processor is not served, so this small in-memory store (process lifetime) stands in.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.lang.reflect.Field;

/**
 * A handle on the in-memory store. Writes (copyToRealm, copyToRealmOrUpdate, deleteFromRealm) must run inside a
 * write transaction; changes are seen at once by every handle and a failed executeTransaction keeps what it wrote.
 */
public final class Realm implements Closeable {
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private boolean closed;
    private boolean inTransaction;

    /** A unit of work run inside a write transaction by executeTransaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm() {
    }

    /** Must be called once (from Application.onCreate) before any Realm is opened. */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    /**
     * Opens a handle with the default configuration. Stored data of an older schema version is first passed
     * through the configuration's migration.
     */
    public static synchronized Realm getDefaultInstance() {
        if (applicationContext == null || defaultConfiguration == null) {
            throw new IllegalStateException("Call Realm.init(Context) before calling this method.");
        }
        Realm realm = new Realm();
        long stored = MemoryStore.schemaVersion();
        long wanted = defaultConfiguration.getSchemaVersion();
        if (stored > wanted) {
            throw new IllegalArgumentException("Provided schema version " + wanted
                    + " is less than last set version " + stored + ".");
        }
        if (stored >= 0 && stored < wanted && !MemoryStore.isEmpty()) {
            RealmMigration migration = defaultConfiguration.getMigration();
            if (migration == null) {
                throw new IllegalStateException("Migration is required from schema version " + stored
                        + " to " + wanted + " but no RealmMigration is configured.");
            }
            realm.beginTransaction();
            try {
                migration.migrate(new DynamicRealm(), stored, wanted);
            } finally {
                realm.commitTransaction();
            }
        }
        MemoryStore.setSchemaVersion(wanted);
        return realm;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz, null);
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        inTransaction = true;
        MemoryStore.transactionStarted();
    }

    public void commitTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        endTransaction();
    }

    public boolean isInTransaction() {
        return !closed && inTransaction;
    }

    /** Runs the transaction between begin and commit; if it throws, the transaction ends and the error goes on. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            if (inTransaction) {
                endTransaction();
            }
            throw e;
        }
        if (inTransaction) {
            commitTransaction();
        }
    }

    /** Stores a copy of the object and returns the stored copy; its primary key must not be taken yet. */
    public <E extends RealmObject> E copyToRealm(E object) {
        checkWritable(object);
        if (object.managed) {
            return object;
        }
        Field key = MemoryStore.primaryKey(object.getClass());
        if (key != null && MemoryStore.findByPrimaryKey(object, key) != null) {
            throw new IllegalArgumentException("Primary key value already exists: "
                    + MemoryStore.read(object, key.getName()));
        }
        return insertCopy(object);
    }

    /** Stores a copy of the object, or overwrites the stored object with the same primary key and returns it. */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkWritable(object);
        Field key = MemoryStore.primaryKey(object.getClass());
        if (key == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: "
                    + object.getClass().getSimpleName());
        }
        if (object.managed) {
            return object;
        }
        E stored = (E) MemoryStore.findByPrimaryKey(object, key);
        if (stored == null) {
            return insertCopy(object);
        }
        MemoryStore.copyFields(object, stored);
        return stored;
    }

    public boolean isClosed() {
        return closed;
    }

    /** Closes this handle; an open write transaction on it ends. */
    @Override
    public void close() {
        if (inTransaction) {
            endTransaction();
        }
        closed = true;
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmObject> E insertCopy(E object) {
        E copy = (E) MemoryStore.newInstance(object.getClass());
        MemoryStore.copyFields(object, copy);
        MemoryStore.add(copy);
        return copy;
    }

    private void endTransaction() {
        inTransaction = false;
        MemoryStore.transactionEnded();
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkWritable(RealmObject object) {
        checkOpen();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }
}

/*
 * Builds one preferences DataStore for each holder when it is constructed, identified by name. Two
 * HolderFunction callbacks supply the fallback used when the stored data is corrupt and the list
 * of migrations. Creation goes through a StoreDelegate whose instance is checked, then checked
 * again under its lock, so threads sharing that delegate end up with one store, which is kept in
 * dataStore.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class DataStoreHolder {
    /**
     * Single property descriptor for dataStore, whose getter signature is given as a string; the
     * constructor reads entry 0.
     */
    public static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(CallableReference.NO_RECEIVER, DataStoreHolder.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0)};
    public final String name;
    public final ThreadLocal localStore;
    public final DataStore dataStore;

    public DataStoreHolder(Context context, String name) {
        this.name = name;
        this.localStore = new ThreadLocal<>();
        HolderFunction fallback = new HolderFunction(this, 0);
        ReplaceFileCorruptionHandler corruptionHandler = new ReplaceFileCorruptionHandler(fallback);
        Function1 migrationsProducer = new HolderFunction(this, 1);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // IO dispatcher plus a SupervisorJob, so a failing child coroutine in this scope does not
        // cancel its siblings or the scope itself.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
        StoreDelegate delegate = new StoreDelegate(name, corruptionHandler, migrationsProducer, scope);
        KProperty property = $$delegatedProperties[0];
        DataStore store = delegate.instance;
        // Create the shared store only once per delegate
        if (store == null) {
            synchronized (delegate.lock) {
                // Checked again while holding the lock so a thread that lost the race reuses the
                // store built by the winner instead of creating a second one.
                if (delegate.instance == null) {
                    Context applicationContext = context.getApplicationContext();
                    List migrations = (List) migrationsProducer.invoke(applicationContext);
                    TaggedProducer producer = new TaggedProducer(10, applicationContext, delegate);
                    // A preferences store in the named file, running the migrations before its first read.
                    delegate.instance = PreferenceDataStoreFactory.INSTANCE.create(corruptionHandler, migrations, scope, producer);
                }
                store = delegate.instance;
            }
        }
        this.dataStore = store;
    }
}

package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public final class DataStoreHolder {
    public static final PropertyDescriptor[] $$delegatedProperties = {new PropertyRef(ReferenceDefaults.NO_RECEIVER, DataStoreHolder.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0)};
    public final String name;
    public final ThreadLocal localStore;
    public final PreferenceStore dataStore;

    public DataStoreHolder(Context context, String name) {
        this.name = name;
        this.localStore = new ThreadLocal<>();
        HolderFunction fallback = new HolderFunction(this, 0);
        TaggedFunction corruptionHandler = new TaggedFunction(13, fallback);
        UnaryFunction migrationsProducer = new HolderFunction(this, 1);
        TaskDispatcher dispatcher = DispatcherDefaults.DEFAULT;
        // The scope uses a new job on the background context for each holder.
        TaskScope scope = ScopeFactory.create(ContextOps.combine(ExecutionContexts.background, JobFactory.create()));
        StoreDelegate delegate = new StoreDelegate(name, corruptionHandler, migrationsProducer, scope);
        PropertyDescriptor property = $$delegatedProperties[0];
        StoreWrapper store = delegate.instance;
        // Create the shared store only once per delegate
        if (store == null) {
            // The second null check inside the lock lets only one racing thread build the store.
            synchronized (delegate.lock) {
                if (delegate.instance == null) {
                    // Built from the application context so the store does not hold a
                    // shorter-lived context.
                    Context applicationContext = context.getApplicationContext();
                    // Migrations are produced only when the store is first built.
                    List migrations = (List) migrationsProducer.invoke(applicationContext);
                    TaggedProducer producer = new TaggedProducer(10, applicationContext, delegate);
                    FileStorage storage = new FileStorage(StoreCodec.INSTANCE, new TaggedSupplier(14, producer));
                    List initTasks = Collections.singletonList(new TaggedTask(migrations, null, 16));
                    StoreImpl storeImpl = new StoreImpl(storage, initTasks, corruptionHandler, scope);
                    StoreWrapper inner = new StoreWrapper(storeImpl);
                    delegate.instance = new StoreWrapper(inner);
                }
                // Read under the lock so every thread gets the instance the winner stored.
                store = delegate.instance;
            }
        }
        this.dataStore = store;
    }
}

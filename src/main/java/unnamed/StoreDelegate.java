/*
 * Holds what one named preferences data store is built from (its name, corruption handler,
 * migrations producer and coroutine scope), together with the lock and the field that hold the
 * store once it is built.
 */
package unnamed;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * What one named preferences store is built from, and the single instance built, under lock.
 */
public final class StoreDelegate {
    public final String name;
    public final ReplaceFileCorruptionHandler corruptionHandler;
    public final Function1 produceMigrations;
    public final CoroutineScope scope;
    public final Object lock = new Object();
    /**
     * Volatile, so a thread that reads it without taking lock still sees the completely built
     * store once it is assigned. It stays null until the first build.
     */
    public volatile DataStore instance;

    public StoreDelegate(String name, ReplaceFileCorruptionHandler corruptionHandler, Function1 produceMigrations, CoroutineScope scope) {
        this.name = name;
        this.corruptionHandler = corruptionHandler;
        this.produceMigrations = produceMigrations;
        this.scope = scope;
    }
}

/*
 * A javax.inject Provider whose kind field chooses which object get() builds, each from
 * contextHolder.context and factory.get(). Kind 0 builds a store through StoreFactory, with a
 * corruption handler, a scope made from the coroutine context and a ComponentFactory. Kind 1
 * builds a SettingsStore, and any other kind builds a SourceRepository. Every get() call
 * constructs a new object.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class SwitchingProvider implements Provider {
    public final ContextHolder contextHolder;
    public final InstanceProvider factory;
    public final int kind;

    /**
     * This constructor fixes kind at 2, so get() takes the default branch and builds a
     * SourceRepository.
     */
    public SwitchingProvider(SingleProvider provider, ContextHolder holder) {
        super();
        this.kind = 2;
        this.factory = provider;
        this.contextHolder = holder;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        ContextHolder contextHolder = this.contextHolder;
        InstanceProvider factory = this.factory;
        // The factory must yield the type its branch casts to: a CoroutineContext for kind 0,
        // Settings for kind 1, and a DataSource otherwise.
        switch (kind) {
            default:
                DataSource source = (DataSource) factory.get();
                CoroutineContext context = (CoroutineContext) contextHolder.context;
                return new SourceRepository(source, context);
            case 1:
                Context context2 = (Context) contextHolder.context;
                Settings settings = (Settings) factory.get();
                return new SettingsStore(context2, settings);
            case 0:
                Context context3 = (Context) contextHolder.context;
                CoroutineContext coroutineScope = (CoroutineContext) factory.get();
                final StoreFactory storeFactory = StoreFactory.INSTANCE;
                // DataStore's ReplaceFileCorruptionHandler replaces corrupted data with whatever
                // value the given function produces.
                final ReplaceFileCorruptionHandler typedHolder =
                        new ReplaceFileCorruptionHandler(new SwitchingFunction(24));
                return StoreFactory.create(storeFactory, typedHolder, CommonHelpers.scopeOf(coroutineScope),
                        new ComponentFactory(context3, 2));
        }
    }

    public SwitchingProvider(ContextHolder holder, SingleProvider provider, int kind) {
        this.kind = kind;
        this.contextHolder = holder;
        this.factory = provider;
    }
}

package unnamed;

import androidx.datastore.preferences.core.PreferencesFactory;

import java.util.Collections;

import kotlin.jvm.functions.Function1;

/**
 * The functions a preferences store holder hands its store: kind 0 gives the data that replaces
 * a corrupt file (empty preferences), kind 1 the migrations for a context (none).
 */
public final class HolderFunction implements Function1 {
    public final DataStoreHolder holder;
    public final int kind;

    public HolderFunction(DataStoreHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return PreferencesFactory.createEmpty();
            default:
                return Collections.emptyList();
        }
    }
}

package unnamed;

import android.content.Context;

import androidx.datastore.preferences.PreferenceDataStoreFile;

import kotlin.jvm.functions.Function0;

/**
 * No-argument functions selected by kind; kind 10 gives the file of a named preferences store in
 * the context's files.
 */
public final class TaggedProducer implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaggedProducer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        return PreferenceDataStoreFile.preferencesDataStoreFile((Context) this.first, ((StoreDelegate) this.second).name);
    }
}

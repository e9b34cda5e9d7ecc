/*
 * Builds one shared value lazily and reuses it after the first access.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class DefaultSettings {
    public static final Lazy codec = LazyKt.lazy(new LazyValueFactory(26));
}

package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Hands out the one LCRepository, built on first use on the database's DAO (LazyValueFactory
 * case 24).
 */
public final class RepositoryProvider {
    private static final Lazy repository = LazyKt.lazy(new LazyValueFactory(24));

    private RepositoryProvider() {
    }

    public static LCRepository getRepository() {
        return (LCRepository) repository.getValue();
    }
}

package unnamed;

import java.util.Comparator;

public abstract class AbstractComparator implements Comparator {

    public AbstractComparator() {}

    /**
     * @return The simple name of the class.
     */
    @Override
    public String toString() {
        // Reports the concrete subclass name, not this base class.
        return getClass().getSimpleName();
    }

    public AbstractComparator(int i) {}
}

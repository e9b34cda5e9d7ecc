package unnamed;

/**
 * What reflection gives for a callable reference (Kotlin's KCallable); without kotlin-reflect a
 * reference stands for itself.
 */
public interface Reflected {
}

package unnamed;

/**
 * A failed result: the exception a block ended with, kept in place of its value (a Kotlin
 * Result's failure).
 */
public final class FailedOutcome {
	public final Throwable exception;

	public FailedOutcome(Throwable exception) {
		this.exception = exception;
	}
}

package unnamed;

/**
 * A failed result: the exception a block ended with, kept in place of its value (a Kotlin
 * Result's failure).
 */
public final class zs3 {
	public final Throwable exception;

	public zs3(Throwable exception) {
		this.exception = exception;
	}
}

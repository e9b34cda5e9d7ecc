package unnamed;

/** The source a background task (dp0) hands to its block. */
public interface ku3 {
}

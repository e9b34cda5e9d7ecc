package unnamed;

/** The source a background task (SourceBlockLambda) hands to its block. */
public interface ku3 {
}

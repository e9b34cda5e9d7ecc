package unnamed;

/**
 * The owner of an EntryBucket.
 */
public interface BucketOwner {
}

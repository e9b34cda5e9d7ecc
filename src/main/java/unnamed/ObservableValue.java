package unnamed;

/**
 * A value that can be watched for changes.
 */
public interface ObservableValue {
    Object getValue();
}

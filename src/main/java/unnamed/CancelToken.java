package unnamed;

/**
 * A job that another job can take as its child (kotlinx.coroutines' ChildJob).
 */
public interface CancelToken extends CoroutineJob {
}

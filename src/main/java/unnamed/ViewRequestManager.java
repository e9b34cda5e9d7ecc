package unnamed;

import kotlinx.coroutines.Job;

/**
 * The image requests of one view: its current request, the job that clears it, and the current
 * disposable.
 */
public final class ViewRequestManager {
    public ViewRequestDelegate currentRequest;
    public Job requestDisposable;
    public Object currentDisposable;
}

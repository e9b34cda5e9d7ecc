package unnamed;

import android.os.Binder;

import com.ixrara.libchecker.services.WorkerService;

/**
 * The binder a client of WorkerService gets: the service itself.
 */
public final class WorkerBinder extends Binder {
    public final WorkerService service;

    public WorkerBinder(WorkerService service) {
        this.service = service;
    }
}

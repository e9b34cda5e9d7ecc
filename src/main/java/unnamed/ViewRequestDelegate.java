package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Binds one image request to a view-backed target. Each view's request manager holds one current
 * delegate in currentRequest, and starting or asserting replaces whatever delegate was there.
 */
public final class ViewRequestDelegate implements ActiveRequest {
   public final ImageRequestLoader imageLoader;
   public final LoadRequest request;
   public final RequestTarget target;
   public final ObservableLifecycle lifecycle;
   public final CoroutineJob job;

   public ViewRequestDelegate(ImageRequestLoader imageLoader, LoadRequest request, RequestTarget target, ObservableLifecycle lifecycle, CoroutineJob job) {
      this.imageLoader = imageLoader;
      this.request = request;
      this.target = target;
      this.lifecycle = lifecycle;
      this.job = job;
   }

   @Override
   public final void assertActive() {
      // The cast assumes the target is a ViewBackedTarget. Any other target throws
      // ClassCastException here, and the same holds in dispose and start.
      ViewBackedTarget viewTarget = (ViewBackedTarget)this.target;
      if (!viewTarget.view.isAttachedToWindow()) {
         ViewRequestManager viewInfo = ViewTargets.requestManagerOf(viewTarget.view);
         ViewRequestDelegate previousDelegate = viewInfo.currentRequest;
         // The previous delegate's job is cancelled and both its observers are detached, so only
         // this delegate stays registered for the view.
         if (previousDelegate != null) {
            ObservableLifecycle previousLifecycle = previousDelegate.lifecycle;
            previousDelegate.job.cancel(null);
            RequestTarget previousTarget = previousDelegate.target;
            if (previousTarget instanceof LifecycleListener) {
               previousLifecycle.removeObserver((LifecycleListener)previousTarget);
            }

            previousLifecycle.removeObserver(previousDelegate);
         }

         // This delegate is recorded as current before the throw, so a later dispose or start on
         // the same view finds it.
         viewInfo.currentRequest = this;
         throw new CancellationException("'ViewTarget.view' must be attached to a window.");
      }
   }

   @Override
   public final void dispose() {
      ViewRequestManager viewInfo = ViewTargets.requestManagerOf(((ViewBackedTarget)this.target).view);
      // Locking on the view's manager makes cancelling the old launched job and storing the new
      // one a single step. At most one disposal job is kept in requestDisposable.
      synchronized(viewInfo) {
         LaunchedJob pendingJob = viewInfo.requestDisposable;
         if (pendingJob != null) {
            pendingJob.cancel(null);
         }

         GlobalLaunchScope scope = GlobalLaunchScope.INSTANCE;
         viewInfo.requestDisposable = CursorUtils.launch(2, MainDispatcherHolder.main.immediate, scope, new SuspendTask(viewInfo, null, 13));
         viewInfo.currentDisposable = null;
      }
   }

   @Override
   public final void start() {
      ObservableLifecycle lifecycle = this.lifecycle;
      lifecycle.addObserver(this);
      RequestTarget target = this.target;
      if (target instanceof LifecycleListener) {
         LifecycleListener observer = (LifecycleListener)target;
         // Removing first prevents a double registration, and re-adding puts the target after this
         // delegate among the observers.
         lifecycle.removeObserver(observer);
         lifecycle.addObserver(observer);
      }

      ViewRequestManager viewInfo = ViewTargets.requestManagerOf(((ViewBackedTarget)target).view);
      ViewRequestDelegate previousDelegate = viewInfo.currentRequest;
      // The same replacement as in assertActive: cancel the old job, detach its observers, then
      // record this delegate.
      if (previousDelegate != null) {
         ObservableLifecycle previousLifecycle = previousDelegate.lifecycle;
         previousDelegate.job.cancel(null);
         RequestTarget previousTarget = previousDelegate.target;
         if (previousTarget instanceof LifecycleListener) {
            previousLifecycle.removeObserver((LifecycleListener)previousTarget);
         }

         previousLifecycle.removeObserver(previousDelegate);
      }

      viewInfo.currentRequest = this;
   }
}

/*
 * Binds an image load request to its view-backed target and a lifecycle, tracking one current
 * request per view in the manager returned by ViewTargets.requestManagerOf. start registers this
 * delegate on the lifecycle, along with the target if it is a LifecycleObserver, then takes over
 * the view's slot, cancelling the previous delegate's job and dropping its observers. assertActive
 * does the same takeover for a detached view and then throws CancellationException. dispose swaps
 * the view's disposal job for a newly launched one.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

public final class ViewRequestDelegate implements ActiveRequest {
   public final ImageRequestLoader imageLoader;
   public final LoadRequest request;
   public final RequestTarget target;
   public final Lifecycle lifecycle;
   public final CoroutineJob job;

   public ViewRequestDelegate(ImageRequestLoader imageLoader, LoadRequest request, RequestTarget target, Lifecycle lifecycle, CoroutineJob job) {
      this.imageLoader = imageLoader;
      this.request = request;
      this.target = target;
      this.lifecycle = lifecycle;
      this.job = job;
   }

   @Override
   public final void assertActive() {
      ViewBackedTarget viewTarget = (ViewBackedTarget)this.target;
      if (!viewTarget.view.isAttachedToWindow()) {
         ViewRequestManager viewInfo = ViewTargets.requestManagerOf(viewTarget.view);
         ViewRequestDelegate previousDelegate = viewInfo.currentRequest;
         if (previousDelegate != null) {
            Lifecycle previousLifecycle = previousDelegate.lifecycle;
            previousDelegate.job.cancel(null);
            RequestTarget previousTarget = previousDelegate.target;
            if (previousTarget instanceof LifecycleObserver) {
               previousLifecycle.removeObserver((LifecycleObserver)previousTarget);
            }

            previousLifecycle.removeObserver(previousDelegate);
         }

         // The detached request still becomes the view's current one before CancellationException
         // reports it as cancelled.
         viewInfo.currentRequest = this;
         throw new CancellationException("'ViewTarget.view' must be attached to a window.");
      }
   }

   @Override
   public final void dispose() {
      ViewRequestManager viewInfo = ViewTargets.requestManagerOf(((ViewBackedTarget)this.target).view);
      // Locking the manager makes cancelling the old disposal job and storing the new one a single
      // step for that view; the new job runs on the main immediate dispatcher in GlobalScope.
      synchronized(viewInfo) {
         Job pendingJob = viewInfo.requestDisposable;
         if (pendingJob != null) {
            pendingJob.cancel(null);
         }

         GlobalScope scope = GlobalScope.INSTANCE;
         viewInfo.requestDisposable = BuildersKt.launch(scope, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, new SuspendTask(viewInfo, null, 13));
         viewInfo.currentDisposable = null;
      }
   }

   @Override
   public final void start() {
      Lifecycle lifecycle = this.lifecycle;
      lifecycle.addObserver(this);
      RequestTarget target = this.target;
      if (target instanceof LifecycleObserver) {
         LifecycleObserver observer = (LifecycleObserver)target;
         // Removing first means the add registers the target afresh, even if it was already
         // observing this lifecycle.
         lifecycle.removeObserver(observer);
         lifecycle.addObserver(observer);
      }

      ViewRequestManager viewInfo = ViewTargets.requestManagerOf(((ViewBackedTarget)target).view);
      // This is the same takeover as in assertActive; the previous delegate's observers are
      // removed from its own lifecycle, which may differ from this one.
      ViewRequestDelegate previousDelegate = viewInfo.currentRequest;
      if (previousDelegate != null) {
         Lifecycle previousLifecycle = previousDelegate.lifecycle;
         previousDelegate.job.cancel(null);
         RequestTarget previousTarget = previousDelegate.target;
         if (previousTarget instanceof LifecycleObserver) {
            previousLifecycle.removeObserver((LifecycleObserver)previousTarget);
         }

         previousLifecycle.removeObserver(previousDelegate);
      }

      viewInfo.currentRequest = this;
   }
}

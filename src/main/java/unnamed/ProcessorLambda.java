/*
 * A one-argument function whose behavior is picked by kind, with arg1 and arg2 holding the values
 * each branch needs and obj as the call's argument. Its branches register component callbacks and
 * return a disposer, or drop frame waiters. Others complete a future from a Deferred, forward
 * file-name events to a channel, or fail pending data-store updates when a scope ends. The rest
 * place a layout node or attach content to a composition. Each branch casts arg1, arg2 and obj to
 * its own types, so a kind must be paired with matching arguments.
 */
package unnamed;

import android.content.Context;
import android.view.Choreographer;

import androidx.compose.runtime.Composition;
import androidx.lifecycle.Lifecycle;

import java.io.File;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Deferred;

public final class ProcessorLambda extends Lambda<Object> implements Converter {
   public final int kind;
   public final Object arg1;
   public final Object arg2;

   public ProcessorLambda(int kind, Object arg1, Object arg2) {
      super(1);
      this.kind = kind;
      this.arg1 = arg1;
      this.arg2 = arg2;
   }

   @Override
   public final Object invoke(Object obj) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            ImageDecodeUtils imageDecodeUtils = (ImageDecodeUtils) this.arg2;
            Context context = (Context) this.arg1;
            // The callbacks are registered on the application context, and the returned
            // CallbackDisposer with tag 0 carries that same context and the callbacks.
            context.getApplicationContext().registerComponentCallbacks(imageDecodeUtils);
            return new CallbackDisposer(0, context, imageDecodeUtils);
         }
         case 1: {
            ResourceCacheCallbacks resourceCallbacks = (ResourceCacheCallbacks) this.arg2;
            Context context = (Context) this.arg1;
            context.getApplicationContext().registerComponentCallbacks(resourceCallbacks);
            return new CallbackDisposer(1, context, resourceCallbacks);
         }
         case 2: {
            FrameAwaiter awaiter = (FrameAwaiter) this.arg2;
            FrameDispatcher dispatcher = (FrameDispatcher) this.arg1;
            synchronized (dispatcher.lock) {
               dispatcher.pendingRunnables.remove(awaiter);
            }
            return unit;
         }
         case 3:
            ((Choreographer) ((ChoreographerClock) this.arg1).choreographer).removeFrameCallback((FrameAwaiter) this.arg2);
            return unit;
         case 4: {
            FutureCompleter completer = (FutureCompleter) this.arg1;
            // obj is the failure, or null on success. A CancellationException cancels the future
            // with interruption, any other error fails it, and null sets it to the Deferred's
            // completed value.
            Throwable error = (Throwable) obj;
            if (error != null) {
               if (error instanceof CancellationException) {
                  completer.attemptedSetting = true;
                  SafeFuture future = completer.future;
                  // attemptedSetting is marked in every branch, but the completer's references are
                  // dropped only when the future accepted the outcome.
                  if (future != null && future.delegate.cancel(true)) {
                     completer.tag = null;
                     completer.future = null;
                     completer.cancellationFuture = null;
                  }
               } else {
                  completer.attemptedSetting = true;
                  SafeFuture future = completer.future;
                  if (future != null && future.delegate.setException(error)) {
                     completer.tag = null;
                     completer.future = null;
                     completer.cancellationFuture = null;
                  }
               }
            } else {
               Object completed = ((Deferred) this.arg2).getCompleted();
               completer.attemptedSetting = true;
               SafeFuture future = completer.future;
               if (future != null && future.delegate.set(completed)) {
                  completer.tag = null;
                  completer.future = null;
                  completer.cancellationFuture = null;
               }
            }
            return unit;
         }
         case 5: {
            File file = (File) this.arg1;
            FileWatcher watcher = (FileWatcher) this.arg2;
            String line = (String) obj;
            // Only a line equal to the file's name produces an event; other lines are ignored.
            if (BatteryIconProvider.areEqual(line, file.getName())) {
               Object sendResult = watcher.events.trySend(unit);
               // Falls back to a blocking send when the channel rejects the event.
               if (sendResult instanceof ChannelFailure) {
                  SuspendBlock block = new SuspendBlock((Object) watcher, (Continuation) null, 10);
                  Coroutines.runBlocking(EmptyCoroutineContext.INSTANCE, block);
               }
            }
            return unit;
         }
         case 6: {
            // The callback in arg1 runs first, then the channel is closed with the same error,
            // which may be null.
            Throwable error = (Throwable) obj;
            ((Function1) this.arg1).invoke(error);
            MessageChannel channel = (MessageChannel) ((ChannelOwner) this.arg2).channel;
            channel.close(error, false);
            // Fails every update still waiting in the channel.
            Unit drained;
            do {
               Object pending = channel.tryReceive();
               // A ChannelFailure from tryReceive means nothing is left, which ends the loop.
               if (pending instanceof ChannelFailure) {
                  pending = null;
               }
               if (pending != null) {
                  CompletionHandle ack = ((PendingUpdate) pending).ack;
                  // A null error becomes a CancellationException, so each waiting ack still
                  // completes exceptionally.
                  Throwable cause = error == null
                        ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                        : error;
                  ack.completeWithResult(new CompletedExceptionally(cause, false));
                  drained = unit;
               } else {
                  drained = null;
               }
            } while (drained != null);
            return unit;
         }
         case 7: {
            BaseLayoutNode baseLayoutNode = (BaseLayoutNode) obj;
            LayoutTarget layoutTarget = (LayoutTarget) this.arg1;
            Function1 layerBlock = ((PlacementData) this.arg2).layerBlock;
            // BaseLayoutNode.applyPending runs before placeAt, which gets the target's offset
            // added to a zero position and the layer block from arg2.
            BaseLayoutNode.applyPending(baseLayoutNode, layoutTarget);
            layoutTarget.placeAt(LayoutUtils.addOffset(0L, layoutTarget.offset), 0.0f, layerBlock);
            return unit;
         }
         default: {
            DependencyBundle dependencyBundle = (DependencyBundle) obj;
            Function2 function2 = (Function2) this.arg2;
            WrappedComposition wrappedComposition = (WrappedComposition) this.arg1;
            // A disposed composition ignores the call. The first call only records the owner's
            // lifecycle and observes it. Later calls set content on the wrapped composition
            // directly, but only while that lifecycle is at least CREATED. lastContent is updated
            // either way.
            if (!wrappedComposition.disposed) {
               Lifecycle lifecycle = dependencyBundle.primary.getLifecycle();
               wrappedComposition.lastContent = function2;
               if (wrappedComposition.lifecycle == null) {
                  wrappedComposition.lifecycle = lifecycle;
                  lifecycle.addObserver(wrappedComposition);
               } else if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                  Composition original = wrappedComposition.original;
                  ContentLambda contentLambda = new ContentLambda(wrappedComposition, function2, 1);
                  original.setContent(new ComposableBlock(1330788943, true, contentLambda));
               }
            }
            return unit;
         }
      }
   }
}

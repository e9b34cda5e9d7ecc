/*
 * A provider that turns a set of pending providers into one set of their results on the first get,
 * then serves that set read-only.
 */
package unnamed;

import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazySet implements Provider {
   public volatile Set pending;
   public volatile Set resolved;

   // Resolves the pending providers once, on first access.
   @Override
   public final Object get() {
      // Double-checked locking on the volatile resolved field; if a provider throws, resolved
      // stays null and pending is kept, so the next call retries.
      if (this.resolved == null) {
         synchronized (this) {
            if (this.resolved == null) {
               Set set = Collections.newSetFromMap(new ConcurrentHashMap<>());
               synchronized (this) {
                  for (Provider provider : (Set<Provider>) this.pending) {
                     set.add(provider.get());
                  }

                  this.pending = null;
                  this.resolved = set;
               }
            }
         }
      }

      return Collections.unmodifiableSet(this.resolved);
   }
}

/*
 * Declares a single no-argument close action for implementers to supply.
 */
package unnamed;

public interface ScopeCloser {
   void close();
}

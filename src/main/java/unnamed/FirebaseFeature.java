/*
 * Enumerates three feature constants; the type declares no fields or methods.
 */
package unnamed;

public enum FirebaseFeature {
   CRASHLYTICS,
   PERFORMANCE,
   MATT_SAYS_HI;
}

/*
 * A callback that receives a progress value and whether the user caused it.
 */
package unnamed;

public interface ProgressListener {
   void onProgress(float progress, boolean fromUser);
}

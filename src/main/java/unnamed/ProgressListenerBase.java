/*
 * Abstract base implementing Android's FileUtils.ProgressListener without adding members;
 * subclasses supply onProgress.
 */
package unnamed;

import android.os.FileUtils;

public abstract class ProgressListenerBase implements FileUtils.ProgressListener {
}

/*
 * Hands a ReceivedContent to a View's platform receive-content handling and maps the returned
 * ContentInfo back. A null result means nothing is left to pass on.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

public abstract class ContentReceiverHelper {

    public static String[] getMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    public static ReceivedContent receiveContent(View view, ReceivedContent payload) {
        ContentInfo platContentInfo = payload.compat.toContentInfo();
        ContentInfo result = view.performReceiveContent(platContentInfo);
        if (result == null) {
            return null;
        } else {
            // An identical returned object means the view consumed nothing, so the caller's own
            // payload is returned instead of a new wrapper.
            return (result == platContentInfo) ? payload :
                    new ReceivedContent(new PlatformContent(result));
        }
    }
}

package unnamed;

import android.webkit.WebChromeClient;

/**
 * The web page's chrome client: the platform's handling of dialogs, titles and progress.
 */
public final class AgreementChromeClient extends WebChromeClient {
}

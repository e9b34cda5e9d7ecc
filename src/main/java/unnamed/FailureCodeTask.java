package unnamed;

import androidx.core.provider.FontsContractCompat;

/**
 * Tells a font request's callback that the request failed, and why (kind 1).
 */
public final class FailureCodeTask implements Runnable {
    public final FontsContractCompat.FontRequestCallback callback;
    public final int code;
    public final int kind;

    public FailureCodeTask(FontsContractCompat.FontRequestCallback callback, int code, int kind) {
        this.callback = callback;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(code);
    }
}

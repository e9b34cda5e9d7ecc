package unnamed;

/**
 * Told how installing the app's baseline profile went: a diagnostic, or a result code with the
 * failure, if any.
 */
public interface InstallResultCallback {
    void logCompressedDiagnostic();

    void logResultCode(int code, Object throwable);
}

package unnamed;

/**
 * Told what a profile install found and how it ended.
 */
public interface InstallDiagnostics {
    void onDiagnosticCompressed();

    void reportResult(int code, Object data);
}

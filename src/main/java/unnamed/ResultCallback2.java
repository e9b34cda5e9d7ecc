package unnamed;

public interface ResultCallback2 {
    void onResult(jk4 result);
}

package unnamed;

/**
 * An activity started for a result on behalf of a fragment: the fragment's who key and the request
 * code.
 */
public final class StartActivityRequest {
    public String who;
    public int requestCode;
}

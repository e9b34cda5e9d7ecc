package unnamed;

/**
 * A step of loading the installed apps into the stored list: started, progress, failed or
 * finished.
 */
public abstract class LoadState {
}

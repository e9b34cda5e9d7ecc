package unnamed;

/**
 * The image loader whose callbacks a system-callbacks state reports to.
 */
public class ImageLoaderCore {
}

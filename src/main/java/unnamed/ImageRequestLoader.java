package unnamed;

/**
 * Loads image requests.
 */
public class ImageRequestLoader {
}

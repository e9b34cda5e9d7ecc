package unnamed;

/**
 * Declares no members; all behaviour comes from ApkFileUtils.
 */
public abstract class AbstractBaseWrapper extends ApkFileUtils {
}

package unnamed;

/**
 * Something that can be turned into another value (SwitchTask's kind 6 converts it).
 */
public interface ConvertSource {
    Object convert();
}

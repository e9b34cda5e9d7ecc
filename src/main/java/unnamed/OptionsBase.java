package unnamed;

/**
 * Base of the options types; the second constructor starts from an existing instance.
 */
public abstract class OptionsBase {
    public OptionsBase() {
    }

    public OptionsBase(OptionsBase source) {
    }
}

package unnamed;

/**
 * A step recorded for a group: its kind (3 reports the group's remembered values as forgotten) and
 * the remember manager to report them to.
 */
public final class StepCheck {
    public final int kind;
    public final Target rememberManager;

    public StepCheck(int kind, Target rememberManager) {
        this.kind = kind;
        this.rememberManager = rememberManager;
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;

/** A saver: restorer rebuilds a value from the form it was saved in. */
public final class Curve5 {
    public final Function1 restorer;

    public Curve5(Function1 restorer) {
        this.restorer = restorer;
    }
}

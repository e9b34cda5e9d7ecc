package unnamed;

import kotlin.jvm.functions.Function1;

/** A saver: restorer rebuilds a value from the form it was saved in. */
public final class RestoringSaver {
    public final Function1 restorer;

    public RestoringSaver(Function1 restorer) {
        this.restorer = restorer;
    }
}

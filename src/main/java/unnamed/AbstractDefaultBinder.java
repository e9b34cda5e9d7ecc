/*
 * Abstract binder base built with a null parent argument; its default type constant is 0.
 */
package unnamed;

public abstract class AbstractDefaultBinder extends BinderBase implements ExtraRemoteInterface {
    public static final int defaultType = 0;

    protected AbstractDefaultBinder() {
        super(null);
    }
}

package unnamed;

/**
 * The platform event a dispatch started from: inputData holds the pointer input it carried.
 */
public class ViewStateHolder {
    public Object inputData;
}

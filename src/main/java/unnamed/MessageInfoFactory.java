/*
 * Contract for testing whether a class is supported and returning its message info.
 */
package unnamed;

public interface MessageInfoFactory {
   MessageInfo messageInfoFor(Class clazz);

   boolean isSupported(Class clazz);
}

package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Subclasses must supply a response body converter. String conversion is optional.
 */
public abstract class ConverterFactory {
  public abstract ValueConverter responseBodyConverter(
      Type type, Annotation[] annotations, ConversionContext context);

  /** Returns null unless a subclass handles the given type. */
  public ValueConverter stringConverter(Type type, Annotation[] annotations) {
    return null;
  }
}

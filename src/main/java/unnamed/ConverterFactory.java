package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Subclasses must supply a response body converter. String conversion is optional.
 */
public abstract class ConverterFactory {
  public abstract Converter responseBodyConverter(
      Type type, Annotation[] annotations, Retrofit context);

  /** Returns null unless a subclass handles the given type. */
  public Converter stringConverter(Type type, Annotation[] annotations) {
    return null;
  }
}

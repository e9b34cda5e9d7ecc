package unnamed;

import com.google.crypto.tink.Aead;

import java.util.logging.Logger;

/** Factory that creates a {@link KeysetAead} from a {@link TaggedHolder}. */
public final class DefaultFactory implements TypeProvider {

  public static final Logger logger = Logger.getLogger(DefaultFactory.class.getName());
  public static final DefaultFactory INSTANCE = new DefaultFactory();

  /**
   * The input and output types are both Aead.
   */
  @Override
  public final Class getFirstType() {
    return Aead.class;
  }

  @Override
  public final Class getSecondType() {
    return Aead.class;
  }

  @Override
  public final Object create(TaggedHolder handle) {
    // Each call wraps the given handle in a new KeysetAead.
    return new KeysetAead(handle);
  }
}

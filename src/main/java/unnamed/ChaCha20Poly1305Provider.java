/*
 * Builds two ChaCha20 stream ciphers from one key: mode 1 becomes cipher and mode 0 becomes
 * macKeyCipher. Construction stops with an error when FipsSupport.isCompatible(1) fails.
 */
package unnamed;

public final class ChaCha20Poly1305Provider extends CipherPair {
  public final int type;

  public ChaCha20Poly1305Provider(final int type, final byte[] bs) {
    super();
    this.type = type;
    if (!FipsSupport.isCompatible(1)) {
      BindingErrors.fail("Can not use ChaCha20Poly1305 in FIPS-mode.");
      throw null;
    }
    cipher = newCipher(1, bs);
    macKeyCipher = newCipher(0, bs);
  }

  @Override
  public final StreamCipher newCipher(final int mode, final byte[] bs) {
    // A type of 0 selects ChaCha20Cipher variant 0, and any other type selects variant 1.
    return type == 0 ? new ChaCha20Cipher(bs, mode, 0) : new ChaCha20Cipher(bs, mode, 1);
  }
}

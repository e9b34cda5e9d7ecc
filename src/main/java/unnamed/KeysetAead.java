/*
 * Aead over a keyset held in a TaggedHolder. Encryption uses the entry in the holder's second slot
 * and outputs that entry's prefix followed by its Aead's ciphertext. Decryption takes the first 5
 * bytes as a prefix and tries each entry filed under it on the remaining bytes. It then tries
 * entries filed under the raw prefix on the whole input.
 */
package unnamed;

import com.google.crypto.tink.Aead;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class KeysetAead implements Aead {
   public final Logger decryptLogger;
   public final Logger encryptLogger;
   public final TaggedHolder keyset;

   public KeysetAead(TaggedHolder keyset) {
      Logger logger = TableInfoReader.DISABLED_LOGGER;
      this.keyset = keyset;
      // Validation runs only when the key annotations list keys; either way both loggers get the
      // same disabled logger.
      if (!((KeyAnnotations)keyset.third).keys.isEmpty()) {
         MonitorClient client = (MonitorClient)MonitorRegistry.holder.local.get();
         MonitorClient monitoringClient = client == null ? MonitorRegistry.defaultClient : client;

         TableInfoReader.validate(keyset);
         monitoringClient.getClass();
         this.encryptLogger = logger;
         this.decryptLogger = logger;
      } else {
         this.encryptLogger = logger;
         this.decryptLogger = logger;
      }
   }

   @Override
   public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
      Logger monitoringClient = this.encryptLogger;
      PrimaryKeyEntry primitive = (PrimaryKeyEntry) keyset.second;

      try {
         byte[] prefix = primitive.prefix;
         // The prefix is copied so the entry's stored array is not the one passed to concat.
         byte[] ciphertext = (prefix == null ? null : Arrays.copyOf(prefix, prefix.length));

         byte[] result = ThemeAttrHelpers.concat(ciphertext, ((Aead)primitive.primitive).encrypt(plaintext, associatedData));
         int keyId = primitive.keyId;
         int plaintextSize = plaintext.length;
         monitoringClient.getClass();
         return result;
      } catch (GeneralSecurityException e) {
         monitoringClient.getClass();
         throw e;
      }
   }

   @Override
   public final byte[] decrypt(byte[] ciphertextWithPrefix, byte[] associatedData) {
      Logger monitoringClient = this.decryptLogger;
      // The input must be longer than 5 bytes so at least one ciphertext byte follows the prefix.
      // For example, 20 bytes split into bytes 0 to 4 and a 15-byte ciphertext; 5 bytes or fewer
      // go straight to the raw entries.
      if (ciphertextWithPrefix.length > 5) {
         byte[] prefix = Arrays.copyOf(ciphertextWithPrefix, 5);
         byte[] ciphertext = Arrays.copyOfRange(ciphertextWithPrefix, 5, ciphertextWithPrefix.length);
         Iterator prefixIterator = ((List<PrimaryKeyEntry>) this.keyset.findListByKey(prefix)).iterator();

         while (prefixIterator.hasNext()) {
            PrimaryKeyEntry primitive = (PrimaryKeyEntry) prefixIterator.next();

            try {
               byte[] result = ((Aead)primitive.primitive).decrypt(ciphertext, associatedData);
               monitoringClient.getClass();
               return result;
            } catch (GeneralSecurityException e) {
               // A failure is logged and the next entry is tried, since several keys can share a
               // prefix.
               CertSign.LOGGER.info("ciphertext prefix matches a key, but cannot decrypt: " + e);
            }
         }
      }

      // Raw entries receive the full input, including the bytes that were tried as a prefix.
      Iterator iter = ((List<PrimaryKeyEntry>) this.keyset.findListByKey(CloseableUtil.RAW_PREFIX)).iterator();

      while (iter.hasNext()) {
         PrimaryKeyEntry ke = (PrimaryKeyEntry) iter.next();

         try {
            byte[] decrypt = ((Aead)ke.primitive).decrypt(ciphertextWithPrefix, associatedData);
            monitoringClient.getClass();
            return decrypt;
         } catch (GeneralSecurityException e) {
         }
      }

      monitoringClient.getClass();
      // Reached when no candidate entry could decrypt, including when none were found.
      BindingErrors.fail("decryption failed");
      return null;
   }
}

/*
 * Owns a single ConfigStore created with the holder and never reassigned.
 */
package unnamed;

public final class ConfigHolder {
   public final ConfigStore store = new ConfigStore();
}

package unnamed;

/**
 * Makes new random ids (SwitchTask's kind 2 gives one, a random UUID as text).
 */
public final class IdGenerator {
}

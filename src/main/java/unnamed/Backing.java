package unnamed;

/**
 * A candidate that only backs another one, so filters leave it out.
 */
public interface Backing extends Candidate {
}

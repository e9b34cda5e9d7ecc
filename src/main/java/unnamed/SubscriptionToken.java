package unnamed;

/**
 * What a NodeBase gives back for a StateSubscriber; it adds no members.
 */
public interface SubscriptionToken {
}

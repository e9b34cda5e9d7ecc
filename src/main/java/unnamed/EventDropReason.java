package unnamed;

/**
 * Why the transport store dropped events; the codes it counts them under are the ordinals.
 */
public enum EventDropReason {
    REASON_UNKNOWN,
    MESSAGE_TOO_OLD,
    CACHE_FULL,
    PAYLOAD_TOO_BIG,
    MAX_RETRIES_REACHED,
    INVALID_PAYLOD,
    SERVER_ERROR
}

/*
 * Hands out the single shared FundingSerializer instance for Funding values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Gives Funding's serializer.
 */
public final class FundingCompanion {

    public final KSerializer<Funding> serializer() {
        return FundingSerializer.INSTANCE;
    }
}

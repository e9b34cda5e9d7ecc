package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The builder the lite messages hand out for NEW_BUILDER: it edits a copy of the given default
 * instance.
 * kind tells which message asked for it; the builder is the same for all.
 */
public final class BuilderFactory extends GeneratedMessageLite.Builder {
    public BuilderFactory(GeneratedMessageLite defaultInstance, int kind) {
        super(defaultInstance);
    }
}

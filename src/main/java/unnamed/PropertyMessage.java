package unnamed;

/**
 * A protobuf-lite message with a width and a height, as its builder sets them.
 */
public interface PropertyMessage {
    void setWidth(int width);

    void setHeight(int height);
}

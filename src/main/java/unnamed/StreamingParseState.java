package unnamed;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class StreamingParseState extends ContinuationBase {
    public StreamParser parser;
    public ParseReader reader;
    public Object state;
    public Object input;
    public int flags;
    public final StreamParser handler;

    public StreamingParseState(StreamParser parser, ContinuationBase continuation) {
        super(continuation);
        this.handler = parser;
    }

    @Override
    public final Object resume(Object obj) throws IOException, NoSuchAlgorithmException {
        this.input = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.handler.process(this);
    }
}

/*
 * Coroutine continuation frame for StreamParser.process: its fields keep the parser's state across
 * suspensions, and on resume it stores the result in input, sets the sign bit of flags and calls
 * process again with itself.
 */
package unnamed;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreamingParseState extends ContinuationImpl {
    public StreamParser parser;
    public ParseReader reader;
    public Object state;
    public Object input;
    public int flags;
    public final StreamParser handler;

    public StreamingParseState(StreamParser parser, Continuation continuation) {
        super(continuation);
        this.handler = parser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.handler.process(this);
    }
}

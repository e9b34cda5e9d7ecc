/*
 * Holds the suspended state of FileReader.read between resumptions: the open FileInputStream, a
 * saved value, the resume result and the label. invokeSuspend stores the result, sets the sign bit
 * of label and calls read again with this continuation.
 */
package unnamed;

import java.io.FileInputStream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileReadContinuation extends ContinuationImpl {

    public Object savedState;
    public FileInputStream stream;
    public Object result;
    public int label;
    public final FileReader owner;

    public FileReadContinuation(FileReader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return FileReader.read(this.owner, this);
    }
}

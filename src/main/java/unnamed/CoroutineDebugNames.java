/*
 * Static setup that builds one synthetic coroutine stack frame and resolves two canonical class
 * names, each falling back to a fixed string when the lookup throws.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class CoroutineDebugNames {
    public static final int ZERO;

    // Resolves the class names used for stack trace recovery; the results are not kept.
    static {
        ZERO = 0;
        // A fresh exception's top frame supplies the file name and line number of this initializer
        // for the synthetic frame.
        Throwable exception = new Exception();
        String simpleName = IconCache3.class.getSimpleName();
        StackTraceElement element = exception.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());
        // Each lookup result is either the name itself or a failure wrapper from createFailure.
        Object canonicalName;
        try {
            canonicalName = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable e) {
            canonicalName = ResultKt.createFailure(e);
        }
        // exceptionOrNull is non-null only when the lookup threw and was wrapped by createFailure,
        // so the literal name is used in that case.
        String continuationName = (String) (ResultUtils.exceptionOrNull(canonicalName) != null ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                : canonicalName);
        Object ownCanonicalName;
        try {
            ownCanonicalName = CoroutineDebugNames.class.getCanonicalName();
        } catch (Throwable e) {
            ownCanonicalName = ResultKt.createFailure(e);
        }
        String recoveryName = (String) (ResultUtils.exceptionOrNull(ownCanonicalName) != null ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
                : ownCanonicalName);
    }
}

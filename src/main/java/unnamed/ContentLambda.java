package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content a wrapped composition sets: the view's own content; kind tells the callers apart.
 */
public final class ContentLambda implements Function2<Composer, Integer, Unit> {
    public final WrappedComposition composition;
    public final Function2 content;
    public final int kind;

    public ContentLambda(WrappedComposition composition, Function2 content, int kind) {
        this.composition = composition;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        this.content.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import java.util.Set;

/**
 * The emoji processor built once the metadata has loaded: the metadata, the span factory, the glyph
 * checker and the sequences it leaves alone.
 */
public final class SessionWorker {
    public final MetadataRepo metadata;
    public final EmojiCompat.SpanFactory spanFactory;
    public final EmojiCompat.GlyphChecker glyphChecker;
    public final Set exclusions;

    public SessionWorker(MetadataRepo metadata, EmojiCompat.SpanFactory spanFactory, EmojiCompat.GlyphChecker glyphChecker, Set exclusions) {
        this.metadata = metadata;
        this.spanFactory = spanFactory;
        this.glyphChecker = glyphChecker;
        this.exclusions = exclusions;
    }
}

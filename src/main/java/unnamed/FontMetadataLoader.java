package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

/**
 * Loads the emoji font a font provider serves and hands its metadata to loaderCallback (cleared,
 * under lock, once the load is over).
 */
public final class FontMetadataLoader {
    public final Object lock = new Object();
    public final Context context;
    public final FontRequest request;
    public final FontRequestEmojiCompatConfig.FontProviderHelper fontProviderHelper;
    public EmojiCompat.MetadataRepoLoaderCallback loaderCallback;

    public FontMetadataLoader(Context context, FontRequest request, FontRequestEmojiCompatConfig.FontProviderHelper fontProviderHelper) {
        this.context = context.getApplicationContext();
        this.request = request;
        this.fontProviderHelper = fontProviderHelper;
    }

    /** The first font the provider returns; a provider that is missing or returns none fails. */
    public FontsContractCompat.FontInfo fetchFonts() {
        FontsContractCompat.FontFamilyResult result;
        try {
            result = this.fontProviderHelper.fetchFonts(this.context, this.request);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("provider not found", e);
        }
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return fonts[0];
    }

    /** The load is over: no one is told anything more. */
    public void cleanUp() {
        synchronized (this.lock) {
            this.loaderCallback = null;
        }
    }
}

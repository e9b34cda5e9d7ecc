package unnamed

import android.graphics.drawable.Drawable

/** The head of a library list: the app's icon and version, as the list's settings show them. */
class HeaderItem {
    @JvmField var config: LibraryListBuilder.Config? = null
    @JvmField var versionName: String? = null
    @JvmField var versionCode: Int? = null
    @JvmField var icon: Drawable? = null
}

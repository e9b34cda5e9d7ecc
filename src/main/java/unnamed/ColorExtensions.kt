package unnamed

import android.content.Context

/** The colour the context's theme gives the attribute. */
fun Context.getColorByAttr(attr: Int): Int = ThemeUtils.getColorByAttr(this, attr)

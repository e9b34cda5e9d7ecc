package unnamed

import kotlin.coroutines.Continuation
import android.view.View

/** Draws a ring of dots: asks the view to draw again with the model's entries. */
class DotsRenderer(@JvmField val view: View) {
    @JvmField var model: DotsModel? = null

    fun render(model: DotsModel, continuation: Continuation<Any?>): Any? {
        this.model = model
        view.postInvalidate()
        return Unit
    }
}

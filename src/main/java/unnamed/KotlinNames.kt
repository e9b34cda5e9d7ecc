package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow and its collector, as TypedHolder names them. */
typealias CollectableFlow = Flow<Any?>
typealias ValueCollector = FlowCollector<Any?>

/** Waits for the job to finish (join), suspending the calling state machine. */
fun kotlinx.coroutines.Job.S(continuation: Continuation<Any?>): Any? =
    (suspend { join() }).startCoroutineUninterceptedOrReturn(continuation)

/** Emits an interaction to the source's collectors (emit), suspending the calling state machine. */
fun androidx.compose.foundation.interaction.MutableInteractionSource.a(interaction: androidx.compose.foundation.interaction.Interaction, continuation: Continuation<Any?>): Any? =
    (suspend { emit(interaction) }).startCoroutineUninterceptedOrReturn(continuation)

/** A press at the position packed in a long (x in the high 32 bits, y in the low, as Offset keeps it). */
fun pressAt(position: Long): androidx.compose.foundation.interaction.PressInteraction.Press =
    androidx.compose.foundation.interaction.PressInteraction.Press(
        androidx.compose.ui.geometry.Offset(Float.fromBits((position ushr 32).toInt()), Float.fromBits(position.toInt())))

/** A Float animation state at the value with the velocity; defaults leaves the frame times and running flag at theirs. */
fun floatAnimationState(initialValue: Float, initialVelocity: androidx.compose.animation.core.AnimationVector1D, defaults: Int): androidx.compose.animation.core.AnimationState<Float, androidx.compose.animation.core.AnimationVector1D> =
    androidx.compose.animation.core.AnimationState(FloatVectorConverters.FLOAT, initialValue, initialVelocity)

/** The JSON adapter of a type (Moshi.adapter). */
fun com.squareup.moshi.Moshi.a(type: java.lang.reflect.Type, annotations: Set<Annotation>, fieldName: String?): com.squareup.moshi.JsonAdapter<Any?> =
    adapter(type, annotations, fieldName)

/** The value a JSON text holds (fromJson). */
fun com.squareup.moshi.JsonAdapter<Any?>.b(json: String): Any? = fromJson(json)

/** Hands the value to the observers of the live data (its send; it never has to wait). */
fun <T> androidx.lifecycle.MutableLiveData<T>.d(value: T, continuation: Continuation<Any?>): Any? {
    postValue(value)
    return Unit
}

/** A pair of values (kotlin.Pair), as the suspend lambdas build their rows and analytics values. */

/** The names SuspendingWorker gives the suspend-lambda base, its function type and continuation, the suspend marker. */
typealias BaseSuspendLambda = AbstractSuspendLambda
typealias SuspendBiFunction = Function2<Any?, Any?, Any?>
typealias CoroutineContinuation = Continuation<Any?>
typealias SuspendMarkers = CoroutineSuspendedMarker
typealias ConsumerFunction = SuspendBiFunction
typealias PrefsTransform = SuspendBiFunction

/** The library types SuspendingWorker's blocks work on, under the names it gives them. */
typealias CoroutineScopeRef = CoroutineScope
typealias JobRef = kotlinx.coroutines.Job
typealias ChannelReceiver = kotlinx.coroutines.channels.ReceiveChannel<Any?>
typealias BufferedChannel = kotlinx.coroutines.channels.Channel<Any?>
typealias FlowCollectorRef = FlowCollector<Any?>
typealias MutableFlowRef = Flow<Any?>
typealias ObservableFlow = kotlinx.coroutines.flow.SharedFlow<Any?>
typealias ValueRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>
typealias KeyValuePair = KeyValue
typealias AppPrefs = AppSettings
typealias LibDrawables = com.brilavia.android.apksearcher.R.drawable
typealias ComposeIds = androidx.compose.ui.R.id
typealias ImageLoaders = coil.Coil
typealias ImageRequestBuilder = coil.request.ImageRequest.Builder
typealias CrossfadeFactory = coil.transition.CrossfadeTransition.Factory
typealias MutablePrefs = androidx.datastore.preferences.core.MutablePreferences
typealias DensityRef = androidx.compose.ui.unit.Density
typealias AnimatableValue = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
typealias AnimationSpecRef = androidx.compose.animation.core.AnimationSpec<Float>
typealias RecomposerRef = androidx.compose.runtime.Recomposer

/** The suspend calls SuspendingWorker makes with its own continuation, each the library call it names. */
fun <T> FlowCollector<T>.emit(value: T, continuation: Continuation<Any?>): Any? =
    (suspend { emit(value) }).startCoroutineUninterceptedOrReturn(continuation)

fun kotlinx.coroutines.channels.ReceiveChannel<Any?>.receive(continuation: Continuation<Any?>): Any? =
    (suspend { receive() }).startCoroutineUninterceptedOrReturn(continuation)

/** Collects the flow into the collector (collect). */
fun Flow<Any?>.collect(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
    (suspend { collect(collector) }).startCoroutineUninterceptedOrReturn(continuation)

/** Animates to the value with the spec and waits for the end (animateTo). */
fun androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>.animateTo(
    targetValue: Float, spec: androidx.compose.animation.core.AnimationSpec<Float>, continuation: Continuation<Any?>): Any? =
    (suspend { animateTo(targetValue, spec) }).startCoroutineUninterceptedOrReturn(continuation)

/** The pixels of a length in dp at this density. */
fun androidx.compose.ui.unit.Density.toPx(dp: Float): Float = dp * density

/** Registers the trigger with the measurement API (registerTrigger). */
fun androidx.privacysandbox.ads.adservices.measurement.MeasurementManager.resolveRequest(trigger: android.net.Uri, continuation: Continuation<Any?>): Any? =
    (suspend { registerTrigger(trigger) }).startCoroutineUninterceptedOrReturn(continuation)

/** The toasts LibDetailLoadCoroutine shows. */
typealias Toasts = ToastUtils

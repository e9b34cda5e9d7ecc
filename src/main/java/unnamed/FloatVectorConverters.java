package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;

import kotlin.jvm.internal.FloatCompanionObject;

/** The animations' converters: h turns a Float into a one-dimensional vector and back. */
public final class FloatVectorConverters {
	public static final TwoWayConverter<Float, AnimationVector1D> FLOAT = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);

	private FloatVectorConverters() {
	}
}

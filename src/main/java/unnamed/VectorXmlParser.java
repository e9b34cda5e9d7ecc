package unnamed;

import android.content.res.TypedArray;

import androidx.core.content.res.TypedArrayUtils;

import org.xmlpull.v1.XmlPullParser;

/**
 * Walks a vector drawable's XML; config gathers the configurations its values depend on.
 */
public final class VectorXmlParser {
    public final XmlPullParser parser;
    public final PathParser pathParser = new PathParser();
    public int config;

    public VectorXmlParser(XmlPullParser parser) {
        this.parser = parser;
    }

    public void updateConfig(int changingConfigurations) {
        this.config |= changingConfigurations;
    }

    /** The float attribute, or defaultValue when the element does not name it. */
    public float namedFloat(TypedArray array, String name, int index, float defaultValue) {
        float value = TypedArrayUtils.getNamedFloat(array, this.parser, name, index, defaultValue);
        updateConfig(array.getChangingConfigurations());
        return value;
    }
}

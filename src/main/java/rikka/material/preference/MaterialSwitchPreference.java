/*
 * A switch preference whose constructors chain toward the four-argument superclass constructor,
 * supplying a theme attribute and then a fixed style resource as defaults when the caller gives
 * none.
 */
package rikka.material.preference;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import com.brilavia.android.apksearcher.R;

public class MaterialSwitchPreference extends SwitchPreferenceCompat {

    public MaterialSwitchPreference(Context context, AttributeSet attrs,
                                    int defStyleAttr) {
        // Under Android's style resolution, this style resource is consulted only when the theme
        // does not resolve defStyleAttr.
        this(context, attrs, defStyleAttr, R.style.Preference_Rikka_MateriaSwitchPreference);
    }

    public MaterialSwitchPreference(Context context, AttributeSet attrs,
                                    int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public MaterialSwitchPreference(Context context) {
        // A null attribute set carries no XML values, so all styling comes from the defaults
        // further down the chain.
        this(context, null);
    }

    public MaterialSwitchPreference(Context context, AttributeSet attrs) {
        // Delegates to the three-argument form so the default switch style resource applies as fallback.
        this(context, attrs, R.attr.materialSwitchPreferenceStyle);
    }
}

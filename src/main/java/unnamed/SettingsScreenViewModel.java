/*
 * Builds the two menu lists a settings screen shows: a short fixed list of three top entries and a
 * longer list of settings entries whose length depends on the device's Android API level. Every
 * entry pairs a string resource with an icon, and most icons are vector images drawn here from
 * path commands. Each vector is made at most once per static cache field and reused by later
 * constructions, because each block only builds when its field is still null. All the work happens
 * in the constructor, so both lists are complete and filled in their final order as soon as the
 * view model exists.
 */
package unnamed;

import android.app.Application;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.lifecycle.AndroidViewModel;
import android.os.Build;

import com.brilavia.android.apksearcher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A view model tied to the Application, which it passes to the superclass. It exposes its lists as
 * public final fields and has no methods beyond the constructor, so callers read the fields
 * directly.
 */
public final class SettingsScreenViewModel extends AndroidViewModel {
    /**
     * Raw List holding exactly three SettingsEntry objects: application list, IP address and build
     * config, in that order. The count is the same on every API level. It is assigned once from
     * LayoutUtils.asList and never appended to in this class.
     */
    public final List topItems;
    /**
     * Raw ArrayList of SettingsEntry objects, declared as ArrayList so the constructor can append
     * to it after the first two entries. Its size depends on the API level: 16 entries below API
     * 26, 17 on API 26 and 27, and 18 on API 28 and above.
     */
    public final ArrayList settingsItems;

    /**
     * The super call must come first because AndroidViewModel needs the Application. After that
     * the constructor alternates between getting an icon from its static cache or building it, and
     * adding an entry that uses that icon. The entries therefore end up in the order the
     * statements run.
     */
    public SettingsScreenViewModel(Application app) {
        super(app);
        // Each icon vector is built once on first use and cached in a static field.
        ImageVector apps = IconCache.apps;
        // The vector is built only when the shared field is still null. A value already stored
        // there, whether by an earlier construction or by other code, is used as it is and never
        // replaced.
        if (apps == null) {
            // The icon name and the four 24.0f size values are passed to the builder. The same
            // sizes are used for every icon here, and every path coordinate in this file stays
            // between 0 and 24. The boolean is false here and for every icon except the two whose
            // names start with AutoMirrored.
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Apps", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = VectorDefaults.defaultFillType;
            long tint = ColorDefaults.defaultTint;
            // All subpaths of this icon share one solid brush made from ColorDefaults.defaultTint.
            // Each icon block creates its own brush with the same tint.
            SolidColorBrush fill = new SolidColorBrush(tint);
            // The path builder records each command call in order into its nodes list. That list
            // is handed to the image builder once the last subpath is closed.
            VectorPathBuilder path = new VectorPathBuilder(1);
            // Traced: the pen starts at (4,8) and the relative horizontal step of 4 reaches (8,8).
            // The line goes to (8,4), then to (4,4), and the relative vertical step of 4 returns
            // to (4,8). close() ends the first 4-by-4 square, and the eight subpaths after it draw
            // the remaining squares of a three-by-three grid.
            path.moveTo(4.0f, 8.0f);
            path.horizontalLineToRelative(4.0f);
            path.lineTo(8.0f, 4.0f);
            path.lineTo(4.0f, 4.0f);
            path.verticalLineToRelative(4.0f);
            path.close();
            // The relative commands add their offsets to the current point. From (10,20), a step
            // of +4 gives (14,20), -4 vertically gives (14,16), -4 horizontally gives (10,16), and
            // +4 vertically returns to (10,20). This closes the bottom-middle square.
            path.moveTo(10.0f, 20.0f);
            path.horizontalLineToRelative(4.0f);
            path.verticalLineToRelative(-4.0f);
            path.horizontalLineToRelative(-4.0f);
            path.verticalLineToRelative(4.0f);
            path.close();
            path.moveTo(4.0f, 20.0f);
            path.horizontalLineToRelative(4.0f);
            path.verticalLineToRelative(-4.0f);
            path.lineTo(4.0f, 16.0f);
            path.verticalLineToRelative(4.0f);
            path.close();
            path.moveTo(4.0f, 14.0f);
            path.horizontalLineToRelative(4.0f);
            path.verticalLineToRelative(-4.0f);
            path.lineTo(4.0f, 10.0f);
            path.verticalLineToRelative(4.0f);
            path.close();
            path.moveTo(10.0f, 14.0f);
            path.horizontalLineToRelative(4.0f);
            path.verticalLineToRelative(-4.0f);
            path.horizontalLineToRelative(-4.0f);
            path.verticalLineToRelative(4.0f);
            path.close();
            path.moveTo(16.0f, 4.0f);
            path.verticalLineToRelative(4.0f);
            path.horizontalLineToRelative(4.0f);
            path.lineTo(20.0f, 4.0f);
            path.horizontalLineToRelative(-4.0f);
            path.close();
            path.moveTo(10.0f, 8.0f);
            path.horizontalLineToRelative(4.0f);
            path.lineTo(14.0f, 4.0f);
            path.horizontalLineToRelative(-4.0f);
            path.verticalLineToRelative(4.0f);
            path.close();
            path.moveTo(16.0f, 14.0f);
            path.horizontalLineToRelative(4.0f);
            path.verticalLineToRelative(-4.0f);
            path.horizontalLineToRelative(-4.0f);
            path.verticalLineToRelative(4.0f);
            path.close();
            path.moveTo(16.0f, 20.0f);
            path.horizontalLineToRelative(4.0f);
            path.verticalLineToRelative(-4.0f);
            path.horizontalLineToRelative(-4.0f);
            path.verticalLineToRelative(4.0f);
            path.close();
            // The recorded nodes and the fill become one path on the builder. build() then turns
            // the builder into the ImageVector that is cached and used by the entry.
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            apps = builder.build();
            // Storing the vector here lets every later construction of this view model skip the
            // whole path block above.
            IconCache.apps = apps;
        }
        // Vector-icon entries pass the string resource, the vector and null, with 4 as the last
        // argument. Only the overlay entry below passes a drawable id instead of a vector, and it
        // uses 2.
        SettingsEntry appListEntry = new SettingsEntry(R.string.title_application_list, apps, null, 4);
        ImageVector globe = IconCache3.globe;
        if (globe == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Public", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = VectorDefaults.defaultFillType;
            long tint = ColorDefaults.defaultTint;
            SolidColorBrush fill = new SolidColorBrush(tint);
            VectorPathBuilder path = new VectorPathBuilder(1);
            path.moveTo(12.0f, 2.0f);
            // The circle outline is drawn as four curve segments. The absolute curve runs from
            // (12,2) to (2,12). The reflective relative curve adds (10,10) to reach (12,22), the
            // next adds (10,-10) to reach (22,12), and reflectiveCurveTo returns to (12,2). Each
            // reflective segment mirrors the previous segment's second control point.
            path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
            path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
            path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
            path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
            path.close();
            // The subpaths after the outline draw shapes inside the same 2-to-22 circle. They are
            // appended to the same nodes list, so they end up in the single path added for this
            // icon.
            path.moveTo(11.0f, 19.93f);
            path.curveToRelative(-3.95f, -0.49f, -7.0f, -3.85f, -7.0f, -7.93f);
            path.curveToRelative(0.0f, -0.62f, 0.08f, -1.21f, 0.21f, -1.79f);
            path.lineTo(9.0f, 15.0f);
            path.verticalLineToRelative(1.0f);
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            path.verticalLineToRelative(1.93f);
            path.close();
            path.moveTo(17.9f, 17.39f);
            path.curveToRelative(-0.26f, -0.81f, -1.0f, -1.39f, -1.9f, -1.39f);
            path.horizontalLineToRelative(-1.0f);
            path.verticalLineToRelative(-3.0f);
            path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
            path.lineTo(8.0f, 12.0f);
            path.verticalLineToRelative(-2.0f);
            path.horizontalLineToRelative(2.0f);
            path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
            path.lineTo(11.0f, 7.0f);
            path.horizontalLineToRelative(2.0f);
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            path.verticalLineToRelative(-0.41f);
            path.curveToRelative(2.93f, 1.19f, 5.0f, 4.06f, 5.0f, 7.41f);
            path.curveToRelative(0.0f, 2.08f, -0.8f, 3.97f, -2.1f, 5.39f);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            globe = builder.build();
            IconCache3.globe = globe;
        }
        // The IP address entry is the second of the three top items. Its icon comes from
        // IconCache3.globe, which is filled above when it is empty.
        SettingsEntry ipAddressEntry = new SettingsEntry(R.string.ip_address, globe, null, 4);
        // The terminal vector is cached on CursorUtils, which also holds the settingsApplications
        // vector. The two values live in separate fields and do not affect each other.
        ImageVector terminal = CursorUtils.terminal;
        if (terminal == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Terminal", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = VectorDefaults.defaultFillType;
            long tint = ColorDefaults.defaultTint;
            SolidColorBrush fill = new SolidColorBrush(tint);
            VectorPathBuilder path = new VectorPathBuilder(1);
            // The first subpath is an outer frame with curved corners running from x 2 to 22 and y
            // 4 to 20. The next subpath is the inner rectangle from (4,8) to (20,18).
            path.moveTo(20.0f, 4.0f);
            path.horizontalLineTo(4.0f);
            path.curveTo(2.89f, 4.0f, 2.0f, 4.9f, 2.0f, 6.0f);
            path.verticalLineToRelative(12.0f);
            path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
            path.horizontalLineToRelative(16.0f);
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            path.verticalLineTo(6.0f);
            path.curveTo(22.0f, 4.9f, 21.11f, 4.0f, 20.0f, 4.0f);
            path.close();
            path.moveTo(20.0f, 18.0f);
            path.horizontalLineTo(4.0f);
            path.verticalLineTo(8.0f);
            path.horizontalLineToRelative(16.0f);
            path.verticalLineTo(18.0f);
            path.close();
            path.moveTo(18.0f, 17.0f);
            path.horizontalLineToRelative(-6.0f);
            path.verticalLineToRelative(-2.0f);
            path.horizontalLineToRelative(6.0f);
            path.verticalLineTo(17.0f);
            path.close();
            // The chevron is traced point by point. It starts at (7.5,17) and steps (-1.41,-1.41)
            // to about (6.09,15.59). It goes to (8.67,13), steps back to about (6.08,10.41), then
            // goes to (7.5,9), steps (4,4) to (11.5,13), and returns to (7.5,17).
            path.moveTo(7.5f, 17.0f);
            path.lineToRelative(-1.41f, -1.41f);
            path.lineTo(8.67f, 13.0f);
            path.lineToRelative(-2.59f, -2.59f);
            path.lineTo(7.5f, 9.0f);
            path.lineToRelative(4.0f, 4.0f);
            path.lineTo(7.5f, 17.0f);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            terminal = builder.build();
            CursorUtils.terminal = terminal;
        }
        // The top list is built only after all three of its icons are ready. It has a fixed order
        // and no API-level checks, unlike settingsItems below.
        this.topItems = LayoutUtils.asList(new SettingsEntry[]{appListEntry, ipAddressEntry, new SettingsEntry(R.string.title_build_config, terminal, null, 4)});
        ImageVector settingsApplications = CursorUtils.settingsApplications;
        // This icon block is the first one for settingsItems. Its vector and the terminal vector
        // are both cached on CursorUtils.
        if (settingsApplications == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.SettingsApplications", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = VectorDefaults.defaultFillType;
            long tint = ColorDefaults.defaultTint;
            SolidColorBrush fill = new SolidColorBrush(tint);
            VectorPathBuilder path = new VectorPathBuilder(1);
            // The small circle is closed through four relative segments starting at (12,10):
            // (-2,2) to (10,12), (2,2) to (12,14), (2,-2) to (14,12), and (-2,-2) back to (12,10).
            path.moveTo(12.0f, 10.0f);
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
            path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
            path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
            path.close();
            path.moveTo(19.0f, 3.0f);
            path.lineTo(5.0f, 3.0f);
            path.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            path.verticalLineToRelative(14.0f);
            path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
            path.horizontalLineToRelative(14.0f);
            path.curveToRelative(1.11f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            path.lineTo(21.0f, 5.0f);
            path.curveToRelative(0.0f, -1.1f, -0.89f, -2.0f, -2.0f, -2.0f);
            path.close();
            // The gear outline is traced entirely with relative steps from (17.25,12). It
            // alternates short curves and straight lines around the centre. The offsets in the
            // second half mirror those in the first half, so the outline ends back at its starting
            // point before close().
            path.moveTo(17.25f, 12.0f);
            path.curveToRelative(0.0f, 0.23f, -0.02f, 0.46f, -0.05f, 0.68f);
            path.lineToRelative(1.48f, 1.16f);
            path.curveToRelative(0.13f, 0.11f, 0.17f, 0.3f, 0.08f, 0.45f);
            path.lineToRelative(-1.4f, 2.42f);
            path.curveToRelative(-0.09f, 0.15f, -0.27f, 0.21f, -0.43f, 0.15f);
            path.lineToRelative(-1.74f, -0.7f);
            path.curveToRelative(-0.36f, 0.28f, -0.76f, 0.51f, -1.18f, 0.69f);
            path.lineToRelative(-0.26f, 1.85f);
            path.curveToRelative(-0.03f, 0.17f, -0.18f, 0.3f, -0.35f, 0.3f);
            path.horizontalLineToRelative(-2.8f);
            path.curveToRelative(-0.17f, 0.0f, -0.32f, -0.13f, -0.35f, -0.29f);
            path.lineToRelative(-0.26f, -1.85f);
            path.curveToRelative(-0.43f, -0.18f, -0.82f, -0.41f, -1.18f, -0.69f);
            path.lineToRelative(-1.74f, 0.7f);
            path.curveToRelative(-0.16f, 0.06f, -0.34f, 0.0f, -0.43f, -0.15f);
            path.lineToRelative(-1.4f, -2.42f);
            path.curveToRelative(-0.09f, -0.15f, -0.05f, -0.34f, 0.08f, -0.45f);
            path.lineToRelative(1.48f, -1.16f);
            path.curveToRelative(-0.03f, -0.23f, -0.05f, -0.46f, -0.05f, -0.69f);
            path.curveToRelative(0.0f, -0.23f, 0.02f, -0.46f, 0.05f, -0.68f);
            path.lineToRelative(-1.48f, -1.16f);
            path.curveToRelative(-0.13f, -0.11f, -0.17f, -0.3f, -0.08f, -0.45f);
            path.lineToRelative(1.4f, -2.42f);
            path.curveToRelative(0.09f, -0.15f, 0.27f, -0.21f, 0.43f, -0.15f);
            path.lineToRelative(1.74f, 0.7f);
            path.curveToRelative(0.36f, -0.28f, 0.76f, -0.51f, 1.18f, -0.69f);
            path.lineToRelative(0.26f, -1.85f);
            path.curveToRelative(0.03f, -0.17f, 0.18f, -0.3f, 0.35f, -0.3f);
            path.horizontalLineToRelative(2.8f);
            path.curveToRelative(0.17f, 0.0f, 0.32f, 0.13f, 0.35f, 0.29f);
            path.lineToRelative(0.26f, 1.85f);
            path.curveToRelative(0.43f, 0.18f, 0.82f, 0.41f, 1.18f, 0.69f);
            path.lineToRelative(1.74f, -0.7f);
            path.curveToRelative(0.16f, -0.06f, 0.34f, 0.0f, 0.43f, 0.15f);
            path.lineToRelative(1.4f, 2.42f);
            path.curveToRelative(0.09f, 0.15f, 0.05f, 0.34f, -0.08f, 0.45f);
            path.lineToRelative(-1.48f, 1.16f);
            path.curveToRelative(0.03f, 0.23f, 0.05f, 0.46f, 0.05f, 0.69f);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            settingsApplications = builder.build();
            CursorUtils.settingsApplications = settingsApplications;
        }
        // The application settings entry becomes element 0 of settingsItems. It keeps that
        // position on every API level because it is placed there when the list is created.
        SettingsEntry applicationEntry = new SettingsEntry(R.string.settings_application, settingsApplications, null, 4);
        ImageVector developer = LayoutUtils.developer;
        // The DeveloperMode vector is cached on LayoutUtils. This is the same class that supplies
        // the asList and asArrayList helpers used for the two lists.
        if (developer == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.DeveloperMode", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = VectorDefaults.defaultFillType;
            long tint = ColorDefaults.defaultTint;
            SolidColorBrush fill = new SolidColorBrush(tint);
            VectorPathBuilder path = new VectorPathBuilder(1);
            // The top bar is traced from (7,5), across 10 to (17,5), down 2 to (17,7), and across
            // 2 to (19,7). From there it runs to (19,3), curves to (17,1.01), goes to (7,1),
            // curves to (5,3), steps down 4 to (5,7), and steps right 2 to (7,7). It then goes to
            // (7,5), ending where it began.
            path.moveTo(7.0f, 5.0f);
            path.horizontalLineToRelative(10.0f);
            path.verticalLineToRelative(2.0f);
            path.horizontalLineToRelative(2.0f);
            path.lineTo(19.0f, 3.0f);
            path.curveToRelative(0.0f, -1.1f, -0.9f, -1.99f, -2.0f, -1.99f);
            path.lineTo(7.0f, 1.0f);
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            path.verticalLineToRelative(4.0f);
            path.horizontalLineToRelative(2.0f);
            path.lineTo(7.0f, 5.0f);
            path.close();
            path.moveTo(15.41f, 16.59f);
            path.lineTo(20.0f, 12.0f);
            path.lineToRelative(-4.59f, -4.59f);
            path.lineTo(14.0f, 8.83f);
            path.lineTo(17.17f, 12.0f);
            path.lineTo(14.0f, 15.17f);
            path.lineToRelative(1.41f, 1.42f);
            path.close();
            path.moveTo(10.0f, 15.17f);
            path.lineTo(6.83f, 12.0f);
            path.lineTo(10.0f, 8.83f);
            path.lineTo(8.59f, 7.41f);
            path.lineTo(4.0f, 12.0f);
            path.lineToRelative(4.59f, 4.59f);
            path.lineTo(10.0f, 15.17f);
            path.close();
            path.moveTo(17.0f, 19.0f);
            path.lineTo(7.0f, 19.0f);
            path.verticalLineToRelative(-2.0f);
            path.lineTo(5.0f, 17.0f);
            path.verticalLineToRelative(4.0f);
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            path.horizontalLineToRelative(10.0f);
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            path.verticalLineToRelative(-4.0f);
            path.horizontalLineToRelative(-2.0f);
            path.verticalLineToRelative(2.0f);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            developer = builder.build();
            LayoutUtils.developer = developer;
        }
        // The settings list starts with exactly the application and developer entries. Every later
        // entry is appended with add, so list order follows statement order.
        this.settingsItems = LayoutUtils.asArrayList(new SettingsEntry[]{applicationEntry, new SettingsEntry(R.string.settings_developer, developer, null, 4)});
        // This entry and its icon exist only on API 26 and above. On older devices the help icon
        // is never built here, HelpAndAccessibilityIconCache.helpOutline may stay null, and every
        // later element sits one position earlier.
        if (Build.VERSION.SDK_INT >= 26) {
            ImageVector helpOutline = HelpAndAccessibilityIconCache.helpOutline;
            if (helpOutline == null) {
                // The boolean is true here and in the ArrowBack block, the only icons whose names
                // start with AutoMirrored. All other icons pass false.
                ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.HelpOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                int fillType = VectorDefaults.defaultFillType;
                long tint = ColorDefaults.defaultTint;
                SolidColorBrush fill = new SolidColorBrush(tint);
                VectorPathBuilder path = new VectorPathBuilder(1);
                path.moveTo(11.0f, 18.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineToRelative(-2.0f);
                path.horizontalLineToRelative(-2.0f);
                path.verticalLineToRelative(2.0f);
                path.close();
                path.moveTo(12.0f, 2.0f);
                path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                path.close();
                // The second circle, of radius 8, sits inside the outer one of radius 10. It is
                // traced with one relative curve and three reflective relative curves from
                // (12,20), and it returns to (12,20).
                path.moveTo(12.0f, 20.0f);
                path.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                path.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f);
                path.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f);
                path.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f);
                path.close();
                path.moveTo(12.0f, 6.0f);
                path.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
                path.horizontalLineToRelative(2.0f);
                path.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
                path.curveToRelative(0.0f, 2.0f, -3.0f, 1.75f, -3.0f, 5.0f);
                path.horizontalLineToRelative(2.0f);
                path.curveToRelative(0.0f, -2.25f, 3.0f, -2.5f, 3.0f, -5.0f);
                path.curveToRelative(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, fill);
                helpOutline = builder.build();
                HelpAndAccessibilityIconCache.helpOutline = helpOutline;
            }
            // On API 26 and above this entry becomes element 2, directly after the developer
            // entry.
            this.settingsItems.add(new SettingsEntry(R.string.settings_unknown, helpOutline, null, 4));
        }
        // This entry is added on every API level, and it is the only entry that has no vector. It
        // passes a null vector and the drawable resource ic_floating_window, with 2 as the last
        // argument. Its index is 3 on API 26 and above, and 2 below.
        this.settingsItems.add(new SettingsEntry(R.string.settings_overlay, null, R.drawable.ic_floating_window, 2));
        // The notification entry is added only on API 28 and above, which is a stricter condition
        // than the help entry's. On API 26 or 27 the help entry is present and this one is not,
        // giving 17 entries instead of 18.
        if (Build.VERSION.SDK_INT >= 28) {
            ImageVector notificationsActive = DbExecutor.notificationsActive;
            if (notificationsActive == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.NotificationsActive", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                long tint = ColorDefaults.defaultTint;
                SolidColorBrush fill = new SolidColorBrush(tint);
                VectorPathBuilder path = new VectorPathBuilder(1);
                // The two small arcs on either side are separate closed subpaths. The left one
                // starts at (7.58,4.08), and the right one starts at (19.97,10.5) and mirrors it
                // around x = 12.
                path.moveTo(7.58f, 4.08f);
                path.lineTo(6.15f, 2.65f);
                path.curveTo(3.75f, 4.48f, 2.17f, 7.3f, 2.03f, 10.5f);
                path.horizontalLineToRelative(2.0f);
                path.curveToRelative(0.15f, -2.65f, 1.51f, -4.97f, 3.55f, -6.42f);
                path.close();
                path.moveTo(19.97f, 10.5f);
                path.horizontalLineToRelative(2.0f);
                path.curveToRelative(-0.15f, -3.2f, -1.73f, -6.02f, -4.12f, -7.85f);
                path.lineToRelative(-1.42f, 1.43f);
                path.curveToRelative(2.02f, 1.45f, 3.39f, 3.77f, 3.54f, 6.42f);
                path.close();
                path.moveTo(18.0f, 11.0f);
                path.curveToRelative(0.0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f);
                path.lineTo(13.5f, 4.0f);
                path.curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
                path.reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f);
                path.verticalLineToRelative(0.68f);
                path.curveTo(7.63f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f);
                path.verticalLineToRelative(5.0f);
                path.lineToRelative(-2.0f, 2.0f);
                path.verticalLineToRelative(1.0f);
                path.horizontalLineToRelative(16.0f);
                path.verticalLineToRelative(-1.0f);
                path.lineToRelative(-2.0f, -2.0f);
                path.verticalLineToRelative(-5.0f);
                path.close();
                path.moveTo(12.0f, 22.0f);
                path.curveToRelative(0.14f, 0.0f, 0.27f, -0.01f, 0.4f, -0.04f);
                path.curveToRelative(0.65f, -0.14f, 1.18f, -0.58f, 1.44f, -1.18f);
                path.curveToRelative(0.1f, -0.24f, 0.15f, -0.5f, 0.15f, -0.78f);
                path.horizontalLineToRelative(-4.0f);
                path.curveToRelative(0.01f, 1.1f, 0.9f, 2.0f, 2.01f, 2.0f);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, fill);
                notificationsActive = builder.build();
                DbExecutor.notificationsActive = notificationsActive;
            }
            // When present, this entry directly follows the overlay entry, at index 4 on API 28
            // and above.
            this.settingsItems.add(new SettingsEntry(R.string.settings_notification, notificationsActive, null, 4));
        }
        // The notification listener entry and its icon are added on every API level. Only the
        // build is skipped when EditNotificationsIconCache already holds a vector.
        ImageVector editNotifications = EditNotificationsIconCache.editNotifications;
        if (editNotifications == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.EditNotifications", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = VectorDefaults.defaultFillType;
            long tint = ColorDefaults.defaultTint;
            SolidColorBrush fill = new SolidColorBrush(tint);
            VectorPathBuilder path = new VectorPathBuilder(1);
            path.moveTo(17.58f, 6.25f);
            path.lineToRelative(1.77f, 1.77f);
            path.lineTo(14.37f, 13.0f);
            path.horizontalLineTo(12.6f);
            path.verticalLineToRelative(-1.77f);
            path.lineTo(17.58f, 6.25f);
            path.close();
            path.moveTo(20.85f, 5.81f);
            path.lineToRelative(-1.06f, -1.06f);
            path.curveToRelative(-0.2f, -0.2f, -0.51f, -0.2f, -0.71f, 0.0f);
            path.lineToRelative(-0.85f, 0.85f);
            path.lineToRelative(1.77f, 1.77f);
            path.lineToRelative(0.85f, -0.85f);
            path.curveTo(21.05f, 6.32f, 21.05f, 6.0f, 20.85f, 5.81f);
            path.close();
            // This subpath climbs from (18,12.2) to (18,17), steps out to (20,17), and goes down
            // to (20,19). It runs across to (4,19) and back up to (4,17), then inward to (6,17)
            // and up 7 to (6,10). It ends back at (18,12.2) through (10.6,15) and (15.2,15).
            path.moveTo(18.0f, 12.2f);
            path.verticalLineTo(17.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineToRelative(2.0f);
            path.horizontalLineTo(4.0f);
            path.verticalLineToRelative(-2.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineToRelative(-7.0f);
            path.curveToRelative(0.0f, -2.79f, 1.91f, -5.14f, 4.5f, -5.8f);
            path.verticalLineTo(3.5f);
            path.curveTo(10.5f, 2.67f, 11.17f, 2.0f, 12.0f, 2.0f);
            path.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f);
            path.verticalLineToRelative(0.7f);
            path.curveToRelative(0.82f, 0.21f, 1.57f, 0.59f, 2.21f, 1.09f);
            path.lineTo(10.6f, 10.4f);
            path.verticalLineTo(15.0f);
            path.horizontalLineToRelative(4.6f);
            path.lineTo(18.0f, 12.2f);
            path.close();
            path.moveTo(10.0f, 20.0f);
            path.horizontalLineToRelative(4.0f);
            path.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
            path.reflectiveCurveTo(10.0f, 21.1f, 10.0f, 20.0f);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            editNotifications = builder.build();
            EditNotificationsIconCache.editNotifications = editNotifications;
        }
        this.settingsItems.add(new SettingsEntry(R.string.settings_notification_listener, editNotifications, null, 4));
        ImageVector wifi = WifiIconCache.wifi;
        if (wifi == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Wifi", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = VectorDefaults.defaultFillType;
            long tint = ColorDefaults.defaultTint;
            SolidColorBrush fill = new SolidColorBrush(tint);
            VectorPathBuilder path = new VectorPathBuilder(1);
            // The wifi arcs are three closed subpaths. Each one pairs a curve between two points
            // with short diagonal steps. The top arc starts at (1,9), steps (2,2) to (3,11),
            // curves 18 across to (21,11), steps to (23,9), and curves back to (1,9).
            path.moveTo(1.0f, 9.0f);
            path.lineToRelative(2.0f, 2.0f);
            path.curveToRelative(4.97f, -4.97f, 13.03f, -4.97f, 18.0f, 0.0f);
            path.lineToRelative(2.0f, -2.0f);
            path.curveTo(16.93f, 2.93f, 7.08f, 2.93f, 1.0f, 9.0f);
            path.close();
            path.moveTo(9.0f, 17.0f);
            path.lineToRelative(3.0f, 3.0f);
            path.lineToRelative(3.0f, -3.0f);
            path.curveToRelative(-1.65f, -1.66f, -4.34f, -1.66f, -6.0f, 0.0f);
            path.close();
            path.moveTo(5.0f, 13.0f);
            path.lineToRelative(2.0f, 2.0f);
            path.curveToRelative(2.76f, -2.76f, 7.24f, -2.76f, 10.0f, 0.0f);
            path.lineToRelative(2.0f, -2.0f);
            path.curveTo(15.14f, 9.14f, 8.87f, 9.14f, 5.0f, 13.0f);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            wifi = builder.build();
            WifiIconCache.wifi = wifi;
        }
        // The wifi entry is appended on every API level. Its vector is cached on WifiIconCache.
        this.settingsItems.add(new SettingsEntry(R.string.settings_wifi, wifi, null, 4));
        ImageVector vpnKey = VpnKeyIconCache.vpnKey;
        if (vpnKey == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.VpnKey", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = VectorDefaults.defaultFillType;
            long tint = ColorDefaults.defaultTint;
            SolidColorBrush fill = new SolidColorBrush(tint);
            VectorPathBuilder path = new VectorPathBuilder(1);
            // The key body starts at (12.65,10), curves to (7,6) and then around a 6-unit circle
            // back to (12.65,14). The shaft then runs to x = 17. It steps down 4 to y 18, right 4,
            // and up 4, then out 2 to x 23, and up 4 to y 10 before returning to (12.65,10).
            path.moveTo(12.65f, 10.0f);
            path.curveTo(11.83f, 7.67f, 9.61f, 6.0f, 7.0f, 6.0f);
            path.curveToRelative(-3.31f, 0.0f, -6.0f, 2.69f, -6.0f, 6.0f);
            path.reflectiveCurveToRelative(2.69f, 6.0f, 6.0f, 6.0f);
            path.curveToRelative(2.61f, 0.0f, 4.83f, -1.67f, 5.65f, -4.0f);
            path.horizontalLineTo(17.0f);
            path.verticalLineToRelative(4.0f);
            path.horizontalLineToRelative(4.0f);
            path.verticalLineToRelative(-4.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineToRelative(-4.0f);
            path.horizontalLineTo(12.65f);
            path.close();
            path.moveTo(7.0f, 14.0f);
            path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
            path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
            path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
            path.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            vpnKey = builder.build();
            VpnKeyIconCache.vpnKey = vpnKey;
        }
        // The VPN entry follows wifi. Like wifi, it is added whatever the API level.
        this.settingsItems.add(new SettingsEntry(R.string.settings_vpn, vpnKey, null, 4));
        // The SettingsBluetooth vector shares the IconCache class with the apps vector, in its own
        // field.
        ImageVector bluetooth = IconCache.bluetooth;
        if (bluetooth == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.SettingsBluetooth", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = VectorDefaults.defaultFillType;
            long tint = ColorDefaults.defaultTint;
            SolidColorBrush fill = new SolidColorBrush(tint);
            VectorPathBuilder path = new VectorPathBuilder(1);
            // This icon uses the full box, with coordinates reaching 0 at the top and 24 at the
            // bottom. Its first three subpaths are 2-by-2 squares along the bottom edge, at x from
            // 7, 11 and 15.
            path.moveTo(11.0f, 24.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineToRelative(-2.0f);
            path.horizontalLineToRelative(-2.0f);
            path.verticalLineToRelative(2.0f);
            path.close();
            path.moveTo(7.0f, 24.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineToRelative(-2.0f);
            path.lineTo(7.0f, 22.0f);
            path.verticalLineToRelative(2.0f);
            path.close();
            path.moveTo(15.0f, 24.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineToRelative(-2.0f);
            path.horizontalLineToRelative(-2.0f);
            path.verticalLineToRelative(2.0f);
            path.close();
            // The main symbol starts at (17.71,5.71) and runs up to (12,0), then left 1 and down
            // 7.59 to (11,7.59). It returns through the diagonals to (11,20) and right 1 to
            // (12,20). The relative steps of (5.71,-5.71) and then (-4.3,-4.29) twice bring the
            // pen back to (17.71,5.71).
            path.moveTo(17.71f, 5.71f);
            path.lineTo(12.0f, 0.0f);
            path.horizontalLineToRelative(-1.0f);
            path.verticalLineToRelative(7.59f);
            path.lineTo(6.41f, 3.0f);
            path.lineTo(5.0f, 4.41f);
            path.lineTo(10.59f, 10.0f);
            path.lineTo(5.0f, 15.59f);
            path.lineTo(6.41f, 17.0f);
            path.lineTo(11.0f, 12.41f);
            path.lineTo(11.0f, 20.0f);
            path.horizontalLineToRelative(1.0f);
            path.lineToRelative(5.71f, -5.71f);
            path.lineToRelative(-4.3f, -4.29f);
            path.lineToRelative(4.3f, -4.29f);
            path.close();
            // The two triangles are separate closed subpaths inside the main shape. Each has
            // 1.88-unit diagonal sides and a vertical side at x = 13.
            path.moveTo(13.0f, 3.83f);
            path.lineToRelative(1.88f, 1.88f);
            path.lineTo(13.0f, 7.59f);
            path.lineTo(13.0f, 3.83f);
            path.close();
            path.moveTo(14.88f, 14.29f);
            path.lineTo(13.0f, 16.17f);
            path.verticalLineToRelative(-3.76f);
            path.lineToRelative(1.88f, 1.88f);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            bluetooth = builder.build();
            IconCache.bluetooth = bluetooth;
        }
        // The bluetooth entry is the last entry in this constructor whose icon is built here with
        // a null check. The eight entries after it take their vectors from static getters on other
        // classes.
        this.settingsItems.add(new SettingsEntry(R.string.settings_bluetooth, bluetooth, null, 4));
        // These eight icons come from getters, so this constructor does no null check or caching
        // for them. Whatever each getter returns is stored in the entry as it is. Their order here
        // fixes their order in the list: NFC, location, date, locale, storage, display, battery
        // and input method.
        this.settingsItems.add(new SettingsEntry(R.string.settings_nfc, Nfc.getNfc(), null, 4));
        this.settingsItems.add(new SettingsEntry(R.string.settings_location, LocationMapper.getLocation(), null, 4));
        this.settingsItems.add(new SettingsEntry(R.string.settings_date, IconCache.getDate(), null, 4));
        this.settingsItems.add(new SettingsEntry(R.string.settings_local, LocaleUtils.getLocal(), null, 4));
        this.settingsItems.add(new SettingsEntry(R.string.settings_storage, StorageEngine.getStorage(), null, 4));
        this.settingsItems.add(new SettingsEntry(R.string.settings_display, LocaleUtils.getDisplay(), null, 4));
        this.settingsItems.add(new SettingsEntry(R.string.settings_battery, BatteryInfo.getBattery(), null, 4));
        this.settingsItems.add(new SettingsEntry(R.string.settings_input_method, LocationMapper.getInputMethod(), null, 4));
        if (StorageEngine.arrowBack == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
            int fillType = VectorDefaults.defaultFillType;
            long tint = ColorDefaults.defaultTint;
            SolidColorBrush fill = new SolidColorBrush(tint);
            VectorPathBuilder path = new VectorPathBuilder(1);
            path.moveTo(20.0f, 11.0f);
            path.horizontalLineTo(7.83f);
            path.lineToRelative(5.59f, -5.59f);
            path.lineTo(12.0f, 4.0f);
            path.lineToRelative(-8.0f, 8.0f);
            path.lineToRelative(8.0f, 8.0f);
            path.lineToRelative(1.41f, -1.41f);
            path.lineTo(7.83f, 13.0f);
            path.horizontalLineTo(20.0f);
            path.verticalLineToRelative(-2.0f);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            StorageEngine.arrowBack = builder.build();
        }
        // The accessibility entry is always the last element. Worked count: 2 initial entries,
        // plus overlay, notification listener, wifi, VPN and bluetooth (5), plus the 8 getter
        // entries and this one, gives 16 below API 26. The help entry makes 17 on API 26 and 27,
        // and the notification entry makes 18 on API 28 and above.
        this.settingsItems.add(new SettingsEntry(R.string.settings_accessibility, HelpAndAccessibilityIconCache.getAccessibility(), null, 4));
    }
}

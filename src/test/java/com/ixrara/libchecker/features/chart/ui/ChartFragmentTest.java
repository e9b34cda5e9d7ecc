/*
 * Robolectric tests for the chart screen. install() writes a temporary APK with an optional native
 * library built by elf() and registers the package with the shadow package manager. start() then
 * opens ChartActivity and waits until a filled chart is attached. choose() switches chart kinds by
 * tapping the chip at the index of a ChartFragment constant, and pie() and bars() read the drawn
 * entries back as label=count strings. start() keeps its controller in a static field that close()
 * destroys after each test, and the app under test is itself an installed package, so it appears
 * in every count.
 */
package com.ixrara.libchecker.features.chart.ui;

import static com.brilavia.android.apksearcher.TestSupport.await;
import static com.brilavia.android.apksearcher.TestSupport.clearDatabase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;
import com.ixrara.libchecker.api.LocalApiServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import unnamed.AppItem;
import unnamed.ClassifyDialogView;

@RunWith(RobolectricTestRunner.class)
public class ChartFragmentTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void emptyStore() throws Exception {
        // The database outlives a test in this process; each test starts from an empty list.
        clearDatabase();
    }

    /** An ELF library whose one loadable segment is aligned to align; 64-bit or 32-bit. */
    static byte[] elf(boolean is64, long align) {
        // 64-bit is a 64-byte header plus one 56-byte program header (120 bytes); 32-bit is a
        // 52-byte header plus one 32-byte program header (84 bytes).
        ByteBuffer buffer = ByteBuffer.allocate(is64 ? 120 : 84).order(ByteOrder.LITTLE_ENDIAN);
        // Class byte 2 for 64-bit and 1 for 32-bit, then little-endian data and version 1; type 3
        // below marks a shared object, and the machine field stays zero.
        buffer.put(new byte[] {0x7f, 'E', 'L', 'F', (byte) (is64 ? 2 : 1), 1, 1});
        buffer.putShort(16, (short) 3);
        if (is64) {
            // Program headers start at 64, each is 56 bytes, and there is one; p_type 1 (PT_LOAD)
            // sits at 64 and p_align at 64 + 48.
            buffer.putLong(32, 64).putShort(54, (short) 56).putShort(56, (short) 1);
            buffer.putInt(64, 1).putLong(64 + 48, align);
        } else {
            // 32-bit layout: program headers start at 52, each is 32 bytes, and there is one;
            // p_type sits at 52 and p_align at 52 + 28.
            buffer.putInt(28, 52).putShort(42, (short) 32).putShort(44, (short) 1);
            buffer.putInt(52, 1).putInt(52 + 28, (int) align);
        }
        return buffer.array();
    }

    /** Installs a package whose APK holds the library (entry name, content), or none. */
    static void install(String packageName, int targetSdk, int minSdk, String library, byte[] content) throws Exception {
        // Each call makes a new temp file that is deleted when the JVM exits; its path becomes
        // sourceDir, so readers open this archive.
        File apk = File.createTempFile(packageName, ".apk");
        apk.deleteOnExit();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            // classes.dex gets three bytes that are not a valid dex; the library entry, when
            // given, is deflated like any default entry.
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write(new byte[] {1, 2, 3});
            // With a null library, content is ignored and the APK has no native code.
            if (library != null) {
                zip.putNextEntry(new ZipEntry(library));
                zip.write(content);
            }
        }
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = packageName;
        info.applicationInfo.targetSdkVersion = targetSdk;
        info.applicationInfo.minSdkVersion = minSdk;
        // Compile SDK copies target SDK, so for these packages the compile SDK chart repeats their
        // target SDK.
        info.applicationInfo.compileSdkVersion = targetSdk;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.flags = ApplicationInfo.FLAG_HAS_CODE;
        shadowOf(ApplicationProvider.<Application>getApplicationContext().getPackageManager()).installPackage(info);
    }

    /**
     * A 64-bit app with a 16 KB-aligned library, a 32-bit one with a 4 KB-aligned one, one without.
     * This app (target and min SDK of its manifest, no libraries) is installed too.
     */
    static void installThree() throws Exception {
        // With the app under test, the counts below follow: target 34 three and 30 one; min 24
        // three and 26 one; compile 29 (the app under test), 30, and 34 twice.
        install("com.example.arm64", 34, 26, "lib/arm64-v8a/libfoo.so", elf(true, 16384));
        install("com.example.arm32", 30, 24, "lib/armeabi-v7a/libbar.so", elf(false, 4096));
        install("com.example.plain", 34, 24, null, null);
    }

    /**
     * Static so the static start() can set it; close() destroys whichever controller the last
     * start() created.
     */
    private static ActivityController<ChartActivity> controller;

    @After
    public void close() {
        // The screen's view models stop listening to package changes.
        controller.destroy();
    }

    static ChartFragment start() throws InterruptedException {
        controller = Robolectric.buildActivity(ChartActivity.class).setup();
        ChartActivity activity = controller.get();
        ChartFragment fragment = (ChartFragment) activity.getSupportFragmentManager().findFragmentById(com.brilavia.android.apksearcher.R.id.fragment_container);
        // The chart is filled asynchronously; it counts as ready once it has data and is attached
        // to a parent.
        await(() -> fragment.chart.getData() != null && fragment.chart.getParent() != null);
        return fragment;
    }

    /** Shows the chart of the kind as a tap on its chip does, and waits until it is filled and shown. */
    static void choose(ChartFragment fragment, int type) throws InterruptedException {
        // Chip positions in featuresContainer line up with the CHART_ constants, so type is used
        // as a child index.
        fragment.binding.featuresContainer.getChildAt(type).performClick();
        await(() -> fragment.chart.getData() != null && fragment.chart.getParent() != null);
    }

    static List<String> pie(ChartFragment fragment) {
        List<String> slices = new ArrayList<>();
        for (PieEntry entry : ((PieChart) fragment.chart).getData().getDataSet().getValues()) {
            // Values are truncated to int; the expected lists below depend on the data set's entry
            // order.
            slices.add(entry.getLabel() + "=" + (int) entry.getValue());
        }
        return slices;
    }

    static List<String> bars(ChartFragment fragment) {
        BarChart chart = (BarChart) fragment.chart;
        List<String> bars = new ArrayList<>();
        for (BarEntry entry : chart.getData().getDataSetByIndex(0).getValues()) {
            // Each bar's x value goes through the axis formatter, so bars read as labels such as
            // "34=3" rather than positions.
            bars.add(chart.getXAxis().getFormattedLabel(entry.getX()) + "=" + (int) entry.getY());
        }
        return bars;
    }

    @Test
    public void chartsCountTheInstalledApps() throws Exception {
        installThree();
        ChartFragment fragment = start();
        Context context = fragment.requireContext();

        // Bitness pie: arm64 is 64-bit, arm32 is 32-bit, and plain plus the app under test make 2
        // without libraries.
        assertEquals(List.of("64-bit=1", "32-bit=1", "No native libraries=2"), pie(fragment));
        // The ABI switch replaces bitness with per-ABI slices; the wait ends once the armeabi-v7a
        // slice appears.
        fragment.abiSwitch.performClick();
        await(() -> fragment.chart.getData() != null && pie(fragment).contains("armeabi-v7a=1"));
        assertEquals(List.of("arm64-v8a=1", "armeabi-v7a=1", "No native libraries=2"), pie(fragment));

        choose(fragment, ChartFragment.CHART_TARGET_SDK);
        assertEquals(List.of("30=1", "34=3"), bars(fragment));
        // Bar index 1 of the target SDK chart is 34, and its label names the chart kind.
        assertEquals("Target SDK 34", fragment.source.label(context, 1));
        choose(fragment, ChartFragment.CHART_MIN_SDK);
        assertEquals(List.of("24=3", "26=1"), bars(fragment));
        choose(fragment, ChartFragment.CHART_COMPILE_SDK);
        // Robolectric gives this app compile SDK 29.
        assertEquals(List.of("29=1", "30=1", "34=2"), bars(fragment));

        choose(fragment, ChartFragment.CHART_16KB);
        // arm64's alignment of 16384 counts as 16 KB page support and arm32's 4096 does not, so
        // section 1 holds arm32.
        assertEquals(List.of("16 KB page size=1", "Not supported=1", "No native libraries=2"), pie(fragment));
        assertEquals("com.example.arm32", ((AppItem) fragment.source.getSection(1).get(0)).packageName);
    }

    @Test
    public void aTapOnASliceListsItsApps() throws Exception {
        installThree();
        ChartFragment fragment = start();
        choose(fragment, ChartFragment.CHART_TARGET_SDK);

        // The bar of target SDK 34.
        fragment.chart.highlightValue(1, 0, true);
        // highlightValue with callback true fires the selection listener as a tap would; idling
        // the main looper lets the dialog fragment commit.
        shadowOf(Looper.getMainLooper()).idle();
        ClassifyBottomSheetDialogFragment dialog = (ClassifyBottomSheetDialogFragment) fragment.getChildFragmentManager().findFragmentByTag(ClassifyBottomSheetDialogFragment.class.getName());
        ClassifyDialogView view = (ClassifyDialogView) dialog.root;
        assertEquals("Target SDK 34", view.getHeaderView().getTitle().getText().toString());
        List<String> apps = new ArrayList<>();
        for (Object item : view.getAdapter().getData()) {
            apps.add(((AppItem) item).packageName);
        }
        // Sorted because only membership is checked: the three target-34 apps, including the app
        // under test.
        apps.sort(null);
        assertEquals(List.of("com.example.android.apksearcher", "com.example.arm64", "com.example.plain"), apps);

        // A tap on an app opens its detail.
        view.getList().measure(0, 0);
        view.getList().layout(0, 0, 1000, 4000);
        // Rows are created only after the manual measure and layout; clicking the first one must
        // send the first adapter item's package.
        view.getList().getChildAt(0).performClick();
        assertEquals(((AppItem) view.getAdapter().getData().get(0)).packageName,
                shadowOf(app).getNextStartedActivity().getStringExtra("android.intent.extra.PACKAGE_NAME"));
    }

    @Test
    public void aSliceWithoutAppsOpensNothing() throws Exception {
        install("com.example.plain", 34, 24, null, null);
        install("com.example.other", 33, 24, null, null);
        ChartFragment fragment = start();
        choose(fragment, ChartFragment.CHART_16KB);

        // No app has native libraries: the first two slices are empty, the last holds them all.
        assertEquals(List.of("16 KB page size=0", "Not supported=0", "No native libraries=3"), pie(fragment));
        // The empty first slice must open no dialog, while the third slice, holding three apps,
        // does.
        fragment.chart.highlightValue(0, 0, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fragment.getChildFragmentManager().findFragmentByTag(ClassifyBottomSheetDialogFragment.class.getName()));
        fragment.chart.highlightValue(2, 0, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.getChildFragmentManager().findFragmentByTag(ClassifyBottomSheetDialogFragment.class.getName()) != null);
    }

    @Test
    public void theDistributionComesFromTheApiServer() throws Exception {
        installThree();
        Path rules = Files.createTempFile("lcrules", ".db");
        Path distribution = Files.createTempFile("distribution", ".json");
        Files.write(distribution, ("[{\"name\":\"Android 14\",\"apiLevel\":34,\"distributionPercentage\":0.25},"
                + "{\"name\":\"Android 15\",\"apiLevel\":35,\"distributionPercentage\":0.125}]").getBytes(StandardCharsets.UTF_8));
        // LocalApiServer is given the rules path and port 0, and the distribution file is
        // registered before start().
        LocalApiServer server = new LocalApiServer(rules, 0);
        server.serveDistribution(distribution);
        server.start();
        // commit() stores the base URL synchronously, so it is in place before the chart screen
        // starts.
        app.getSharedPreferences("com.example.android.apksearcher_preferences", 0).edit().putString("apiBaseUrl", server.baseUrl()).commit();
        try {
            ChartFragment fragment = start();
            choose(fragment, ChartFragment.CHART_DISTRIBUTION);
            BarChart chart = (BarChart) fragment.chart;
            BarDataSet bars = chart.getData().getDataSetByIndex(0);
            // Two JSON entries give two bars; entry 1 has apiLevel 35 as its label and 0.125
            // formatted as "12.5%".
            assertEquals(2, bars.getEntryCount());
            assertEquals("35", chart.getXAxis().getFormattedLabel(bars.getEntryForIndex(1).getX()));
            assertEquals("12.5%", bars.getValueFormatter().getFormattedValue(bars.getEntryForIndex(1).getY(), null, 0, null));
            // Distribution labels come from each entry's name, so index 0 is "Android 14".
            assertEquals("Android 14", fragment.source.label(fragment.requireContext(), 0));
        } finally {
            // Runs even when an assertion fails, so the server does not outlive the test.
            server.stop();
        }
    }
}

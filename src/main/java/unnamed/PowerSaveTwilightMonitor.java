/*
 * Reports day or night as 1 or 2 from one of two sources, chosen by the constructor. Mode 0 reads
 * the PowerManager's power-save flag. Mode 1 works out twilight from the device's last known
 * location and caches the result. e gives the broadcast actions that matter for the chosen mode,
 * and t calls the owner's r(true, true) in either mode. powerSource holds a PowerManager in mode 0
 * and a TaggedHolder in mode 1, and each method casts it according to mode.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.content.PermissionChecker;

import java.util.Calendar;

public final class PowerSaveTwilightMonitor extends NightModeTracker {
    public final Object powerSource;
    public final int mode;
    public final ReceiverHost owner;

    /**
     * Takes the PowerManager from the application context; the passed context itself is not
     * stored.
     */
    public PowerSaveTwilightMonitor(ReceiverHost owner, final Context context) {
        super(owner);
        this.mode = 0;
        this.owner = owner;
        this.powerSource = (PowerManager) context.getApplicationContext().getSystemService("power");
    }

    /**
     * The TaggedHolder is read as first a Context, second a LocationManager and third a SunState,
     * whose a and b cache the night flag and its expiry time in milliseconds.
     */
    public PowerSaveTwilightMonitor(ReceiverHost owner, TaggedHolder powerSource) {
        super(owner);
        this.mode = 1;
        this.owner = owner;
        this.powerSource = powerSource;
    }

    @Override
    public final IntentFilter e() {
        switch (this.mode) {
            case 0:
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                return filter;
            default:
                IntentFilter filter2 = new IntentFilter();
                filter2.addAction("android.intent.action.TIME_SET");
                filter2.addAction("android.intent.action.TIMEZONE_CHANGED");
                filter2.addAction("android.intent.action.TIME_TICK");
                return filter2;
        }
    }

    @Override
    public final int i() {
        boolean isNight;
        Location gpsLocation = null;
        Location networkLocation = null;
        switch (this.mode) {
            case 0:
                // Power-save on maps to 2 and off maps to 1.
                return !((PowerManager) this.powerSource).isPowerSaveMode() ? 1 : 2;
            default:
                TaggedHolder twilightManager = (TaggedHolder) this.powerSource;
                // Reuse the cached state until it expires
                if (((SunState) twilightManager.third).b > System.currentTimeMillis()) {
                    isNight = ((SunState) twilightManager.third).a;
                } else {
                    Context context = (Context) twilightManager.first;
                    // A result of 0 means PERMISSION_GRANTED; without coarse permission the
                    // network fix stays null, and a provider error is logged and also leaves it
                    // null.
                    if (PermissionChecker.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                        LocationManager locationManager = (LocationManager) twilightManager.second;
                        try {
                            if (locationManager.isProviderEnabled("network")) {
                                networkLocation = locationManager.getLastKnownLocation("network");
                            }
                        } catch (Exception e) {
                            Log.d("TwilightManager", "Failed to get last known location", e);
                        }
                    }
                    Location bestLocation = networkLocation;
                    if (PermissionChecker.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                        LocationManager locationManager2 = (LocationManager) twilightManager.second;
                        try {
                            if (locationManager2.isProviderEnabled("gps")) {
                                gpsLocation = locationManager2.getLastKnownLocation("gps");
                            }
                        } catch (Exception e2) {
                            Log.d("TwilightManager", "Failed to get last known location", e2);
                        }
                    }
                    Location gpsCandidate = gpsLocation;
                    // Prefer the newer of the two fixes
                    if ((gpsCandidate == null || bestLocation == null) ? gpsCandidate != null : gpsCandidate.getTime() > bestLocation.getTime()) {
                        bestLocation = gpsCandidate;
                    }
                    isNight = false;
                    if (bestLocation != null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // The calculator is created on first use and kept in a static field shared
                        // by every call.
                        if (TwilightCalculator.e == null) {
                            TwilightCalculator.e = new TwilightCalculator();
                        }
                        TwilightCalculator calculator = TwilightCalculator.e;
                        // Each a call overwrites the calculator's b, c and d. That is why b, c and
                        // d are read right after the pass for the current time, and d is read
                        // again after the pass one day (86400000 ms) later.
                        calculator.a(bestLocation.getLatitude(), bestLocation.getLongitude(), currentTimeMillis - 86400000);
                        calculator.a(bestLocation.getLatitude(), bestLocation.getLongitude(), currentTimeMillis);
                        if (calculator.b == 1) {
                            isNight = true;
                        }
                        long firstEvent = calculator.d;
                        long secondEvent = calculator.c;
                        calculator.a(bestLocation.getLatitude(), bestLocation.getLongitude(), currentTimeMillis + 86400000);
                        long nextFirstEvent = calculator.d;
                        long nextUpdate;
                        // A -1 in either event gives a 12-hour (43200000 ms) expiry. Otherwise the
                        // first event not yet passed is chosen: with d at 1000, c at 5000 and now
                        // at 3000, now is past d only, so the recheck is at 5000 + 60000.
                        if (firstEvent != -1 && secondEvent != -1) {
                            // Pick the next upcoming event and re-check one minute after it
                            if (currentTimeMillis > secondEvent) {
                                firstEvent = nextFirstEvent;
                            } else if (currentTimeMillis > firstEvent) {
                                firstEvent = secondEvent;
                            }
                            nextUpdate = firstEvent + 60000;
                        } else {
                            nextUpdate = currentTimeMillis + 43200000;
                        }
                        ((SunState) twilightManager.third).a = isNight;
                        ((SunState) twilightManager.third).b = nextUpdate;
                    } else {
                        Log.i("TwilightManager", "Could not get last known location. This is probably because the app does not have any location permissions. Falling back to hardcoded sunrise/sunset values.");
                        // With no location the SunState cache is not written, so every later call
                        // retries the lookup. Field 11 is Calendar.HOUR_OF_DAY, and hours 22
                        // through 5 count as night.
                        int hour = Calendar.getInstance().get(11);
                        if (hour < 6 || hour >= 22) {
                            isNight = true;
                        }
                    }
                }
                // Day is 1 and night is 2, the same encoding that mode 0 uses.
                return !isNight ? 1 : 2;
        }
    }

    @Override
    public final void t() {
        switch (this.mode) {
            case 0:
                this.owner.r(true, true);
                return;
            default:
                this.owner.r(true, true);
                return;
        }
    }
}

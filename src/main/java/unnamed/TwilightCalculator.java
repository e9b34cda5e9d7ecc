package unnamed;

/**
 * Sunrise and sunset (civil twilight) for a place and day: after a(latitude, longitude, time), b
 * is 0 by day and 1 by night at that time, c the sunset and d the sunrise of that day, both -1
 * when the sun neither rises nor sets.
 */
public final class TwilightCalculator {
    public static TwilightCalculator e;
    public int b;
    public long c;
    public long d;

    public void a(double latitude, double longitude, long time) {
        // Days since 1 January 2000, 12:00 UTC.
        float daysSince2000 = (float) (time - 946728000000L) / 8.64E7f;
        float meanAnomaly = 6.24006f + daysSince2000 * 0.01720197f;
        double trueAnomaly = meanAnomaly + 0.03341960161924362d * Math.sin(meanAnomaly)
                + 3.4906598739326E-4d * Math.sin(2.0f * meanAnomaly)
                + 5.236000106378924E-6d * Math.sin(3.0f * meanAnomaly);
        double solarLongitude = trueAnomaly + 1.796593063d + Math.PI;
        double arcLongitude = -longitude / 360.0d;
        float n = Math.round(daysSince2000 - 9.0E-4f - arcLongitude);
        double solarTransit = n + 9.0E-4f + arcLongitude + 0.0053d * Math.sin(meanAnomaly)
                + -0.0069d * Math.sin(2.0d * solarLongitude);
        double solarDeclination = Math.asin(Math.sin(solarLongitude) * Math.sin(0.4092797040939331d));
        double latitudeRadians = latitude * 0.01745329238474369d;
        double cosHourAngle = (Math.sin(-0.10471975803375244d) - Math.sin(latitudeRadians) * Math.sin(solarDeclination))
                / (Math.cos(latitudeRadians) * Math.cos(solarDeclination));
        // Out of range means the night or the day lasts the whole date at this place.
        if (cosHourAngle >= 1.0d) {
            this.b = 1;
            this.c = -1;
            this.d = -1;
            return;
        }
        if (cosHourAngle <= -1.0d) {
            this.b = 0;
            this.c = -1;
            this.d = -1;
            return;
        }
        float hourAngle = (float) (Math.acos(cosHourAngle) / (2.0d * Math.PI));
        this.c = Math.round((solarTransit + hourAngle) * 8.64E7d) + 946728000000L;
        this.d = Math.round((solarTransit - hourAngle) * 8.64E7d) + 946728000000L;
        this.b = (this.d < time && this.c > time) ? 0 : 1;
    }
}

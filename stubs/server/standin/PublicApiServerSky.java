// Stand-in for the app's own public API backend (see PublicApiServer): the computed answers of the
// tide, sun and moon endpoints. Tides come from a simple harmonic model over per-port constants; sun
// and moon come from commons-suncalc. Times are China Standard Time, written like QWeather's
// ("2026-12-13T04:12+08:00").
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.shredzone.commons.suncalc.MoonIllumination;
import org.shredzone.commons.suncalc.MoonPhase;
import org.shredzone.commons.suncalc.MoonTimes;
import org.shredzone.commons.suncalc.SunTimes;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

final class PublicApiServerSky {

    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final DateTimeFormatter FX_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mmXXX");

    /** 2000-01-01T12:00:00Z, the J2000.0 epoch, in epoch seconds. */
    private static final long J2000 = 946728000L;

    private static final String[] CONSTITUENTS = {"M2", "S2", "N2", "K1", "O1"};

    private PublicApiServerSky() {
    }

    static String fxTime(ZonedDateTime time) {
        return time.withZoneSameInstant(ZONE).format(FX_TIME);
    }

    // ---------------------------------------------------------------- tide

    /**
     * Height above chart datum (m) at the given instant: mean level plus five constituents whose
     * astronomical arguments follow the mean longitudes of moon (s), sun (h) and lunar perigee (p).
     */
    static double tideHeight(JsonObject tide, Instant t) {
        double days = (t.getEpochSecond() - J2000) / 86400.0;
        double s = 218.3165 + 13.17639648 * days;
        double h = 280.4661 + 0.98564736 * days;
        double p = 83.3535 + 0.11140353 * days;
        double utHours = Math.floorMod(t.getEpochSecond(), 86400L) / 3600.0;
        double hourAngle = 180.0 + 15.0 * utHours;
        double height = tide.get("z0").getAsDouble();
        for (String name : CONSTITUENTS) {
            if (!tide.has(name)) {
                continue;
            }
            JsonArray c = tide.getAsJsonArray(name);
            double v;
            switch (name) {
                case "M2": v = 2 * hourAngle - 2 * s + 2 * h; break;
                case "S2": v = 2 * hourAngle; break;
                case "N2": v = 2 * hourAngle - 3 * s + 2 * h + p; break;
                case "K1": v = hourAngle + h + 90; break;
                default:   v = hourAngle - 2 * s + h - 90; break; // O1
            }
            height += c.get(0).getAsDouble() * Math.cos(Math.toRadians(v - c.get(1).getAsDouble()));
        }
        return height;
    }

    /** TideData for one port and one local day: H/L extremes, and the 24 hourly heights. */
    static JsonObject tideDay(JsonObject tide, LocalDate date) {
        ZonedDateTime start = date.atStartOfDay(ZONE);
        // One sample a minute, from one minute before the day to one minute after it.
        double[] sample = new double[1442];
        for (int i = 0; i < sample.length; i++) {
            sample[i] = tideHeight(tide, start.plusMinutes(i - 1).toInstant());
        }
        JsonArray table = new JsonArray();
        for (int i = 1; i <= 1440; i++) {
            boolean high = sample[i] > sample[i - 1] && sample[i] >= sample[i + 1];
            boolean low = sample[i] < sample[i - 1] && sample[i] <= sample[i + 1];
            if (high || low) {
                JsonObject row = new JsonObject();
                row.addProperty("type", high ? "H" : "L");
                row.addProperty("fxTime", fxTime(start.plusMinutes(i - 1)));
                row.addProperty("height", meters(sample[i]));
                table.add(row);
            }
        }
        JsonArray hourly = new JsonArray();
        for (int hour = 0; hour < 24; hour++) {
            ZonedDateTime time = start.plusHours(hour);
            JsonObject point = new JsonObject();
            point.addProperty("fxTime", fxTime(time));
            point.addProperty("height", meters(tideHeight(tide, time.toInstant())));
            hourly.add(point);
        }
        JsonObject data = new JsonObject();
        data.addProperty("height", meters(tide.get("z0").getAsDouble()));
        data.add("tideTable", table);
        data.add("tideHourly", hourly);
        data.add("next24Tide", hourly.deepCopy());
        return data;
    }

    private static String meters(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    // ---------------------------------------------------------------- sun

    /** SunData fields for a local day, or null when the sun neither rises nor sets that day. */
    static JsonObject sun(double lat, double lon, LocalDate date) {
        SunTimes times = SunTimes.compute().timezone(ZONE).on(date).at(lat, lon).oneDay().execute();
        if (times.getRise() == null || times.getSet() == null) {
            return null;
        }
        JsonObject data = new JsonObject();
        data.addProperty("sunrise", fxTime(times.getRise()));
        data.addProperty("sunset", fxTime(times.getSet()));
        return data;
    }

    /** NightLengthData: from the day's sunset to the next sunrise; minutes is the whole night in minutes. */
    static JsonObject nightLength(double lat, double lon, LocalDate date) {
        SunTimes today = SunTimes.compute().timezone(ZONE).on(date).at(lat, lon).oneDay().execute();
        if (today.getSet() == null) {
            return null;
        }
        SunTimes next = SunTimes.compute().timezone(ZONE).on(today.getSet()).at(lat, lon).oneDay().execute();
        if (next.getRise() == null) {
            return null;
        }
        long seconds = Duration.between(today.getSet(), next.getRise()).getSeconds();
        JsonObject data = new JsonObject();
        data.addProperty("seconds", seconds);
        data.addProperty("hour", seconds / 3600);
        data.addProperty("minutes", seconds / 60);
        return data;
    }

    // ---------------------------------------------------------------- moon

    /** MoonData fields for a local day: rise/set (absent when none that day) and 24 hourly phases. */
    static JsonObject moon(double lat, double lon, LocalDate date) {
        MoonTimes times = MoonTimes.compute().timezone(ZONE).on(date).at(lat, lon).oneDay().execute();
        JsonObject data = new JsonObject();
        if (times.getRise() != null) {
            data.addProperty("moonrise", fxTime(times.getRise()));
        }
        if (times.getSet() != null) {
            data.addProperty("moonset", fxTime(times.getSet()));
        }
        ZonedDateTime start = date.atStartOfDay(ZONE);
        JsonArray phases = new JsonArray();
        for (int hour = 0; hour < 24; hour++) {
            ZonedDateTime time = start.plusHours(hour);
            MoonIllumination light = MoonIllumination.compute().timezone(ZONE).on(time).at(lat, lon).execute();
            // suncalc's phase runs -180 (new) .. 0 (full) .. 180 (new); QWeather's value runs 0 .. 0.5 .. 1.
            double value = (light.getPhase() + 180.0) / 360.0;
            int index = phaseIndex(value);
            JsonObject phase = new JsonObject();
            phase.addProperty("fxTime", fxTime(time));
            phase.addProperty("value", String.format(Locale.ROOT, "%.2f", value));
            phase.addProperty("name", PHASE_NAMES[index]);
            phase.addProperty("illumination", String.valueOf(Math.round(light.getFraction() * 100)));
            phase.addProperty("icon", String.valueOf(800 + index));
            phases.add(phase);
        }
        data.add("moonPhase", phases);
        return data;
    }

    private static final String[] PHASE_NAMES = {"新月", "蛾眉月", "上弦月", "盈凸月", "满月", "亏凸月", "下弦月", "残月"};

    /** Index into PHASE_NAMES (and icon 800 + index); the four principal phases last about a day. */
    private static int phaseIndex(double value) {
        double half = 0.0167;
        if (value < half || value >= 1 - half) return 0;
        if (value < 0.25 - half) return 1;
        if (value < 0.25 + half) return 2;
        if (value < 0.5 - half) return 3;
        if (value < 0.5 + half) return 4;
        if (value < 0.75 - half) return 5;
        if (value < 0.75 + half) return 6;
        return 7;
    }

    /** NextFullMoonData: the first full moon after the given local time; time is the wait in seconds. */
    static JsonObject nextFullMoon(LocalDateTime from) {
        ZonedDateTime start = from.atZone(ZONE);
        ZonedDateTime full = MoonPhase.compute().phase(MoonPhase.Phase.FULL_MOON).timezone(ZONE).on(start).execute()
                .getTime().withZoneSameInstant(ZONE);
        JsonObject data = new JsonObject();
        data.addProperty("timeStr", full.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        data.addProperty("time", Duration.between(start, full).getSeconds());
        data.addProperty("date", full.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")));
        return data;
    }
}

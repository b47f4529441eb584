/*
 * One day of the forecast: date, week, sunrise and sunset strings, plus a Day part and a Night
 * part. MultiDayView shows the last five characters of date.
 */
package cn.torretia.newmymvpkotlin.data.publicdata.tianqi;

public class Daily {
    private String date;
    private String week;
    private String sunrise;
    private String sunset;
    /**
     * MultiDayView reads day and night with no null check, so every entry it receives needs both.
     */
    private Day day;
    private Night night;

    public String getDate() {
        return date;
    }

    public String getWeek() {
        return week;
    }

    public String getSunrise() {
        return sunrise;
    }

    public String getSunset() {
        return sunset;
    }

    public Day getDay() {
        return day;
    }

    public Night getNight() {
        return night;
    }
}

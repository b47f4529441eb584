/*
 * Holds one getWeatherForecast answer: current conditions as strings, an air-quality object, and
 * the index, daily and hourly lists. Each field is filled from the JSON key of the same name, and
 * the class has no setters. Callers go from daily into Daily, Day and Night, as MultiDayView does.
 */
package cn.torretia.newmymvpkotlin.data.publicdata.tianqi;

import java.util.List;

/**
 * The weather of one city as getWeatherForecast returns it; img fields are numeric weather codes.
 */
public class WeatherBean {
    private String city;
    private String date;
    private String week;
    private String weather;
    private String temp;
    /**
     * Temperatures are kept as text, so any comparison or arithmetic must parse them first.
     */
    private String temphigh;
    private String templow;
    private String img;
    private String humidity;
    private String pressure;
    private String windspeed;
    private String winddirect;
    private String windpower;
    private String updatetime;
    private Aqi aqi;
    /**
     * Each list is null, not empty, when its key is missing from the answer, so callers check for
     * null before iterating.
     */
    private List<Index> index;
    private List<Daily> daily;
    /**
     * Hourly entries keep the server's order, with times as strings.
     */
    private List<Hourly> hourly;

    public String getCity() {
        return city;
    }

    public String getDate() {
        return date;
    }

    public String getWeek() {
        return week;
    }

    public String getWeather() {
        return weather;
    }

    public String getTemp() {
        return temp;
    }

    public String getTemphigh() {
        return temphigh;
    }

    public String getTemplow() {
        return templow;
    }

    public String getImg() {
        return img;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getPressure() {
        return pressure;
    }

    public String getWindspeed() {
        return windspeed;
    }

    public String getWinddirect() {
        return winddirect;
    }

    public String getWindpower() {
        return windpower;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public Aqi getAqi() {
        return aqi;
    }

    public List<Index> getIndex() {
        return index;
    }

    public List<Daily> getDaily() {
        return daily;
    }

    public List<Hourly> getHourly() {
        return hourly;
    }
}

/*
 * One forecast hour. Time, weather, temperature and icon code all stay the strings the server
 * sends.
 */
package cn.torretia.newmymvpkotlin.data.publicdata.tianqi;

public class Hourly {
    private String time;
    private String weather;
    private String temp;
    private String img;

    public String getTime() {
        return time;
    }

    public String getWeather() {
        return weather;
    }

    public String getTemp() {
        return temp;
    }

    public String getImg() {
        return img;
    }
}

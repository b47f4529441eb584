/*
 * Plain data holder with five String fields, each stored and returned unchanged; a new object
 * starts with all of them null.
 */
package cn.torretia.newmymvpkotlin.data.publicdata.tianqi;

public class Day {
    /**
     * img is held as the given text; nothing here resolves it to an image resource or a file.
     */
    private String img;
    private String winddirect;
    private String windpower;
    private String weather;
    /**
     * temphigh stays a String, so comparing or sorting by it needs parsing first.
     */
    private String temphigh;

    public void setImg(String img) {
        this.img = img;
    }

    public String getImg() {
        return img;
    }

    public void setWinddirect(String winddirect) {
        this.winddirect = winddirect;
    }

    public String getWinddirect() {
        return winddirect;
    }

    public void setWindpower(String windpower) {
        this.windpower = windpower;
    }

    public String getWindpower() {
        return windpower;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getWeather() {
        return weather;
    }

    public void setTemphigh(String temphigh) {
        this.temphigh = temphigh;
    }

    public String getTemphigh() {
        return temphigh;
    }
}

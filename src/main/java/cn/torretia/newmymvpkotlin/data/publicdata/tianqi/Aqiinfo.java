/*
 * The level, colour, affect and measure texts of an air-quality reading. Each getter returns null
 * when its JSON key is absent.
 */
package cn.torretia.newmymvpkotlin.data.publicdata.tianqi;

public class Aqiinfo {
    private String level;
    private String color;
    private String affect;
    private String measure;

    public String getLevel() {
        return level;
    }

    public String getColor() {
        return color;
    }

    public String getAffect() {
        return affect;
    }

    public String getMeasure() {
        return measure;
    }
}

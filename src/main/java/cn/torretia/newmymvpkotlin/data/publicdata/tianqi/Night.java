package cn.torretia.newmymvpkotlin.data.publicdata.tianqi;

/**
 * The night half of a Daily entry: Day's fields plus the low temperature.
 */
public class Night extends Day {
    /**
     * Gson also fills the inherited Day fields from the same night object.
     */
    private String templow;

    public String getTemplow() {
        return templow;
    }
}

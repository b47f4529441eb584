package cn.torretia.newmymvpkotlin.advermanager.adv2;

/**
 * The app settings from the ad server (AdvertAppSet) as the app keeps them. Fields carry the
 * server's F_ names, so Gson writes the same keys; Kotlin reads them as f_X through the getters.
 */
public class FreeTimeModel {

    /**
     * There are no setters; values change only through a new instance or Gson filling the fields
     * by reflection.
     */
    private int F_NoAdTimes;
    private String F_PayConfirm;
    private String F_BeianCode;
    private String F_BeianUrl;
    private String custom_url;
    /**
     * An int, so an id absent from parsed JSON reads as 0, not null.
     */
    private int custom_id;
    private String custom_nickname;
    private String custom_avatar;

    /**
     * The caller passes these by position; swapping two String parameters still compiles but mixes
     * up fields.
     */
    public FreeTimeModel(int F_NoAdTimes, String F_PayConfirm, String F_BeianCode, String F_BeianUrl,
                         String custom_url, int custom_id, String custom_nickname, String custom_avatar) {
        this.F_NoAdTimes = F_NoAdTimes;
        this.F_PayConfirm = F_PayConfirm;
        this.F_BeianCode = F_BeianCode;
        this.F_BeianUrl = F_BeianUrl;
        this.custom_url = custom_url;
        this.custom_id = custom_id;
        this.custom_nickname = custom_nickname;
        this.custom_avatar = custom_avatar;
    }

    public int getF_NoAdTimes() {
        return F_NoAdTimes;
    }

    public String getF_PayConfirm() {
        return F_PayConfirm;
    }

    public String getF_BeianCode() {
        return F_BeianCode;
    }

    public String getF_BeianUrl() {
        return F_BeianUrl;
    }

    public String getCustom_url() {
        return custom_url;
    }

    public int getCustom_id() {
        return custom_id;
    }

    public String getCustom_nickname() {
        return custom_nickname;
    }

    public String getCustom_avatar() {
        return custom_avatar;
    }
}

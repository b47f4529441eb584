/*
 * Serializable data holder for three String values, with getters, setters and a readable toString.
 */
package cn.torretia.newmymvpkotlin.data.publicdata.tianqi;

import java.io.Serializable;

/**
 * Because it is Serializable, it can travel in an Intent or Bundle extra. No serialVersionUID is
 * declared, so the default one comes from the class shape, and changing fields makes copies
 * serialized earlier unreadable.
 */
public class Index implements Serializable {
    private String ivalue;
    private String detail;
    private String iname;

    public void setIvalue(String ivalue) {
        this.ivalue = ivalue;
    }

    public String getIvalue() {
        return ivalue;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getDetail() {
        return detail;
    }

    public void setIname(String iname) {
        this.iname = iname;
    }

    public String getIname() {
        return iname;
    }

    /**
     * Strings appear in single quotes, and null values print as null.
     */
    @Override
    public String toString() {
        return "Index{" +
                "ivalue='" + ivalue + '\'' +
                ", detail='" + detail + '\'' +
                ", iname='" + iname + '\'' +
                '}';
    }
}

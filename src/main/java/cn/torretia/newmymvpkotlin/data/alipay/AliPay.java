/*
 * Holds three values, link, order_id and trade_no, behind getters and setters; the snake_case
 * names match JSON keys when a field-name mapper such as Gson fills it.
 */
package cn.torretia.newmymvpkotlin.data.alipay;

public class AliPay {
    private String link;
    private int order_id;
    private String trade_no;

    public void setLink(String link) {
        this.link = link;
    }

    public String getLink() {
        return link;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public String getTrade_no() {
        return trade_no;
    }

    /**
     * Used for display; string fields print between single quotes, and a null prints as null.
     */
    @Override
    public String toString() {
        return "AliPay{" +
                "link='" + link + '\'' +
                ", order_id=" + order_id +
                ", trade_no='" + trade_no + '\'' +
                '}';
    }
}

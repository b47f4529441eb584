/*
 * Public mutable fields that ResultBean fills one by one; every value, the amount and timestamp
 * included, is kept as text.
 */
package cn.torretia.newmymvpkotlin.data.alipay;

public class TradeBean {
    public String code;
    public String msg;
    public String app_id;
    public String out_trade_no;
    public String trade_no;
    public String total_amount;
    public String seller_id;
    public String charset;
    public String timestamp;
}

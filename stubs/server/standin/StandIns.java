// Not part of the app: starts the stand-in servers (the app's public API, which also serves the
// moon-phase images; the ad configuration server; WeChat's OAuth endpoints) on 127.0.0.1 and points
// the app's settings at them.
package standin;

import java.io.IOException;

public final class StandIns {
    public static PublicApiServer api;
    public static AdServer ads;
    public static WeixinServer weixin;

    private StandIns() {
    }

    /** Starts the servers once per class loader and sets api.public.url, api.resource.url, api.advert.url and api.weixin.url. */
    public static synchronized void start() throws IOException {
        if (api != null) {
            return;
        }
        api = new PublicApiServer();
        System.setProperty("api.public.url", api.start());
        System.setProperty("api.resource.url", System.getProperty("api.public.url"));
        ads = new AdServer();
        System.setProperty("api.advert.url", ads.start());
        weixin = new WeixinServer();
        System.setProperty("api.weixin.url", weixin.start() + "sns/");
    }
}

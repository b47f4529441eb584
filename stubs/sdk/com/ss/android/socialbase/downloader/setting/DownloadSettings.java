// Stand-in for the CSJ/Pangle ad SDK's downloader (com.ss.android.socialbase.downloader.setting
// .DownloadSettings), which is not served here: it keeps the JSON it is read from.
package com.ss.android.socialbase.downloader.setting;

import org.json.JSONObject;

public class DownloadSettings {

    private final JSONObject json;

    private DownloadSettings(JSONObject json) {
        this.json = json;
    }

    public static DownloadSettings fromJson(JSONObject json) {
        return new DownloadSettings(json);
    }
}

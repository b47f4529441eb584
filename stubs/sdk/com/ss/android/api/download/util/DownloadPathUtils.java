// Stand-in for the CSJ/Pangle ad SDK's downloader API (com.ss.android.api.download.util
// .DownloadPathUtils), which is not served here: any given save directory is allowed.
package com.ss.android.api.download.util;

import com.ss.android.socialbase.downloader.setting.DownloadSettings;

public class DownloadPathUtils {

    public static boolean isAllowed(DownloadSettings settings, String saveDir) {
        return saveDir != null && !saveDir.isEmpty();
    }
}

// Stand-in for the CSJ/Pangle ad SDK's downloader API (com.ss.android.api.download.option
// .DownloadPolicy), which is not served here.
package com.ss.android.api.download.option;

public interface DownloadPolicy {
}

// Stand-in for the CSJ/Pangle ad SDK's downloader API (com.ss.android.api.download.option
// .ProgressListener), which is not served here.
package com.ss.android.api.download.option;

public interface ProgressListener {
}

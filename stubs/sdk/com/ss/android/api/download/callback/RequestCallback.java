// Stand-in for the CSJ/Pangle ad SDK's downloader API (com.ss.android.api.download.callback
// .RequestCallback), which is not served here.
package com.ss.android.api.download.callback;

public interface RequestCallback {
}

// Stand-in for the CSJ/Pangle ad SDK's downloader (com.ss.android.socialbase.downloader.model
// .NetworkConfig), which is not served here.
package com.ss.android.socialbase.downloader.model;

public class NetworkConfig {
}

package cn.torretia.newmymvpkotlin.advermanager

import com.bytedance.sdk.openadsdk.TTCustomController

/**
 * The app's privacy controller handed to the ad SDK's config; it keeps the SDK's defaults.
 */
class MyTTCustomController : TTCustomController()

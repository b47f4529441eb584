package cn.torretia.newmymvpkotlin.advermanager.adv2

import cn.torretia.newmymvpkotlin.tool.showLog
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Observer of one ad-server request: subclasses take the answer in onNext; onError logs the
 * failure, and an override that still wants the log calls super.onError.
 */
abstract class FhAd_BaseObserver<T> : Observer<T> {

    /**
     * The Disposable is not kept; a subclass that needs to cancel overrides this.
     */
    override fun onSubscribe(d: Disposable) {
    }

    override fun onError(e: Throwable) {
        showLog("广告请求失败: ${e.message}")
    }

    override fun onComplete() {
    }
}

/*
 * Groups two marker interfaces that narrow BaseView<D> for views and for presenters.
 */
package cn.torretia.newmymvpkotlin.contract

import cn.torretia.newmymvpkotlin.myinterface.BaseView

class BaseContract {
    //activity与Fragment的V
    interface avView<D> : BaseView<D>

    //Presenter的View
    interface presenterView<D> : BaseView<D>
}

/*
 * Base fragment that builds its view model and binding by reflection over the subclass's generic
 * type arguments, tracks visibility across ViewPager pages, hide/show and nested fragments, and
 * runs network calls behind a loading dialog. onCreateView resolves vm first and then the binding,
 * and onViewCreated subscribes to vm.uiChange so view-model events drive the loading dialog and
 * error toasts. All visibility changes pass through dispatchUserVisibleHint, which updates
 * currentVisibleState, fires the first-visible, resume and pause hooks, and pushes the state down
 * to child BaseFragments. launchFlow runs a suspend request off the main thread, sends failures to
 * the shared error observer and dispatches on result codes.
 */
package basic.common.base

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import basic.common.util.toast
import cn.com.mivetra.water.App
import cn.com.mivetra.water.R
import com.google.gson.Gson
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException

open class BaseFragment<VM : BaseViewModel, DB : ViewBinding> : Fragment() {

    /**
     * Set in onCreateView before the binding is built; registerUIChange reads it in onViewCreated.
     */
    protected lateinit var vm: VM
    /**
     * Only assigned when the second type argument is a ViewBinding or ViewDataBinding subclass;
     * otherwise it stays uninitialized.
     */
    protected lateinit var binding: DB
    var loadingView: Dialog? = null
    var loadingImg: View? = null

    /**
     * True between onCreateView and onDestroyView; setUserVisibleHint ignores hints while it is
     * false, leaving the first dispatch to onViewCreated.
     */
    protected var isViewCreated = false
    /**
     * Last dispatched visibility; dispatchUserVisibleHint compares against it, so repeated events
     * with the same value fire no hooks.
     */
    protected var currentVisibleState = false
    /**
     * Cleared on the first visible dispatch, so onFragmentFirstVisible runs once per instance;
     * onResume also checks it to avoid redispatching before the first show.
     */
    protected var mIsFirstVisible = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        isViewCreated = true
        getViewModel()
        return initBinding(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUIChange()
        // A fragment that is not hidden and not a ViewPager page with a false hint becomes visible
        // here; other pages wait for setUserVisibleHint.
        if (!isHidden && userVisibleHint) {
            dispatchUserVisibleHint(true)
        }
    }

    /**
     * Returning 0 means no layout; initBinding throws when a DataBinding or plain-layout subclass
     * leaves it at 0.
     */
    open fun layoutId(): Int {
        return 0
    }

    open fun lazyLoadData() {}

    open fun showLoading() {

        // The dialog and its image are built once and reused by later calls.
        if (loadingView == null) {
            val linearLayout = View.inflate(activity, R.layout.loading_view, null)
            loadingImg = linearLayout.findViewById(R.id.img)

            loadingView = activity?.let { Dialog(it, R.style.dialogLoading) }
            loadingView!!.setContentView(linearLayout)
        }
        // The rotation restarts on every show, with a linear interpolator so the spin keeps a
        // constant speed.
        if (loadingImg != null) {
            //loding动画
            var animation =
                AnimationUtils.loadAnimation(activity, R.anim.rotate_anim)
            animation.interpolator = LinearInterpolator()
            loadingImg!!.startAnimation(animation)
            loadingView!!.setCancelable(true)
        }
        loadingView!!.show()
    }

    open fun dismissLoading() {
        if (loadingView != null) {
            if (loadingView?.isShowing() == true) {
                loadingView?.dismiss()
            }
        }
    }

    /**
     * 这里适用于ViewPager + Fragment可见的回调
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isViewCreated) {
            // Only real transitions are forwarded; a hint equal to the current state is dropped.
            if (isVisibleToUser && !currentVisibleState) {
                dispatchUserVisibleHint(true)
            } else if (!isVisibleToUser && currentVisibleState) {
                dispatchUserVisibleHint(false)
            }
        }
    }

    protected open fun onFragmentFirstVisible() {
        //首次可见
    }

    protected open fun onFragmentResume() {
    }

    protected open fun onFragmentPause() {
    }


    /**
     * 这里适用于Fragment嵌套Fragment的可见性回调
     *
     * @param hidden true不可见，反之可见
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            dispatchUserVisibleHint(false)
        } else {
            dispatchUserVisibleHint(true)
        }
    }

    /**
     * 统一处理显示隐藏时生命周期回调下面的方法，只有值改变了才会进行下一步的调用
     *
     * @param isVisible true可见，反之不可见
     */
    open fun dispatchUserVisibleHint(isVisible: Boolean) {
        //如果是要改变成显示状态 & 父Fragment是隐藏状态，就不再向下分发显示事件了
        if (isVisible && isParentInvisible()) {
            // A child cannot turn visible while its BaseFragment parent is invisible; the parent
            // re-sends visibility through dispatchChildVisibleState once it becomes visible.
            return
        }

        //状态未改变时不重复分发
        if (currentVisibleState == isVisible) {
            return
        }
        currentVisibleState = isVisible
        if (isVisible) {
            // On the first show the order is onFragmentFirstVisible, then onFragmentResume, then
            // the children.
            if (mIsFirstVisible) {
                mIsFirstVisible = false
                onFragmentFirstVisible()
            }
            onFragmentResume()
            dispatchChildVisibleState(true)
        } else {
            onFragmentPause()
            dispatchChildVisibleState(false)
        }
    }

    /**
     * 父Fragment是否不可见
     *
     * @return true不可见，反之可见
     */
    open fun isParentInvisible(): Boolean {
        val parentFragment = parentFragment
        // Only BaseFragment parents are checked; any other parent, or none, counts as visible.
        return if (parentFragment is BaseFragment<*, *>) {
            !parentFragment.isSupportVisible()
        } else false
    }

    /**
     * 是否可见状态
     *
     * @return 是否可见
     */
    open fun isSupportVisible() = currentVisibleState

    /**
     * 分发事件给子Fragment
     *
     * @param isVisible true可见，反之不可见
     */
    open fun dispatchChildVisibleState(isVisible: Boolean) {
        val fragmentManager = childFragmentManager
        val fragments = fragmentManager.fragments
        for (child in fragments) {
            // Hidden children and pages with a false hint are skipped and keep their own state
            // until their own hint or hidden change arrives.
            if (child is BaseFragment<*, *> && !child.isHidden && child.userVisibleHint) {
                child.dispatchUserVisibleHint(isVisible)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 非首次可见时，在 onResume() 中重新分发可见状态
        if (!mIsFirstVisible) {
            //处于隐藏状态的Fragment不进行分发了
            if (!isHidden && !currentVisibleState && userVisibleHint) {
                dispatchUserVisibleHint(true)
            }
        }
        onVisible()
    }

    override fun onPause() {
        super.onPause()
        // 在 onPause() 中分发不可见状态
        if (currentVisibleState && userVisibleHint) {
            dispatchUserVisibleHint(false)
        }
    }

    private var isFirst: Boolean = true
    private fun onVisible() {
        // lazyLoadData runs at most once; isFirst blocks every later resume.
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {
            lazyLoadData()
            isFirst = false
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        isViewCreated = false
    }

    private fun getViewModel() {
        // For a subclass declared as X : BaseFragment<MyVm, MyBinding>(), this is a
        // ParameterizedType whose arguments are [MyVm, MyBinding]; index 0 gives the view model
        // class.
        val type = javaClass.genericSuperclass
        vm = if (type is ParameterizedType) {
            // If the first argument is not a plain Class, BaseViewModel is used instead.
            val vmClass =
                type.actualTypeArguments[0] as? Class<ViewModel> ?: BaseViewModel::class.java

            // ViewModelProvider(this) scopes the model to this fragment.
            ViewModelProvider(this).get(vmClass) as VM
        } else {
            // Without type arguments, a BaseViewModel scoped to the host activity is used.
            activity?.viewModels<BaseViewModel>()?.value as VM
        }
    }

    private fun initBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val dbClass = type.actualTypeArguments[1] as Class<*>
            // DataBinding is checked first because generated DataBinding classes also implement
            // ViewBinding; excluding the bare base classes lets only generated classes match.
            if (ViewDataBinding::class.java.isAssignableFrom(dbClass) && dbClass != ViewDataBinding::class.java) {
                if (layoutId() == 0) throw IllegalArgumentException("Using DataBinding requires overriding method layoutId")
                binding =
                    DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId(), container, false) as DB
                (binding as ViewDataBinding).lifecycleOwner = this
                return binding.root
            } else if (ViewBinding::class.java.isAssignableFrom(dbClass) && dbClass != ViewBinding::class.java) {
                // Calls the generated static inflate(LayoutInflater) of the binding class, which
                // receives no container.
                val method = dbClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
                binding = method.invoke(null, inflater) as DB
                return binding.root
            } else {
                if (layoutId() == 0) throw IllegalArgumentException("If you don't use ViewBinding, you need to override method layoutId")
                return inflater.inflate(layoutId(), container, false)
            }
        } else {
            // Subclasses must extend BaseFragment with concrete type arguments, or creating the
            // view fails here.
            throw IllegalArgumentException("Generic error")
        }
    }

    private fun registerUIChange() {

        // Observers are tied to viewLifecycleOwner, so they are removed with the view and added
        // again for each new view.
        vm.uiChange.showDialog.observe(viewLifecycleOwner) {
            showLoading()
        }

        vm.uiChange.dismissDialog.observe(viewLifecycleOwner) {
            dismissLoading()
        }
        vm.uiChange.error.observe(viewLifecycleOwner) { info ->
            dismissLoading()

            if (info.throwable is HttpException) {
                // For HTTP errors the body is parsed as BaseBean: code 4444 calls App.app.toLogin,
                // otherwise its msg is toasted when isShow allows it. After a successful parse the
                // handler always returns, so the generic message below is used only when the body
                // is empty or fails to parse.
                val errorContent = info.throwable.response()?.errorBody()?.string()
                if (errorContent != null && !errorContent.isEmpty()) {
                    Log.e("flow", errorContent)
                    try {
                        val errorBean =
                            Gson().fromJson<BaseBean<*>>(errorContent, BaseBean::class.java)
                        if (errorBean.code == 4444) {
                            App.app.toLogin()
                            return@observe
                        } else if (info.isShow && errorBean.msg.isNotEmpty()) {
                            errorBean.msg.toast()
                            return@observe
                        }
                        return@observe
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }

            // Fallback: toast the throwable's own message when isShow allows it.
            if (info.isShow) {
                info.throwable?.message?.toast()
            }
        }
    }

    fun <T> launchFlow(
        block: suspend () -> BaseBean<T>,
        success: (T) -> Unit = {},
        error: (Throwable) -> Unit = {},
        complete: () -> Unit = {},
        isShow: Boolean = true
    ) {
        // Runs in lifecycleScope, so the request is cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            flow {
                // flowOn moves only block onto the IO dispatcher; the operators below run in
                // lifecycleScope's context.
                emit(block())
            }.flowOn(Dispatchers.IO)
                .onStart {
                    showLoading()
                }
                .onCompletion {
                    // onCompletion runs on success, failure and cancellation, so the dialog is
                    // dismissed and complete is called in every case.
                    dismissLoading()
                    complete()
                }.catch {

                    // The posted error reaches the observer in registerUIChange, which dismisses
                    // the dialog and toasts; error then lets the caller react.
                    vm.uiChange.error.postValue(ErrorInfo(it, isShow))
                    error(it)
                }.collect {
                    // Success passes data to success; codes 1000, 1008, 1009 and 1010 toast msg
                    // and call toLogin; any other code toasts msg, or the fixed text when msg is
                    // null, but only when isShow is true.
                    if (it.isSuccess()) {
                        success(it.data() as T)
                    } else if (it.code() == 1000 || it.code() == 1008 || it.code() == 1009 || it.code() == 1010) {
                        it.msg?.toast()
                        App.app.toLogin()
                    } else {
                        if (isShow) {
                            if (it.msg != null)
                                it.msg.toast()
                            else "连接失败".toast()
                        }

                    }
                }
        }
    }
}

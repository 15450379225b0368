package basic.common.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    val uiChange = UIChange()

    /**
     * Events that BaseActivity and BaseFragment observe: the loading dialog and failed requests.
     */
    class UIChange {
        val showDialog = MutableLiveData<Long>()
        val dismissDialog = MutableLiveData<Long>()
        val error = MutableLiveData<ErrorInfo>()
    }

    /**
     * Runs [block] on the IO dispatcher with the loading dialog shown, and hands its reply to
     * [success] on the main thread whatever its code; a thrown error is posted to uiChange.error.
     */
    fun <T> goFlow(
        block: suspend () -> BaseBean<T>,
        success: (BaseBean<T>) -> Unit,
        isShow: Boolean = true
    ) {
        viewModelScope.launch {
            flow {
                emit(block())
            }.flowOn(Dispatchers.IO)
                .onStart {
                    uiChange.showDialog.value = System.nanoTime()
                }
                .onCompletion {
                    uiChange.dismissDialog.value = System.nanoTime()
                }.catch {
                    uiChange.error.postValue(ErrorInfo(it, isShow))
                }.collect {
                    success(it)
                }
        }
    }

    /** goFlow with the success callback written as a trailing lambda. */
    fun <T> goFlow(block: suspend () -> BaseBean<T>, isShow: Boolean = true, success: (BaseBean<T>) -> Unit) =
        goFlow(block, success, isShow)
}

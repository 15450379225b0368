package basic.common.base

import basic.common.IBaseResponse

data class BaseBean<T>(
    val msg: String,
    val code: Int,
    val data: T?
) : IBaseResponse<T> {

    override fun code(): Int {
        return code
    }

    override fun data(): T? {
        return data
    }

    /**
     * Code 0 is the only success value; any other code is a failure.
     */
    override fun isSuccess(): Boolean {
        return this.code == 0
    }

    /** The same test in property form, as the screens read it. */
    @get:JvmName("isSuccessful")
    val isSuccess: Boolean get() = isSuccess()

    override fun msg(): String {
        return msg
    }

}

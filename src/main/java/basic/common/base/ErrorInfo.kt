package basic.common.base

/**
 * A failed request as the screens see it: the cause, and whether it may be toasted.
 */
data class ErrorInfo(val throwable: Throwable?, val isShow: Boolean)

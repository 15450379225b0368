/*
 * Defines the contract for a server response: status code, optional payload, success flag and
 * message.
 */
package basic.common

interface IBaseResponse<T> {

    fun code(): Int

    fun data(): T?

    fun isSuccess(): Boolean

    fun msg(): String

}

/*
 * Common read interface over a server response, generic in the type D of its data payload.
 */
package com.torverio.base.net

interface IResp<D> {
  /**
   * 返回码
   */
  fun code(): Int
  /**
   * 返回消息
   */
  fun msg(): String?

  fun isLogin(): Int
  fun total(): Int
  fun count(): Int
  /**
   * 返回数据
   */
  fun data(): D?

  fun ok(flag: Boolean = false): Boolean

  fun empty(): Boolean

  fun more(page: Int): Boolean

  fun more(page: Int, size: Int): Boolean
}

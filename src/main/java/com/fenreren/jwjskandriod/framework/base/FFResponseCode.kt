package com.fenreren.jwjskandriod.framework.base

/**
 * Status of a request, set on FFNetWorkRequest.status; FFNetWorkCallBack.fail maps it to a
 * message.
 */
object FFResponseCode {
    const val UNSET = 0
    const val SUCCESS = 200
    /** no network connection */
    const val ERROR_NATIVE_NET_CLOST = -1
    /** read timed out */
    const val ERROR_NET_TIMEOUT_R = -2
    /** connect timed out */
    const val ERROR_NET_TIMEOUT_S = -3
    /** body could not be parsed */
    const val ERROR_ANALYSIS = -4
    /** HTTP 404 */
    const val ERROR_NET_404 = -5
    /** HTTP 5xx */
    const val ERROR_SITE_505 = -6
    /** other IO failure */
    const val ERROR_IO = -7
    /** empty body */
    const val ERROR_DATA = -8
    /** any other HTTP status */
    const val ERROR_SITE_XXX = -9
    /** message given by the server */
    const val ERROR_BY_SERVICE = -10
}

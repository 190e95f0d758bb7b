package com.vallavel.gaogao.pay

/**
 * Alipay's authV2 answer: "resultStatus" ("9000" = done) and, inside "result", the "result_code"
 * ("200" = authorised). removeBrackets drops the quotes/braces some SDK versions put around values.
 */
class AuthResult(rawResult: Map<String?, String?>?, removeBrackets: Boolean) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val resultCode: String? = rawResult?.get("result")?.split("&")
        ?.firstOrNull { it.startsWith("result_code=") }?.substringAfter("=")
        ?.let { if (removeBrackets) it.trim('"', '{', '}') else it }
}

/*
 * VideoCredentialsBean nests three small data classes, so one instance holds a RequestId string
 * plus an AssumedRoleUserBean, a CredentialsBean and a Mezzanine.
 */
package com.vallavel.gaogao.model

data class VideoCredentialsBean(var RequestId: String,
                                var AssumedRoleUser: AssumedRoleUserBean,
                                var Credentials: CredentialsBean,
                                var mezzanine: Mezzanine) {

    data class AssumedRoleUserBean(var Arn: String,
                                   var AssumedRoleId: String)

    /**
     * Expiration is a String, so any time comparison needs parsing first.
     */
    data class CredentialsBean(var SecurityToken: String,
                               var AccessKeyId: String,
                               var AccessKeySecret: String,
                               var Expiration: String,
                               var region: String
    )

    data class Mezzanine(var fileURL: String)
}

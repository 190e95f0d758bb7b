// Plain stand-in for the Aliyun player's VidSts (com.aliyun.player, not served): a video given by its VOD id and
// STS credentials; the cloud service is not reachable here.
package com.aliyun.player.source;

public class VidSts {
    private String vid;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String region;

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}

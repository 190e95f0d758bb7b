// Plain stand-in for the Aliyun player demo's GlobalPlayerConfig (com.aliyun.player, not served): which kind of
// source plays now.
package com.aliyun.player.alivcplayerexpand.constants;

public class GlobalPlayerConfig {
    public enum PLAYTYPE { STS, AUTH, URL, DEFAULT }

    public static PLAYTYPE mCurrentPlayType = PLAYTYPE.DEFAULT;
}

package com.torverio.base.inter;

import android.os.Parcelable;

import com.torverio.base.net.IResp;

/**
 * 结果数据基类
 */
public interface IPResponse<D> extends IResp<D>, Parcelable {
}

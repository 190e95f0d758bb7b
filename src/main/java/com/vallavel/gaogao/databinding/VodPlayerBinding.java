/*
 * Holds a single AliyunVodPlayerView from its layout as a final field; it has no bound variables
 * or inflate factory, so instances are concrete subclasses.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;

public abstract class VodPlayerBinding extends ViewDataBinding {
  public final AliyunVodPlayerView player;

  protected VodPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AliyunVodPlayerView player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.player = player;
  }
}

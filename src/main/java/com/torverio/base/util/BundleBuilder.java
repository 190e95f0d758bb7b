package com.torverio.base.util;

import android.os.Bundle;

/**
 * 参数转换工具类
 */
public class BundleBuilder {
    // 最近创建的实例
    private static BundleBuilder instance;
    // 内部持有一个Bundle
    private Bundle bundle;

    /**
     * 构造函数，创建内部Bundle
     */
    public BundleBuilder() {
        // Each builder owns its own bundle; create() makes a new one every call.
        bundle = new Bundle();
    }

    /**
     * 创建 BundleBuilder，返回自己对象
     * @return BundleBuilder
     */
    public static BundleBuilder create(){
        // 创建实例对象
        instance = new BundleBuilder();
        // 返回实例对象
        return instance;
    }

    /**
     * 获取bundle
     * @return  bundle
     */
    public Bundle getBundle(){
        // Returns the live bundle, not a copy, so later add calls still change it.
        return bundle;
    }

    /**
     * 插入 int类型 数据
     * @param key
     * @param param
     * @return  当前对象
     */
    public BundleBuilder addInt(String key,int param){
        // A repeated key replaces the earlier value, whatever its type.
        bundle.putInt(key, param);
        return this;
    }

    /**
     * 插入 String类型 数据
     * @param key
     * @param param
     * @return  当前对象
     */
    public BundleBuilder addString(String key, String param){
        bundle.putString(key, param);
        return this;
    }
}

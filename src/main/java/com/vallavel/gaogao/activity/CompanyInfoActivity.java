/*
 * Shows one qualification image, chosen by the integer "type" passed in the launching intent, and
 * opens it full screen when tapped. init parses the type into the view model's count, sets the
 * title for types 1 and 2, asks the view model to load data for that type, and then watches
 * sysConfig to load the image. The click handler in listeners reads the same count and the latest
 * sysConfig value, so the thumbnail and the viewer always pick the same image field for a given
 * type.
 */
package com.vallavel.gaogao.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.CompanyInfoBinding;
import com.vallavel.gaogao.utils.GlideImageKt;
import com.vallavel.gaogao.viewmodel.CompanyInfoVModel;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import com.lxj.xpopup.XPopup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * @Description:资质信息展示
 */
public final class CompanyInfoActivity extends BaseActivity<CompanyInfoVModel, CompanyInfoBinding> {
    @Override
    protected Class<CompanyInfoVModel> vmClass() {
        return CompanyInfoVModel.class;
    }

    @Override
    protected CompanyInfoBinding binding() {
        return CompanyInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public String title() {
        return "信息展示";
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        String type = extras != null ? extras.getString("type") : null;
        // A missing extras bundle or a missing "type" leaves count null, and a non-numeric string
        // makes Integer.parseInt throw NumberFormatException here.
        getVm().getCount().setValue(type != null ? Integer.parseInt(type) : null);
        Integer countType = getVm().getCount().getValue();
        // Only 1 and 2 change the title; null or any other value keeps the text returned by
        // title().
        if (countType != null && countType == 1) {
            if (titleBar() != null) {
                titleBar().setTitle("营业执照");
            }
        } else if (countType != null && countType == 2) {
            if (titleBar() != null) {
                titleBar().setTitle("人力资源服务许可证");
            }
        }
        getVm().loadInfo(getVm().getCount().getValue());
        getVm().getSysConfig().observe(this, sysConfigBean -> {
            // Type 1 selects getTrade_image, while null, 2 or any other value selects
            // getResources_image. For example, "2" parses to 2, which passes the != 1 test, so the
            // resources image is loaded.
            if (getVm().getCount().getValue() == null || getVm().getCount().getValue() != 1) {
                GlideImageKt.loadImageWithPlaceholder(getBinding().imgTrade, sysConfigBean.getResources_image());
            }else {
                GlideImageKt.loadImageWithPlaceholder(getBinding().imgTrade, sysConfigBean.getTrade_image());
            }
        });
    }

    @Override
    public void listeners() {
        super.listeners();
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(getBinding().imgTrade, 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // This repeats the observer's choice of image. If sysConfig has not arrived yet,
                // the viewer is given a null URL.
                if (getVm().getCount().getValue() == null || getVm().getCount().getValue() != 1) {
                    new XPopup.Builder(context())
                            .asImageViewer(getBinding().imgTrade, getVm().getSysConfig().getValue() != null ? getVm().getSysConfig().getValue().getResources_image() : null, false, -1, -1, -1, false, Color.rgb(32, 36, 46),
                                    new SmartGlideImageLoader(), (popupView, position) -> {
                                    }).show();
                } else {
                    new XPopup.Builder(context())
                            .asImageViewer(getBinding().imgTrade, getVm().getSysConfig().getValue() != null ? getVm().getSysConfig().getValue().getTrade_image() : null, false, -1, -1, -1, false, Color.rgb(32, 36, 46),
                                    new SmartGlideImageLoader(), (popupView, position) -> {
                                    }).show();
                }
                return Unit.INSTANCE;
            }
        });
    }
}

/*
 * Drives the home screen: a six-entry section menu, a banner carousel and entry to
 * customer-service chat. The login token stored in MMKV is copied into vm.subtitle, and user info
 * is loaded only when that token is non-empty, both in init and on the login RxBus event. Banners
 * come from vm.bannerList. Each click is routed by the banner's place, opening a detail or list
 * activity, or starting the chat flow. The chat flow needs the "Enable" consent flag, a token and
 * a ChatClient login before the chat activity opens.
 */
package com.vallavel.gaogao.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.CompllActivity;
import com.vallavel.gaogao.activity.ImgText.ImgTextDetailsActivity;
import com.vallavel.gaogao.activity.VideoDetailsActivity;
import com.vallavel.gaogao.activity.ask.ForumDetailsActivity;
import com.vallavel.gaogao.activity.data.DataListActivity;
import com.vallavel.gaogao.activity.data.DatumDetailsActivity;
import com.vallavel.gaogao.activity.demand.DemandDetailsActivity;
import com.vallavel.gaogao.activity.demand.DemdHomeActivity;
import com.vallavel.gaogao.activity.good.GoodDetailsActivity;
import com.vallavel.gaogao.activity.good.GoodHomeActivity;
import com.vallavel.gaogao.activity.move.MoveDetailsActivity;
import com.vallavel.gaogao.activity.move.MoveHomeActivity;
import com.vallavel.gaogao.activity.news.NewsDetailsActivity;
import com.vallavel.gaogao.activity.news.NewsListActivity;
import com.vallavel.gaogao.activity.recruit.RecruitDetailsActivity;
import com.vallavel.gaogao.activity.recruit.RecruitHomeActivity;
import com.vallavel.gaogao.activity.supplier.SPHomeActivity;
import com.vallavel.gaogao.activity.supplier.SpDetailsActivity;
import com.vallavel.gaogao.activity.supplier.SpListActivity;
import com.vallavel.gaogao.adapter.HomeSubjectAdapter;
import com.vallavel.gaogao.base.BaseAppFragment;
import com.vallavel.gaogao.databinding.FragmentHomeBinding;
import com.vallavel.gaogao.viewmodel.HomeViewModel;
import com.vallavel.gaogao.model.BannerBean;
import com.vallavel.gaogao.model.SelectData;
import com.vallavel.gaogao.model.User;
import com.vallavel.gaogao.utils.GridSpacingItemDecoration;
import com.vallavel.gaogao.utils.image.GlideImageLoader;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.tencent.mmkv.MMKV;
import com.torverio.base.base.BaseApplication;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.DisplayUtils;
import com.torverio.base.util.IntentNavigator;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.ArrayList;
import java.util.List;

public final class HomeFragment extends BaseAppFragment<HomeViewModel, FragmentHomeBinding> {

    @Override
    public boolean isRxbus() {
        return true;
    }

    @Override
    protected Class<HomeViewModel> vmClass() {
        return HomeViewModel.class;
    }

    @Override
    public String title() {
        return null;
    }

    /**
     * Reloads user info without checking the token first, unlike init and dialogLoginSuccess.
     */
    @Subscribe(tags = @Tag("REFRESH_USER"))
    public void setRefreshUser(String type) {
        getVm().loadUserInfo();
    }

    @Subscribe(tags = @Tag("DIALOG_LOGIN_SUCCESS"))
    public void dialogLoginSuccess(String type) {

        // The token is read again from MMKV at login time. The "" default makes a missing key
        // count as logged out, so no user info is loaded.
        getVm().getSubtitle().setValue(MMKV.defaultMMKV().decodeString("token", ""));

        CharSequence token =  getVm().getSubtitle().getValue();
        if (token != null && token.length() != 0) {
            getVm().loadUserInfo();
        }
    }

    @Subscribe(tags = @Tag("LOG_OUT_SUCCESS"))
    public void logOutSuccess(String type) {

        // Only the token copy is cleared; user info and banners are not reloaded here.
        getVm().getSubtitle().setValue( null);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        // vm.subtitle holds the stored token, and the login events above rewrite it.
        getVm().getSubtitle().setValue(MMKV.defaultMMKV().decodeString("token", ""));

        CharSequence token =  getVm().getSubtitle().getValue();
        if (token != null && token.length() != 0) {
            getVm().loadUserInfo();
        }

        // Brisk and banner data load whether or not a token exists.
        getVm().loadBrisk();
        getVm().loadBanner();

        // The raw adapter type leaves setList and the click listener untyped.
        BaseQuickAdapter menuAdapter = new HomeSubjectAdapter();
        getBinding().newsList.setAdapter(menuAdapter);
        // Spacing is 10dp horizontally and 15dp vertically, converted to pixels without a Context.
        getBinding().newsList.addItemDecoration(new GridSpacingItemDecoration.Builder(context())
                .setHorizontalSize(DisplayUtils.dp2pxNoContext(10f))
                .setVerticalSize(DisplayUtils.dp2pxNoContext(15f))
                .build());

        // The order of these entries is the position the click switch below relies on: 0 news
        // through 5 goods. Reordering one requires reordering the other.
        List<SelectData> menuDataList = new ArrayList<>();
        menuDataList.add(new SelectData("新闻", "热点新闻随时看"));
        menuDataList.add(new SelectData("供应商", "海量供应任你选"));
        menuDataList.add(new SelectData("需求", "随时查看新需求"));
        menuDataList.add(new SelectData("招聘", "人才求职找工作"));
        menuDataList.add(new SelectData("活动", "精彩活动天天有"));
        menuDataList.add(new SelectData("商品", "精选好物在这里"));
        menuAdapter.setList(menuDataList);
        menuAdapter.setOnItemClickListener((adapter, view, i) -> {

            // With six entries the default branch is never reached.
            switch (i) {
                case 0:
                    IntentNavigator.startActivityWithAnim(getContext(), NewsListActivity.class);
                    break;
                case 1:
                    IntentNavigator.startActivityWithAnim(getContext(), SPHomeActivity.class);
                    break;
                case 2:
                    IntentNavigator.startActivityWithAnim(getContext(), DemdHomeActivity.class);
                    break;
                case 3:
                    IntentNavigator.startActivityWithAnim(getContext(), RecruitHomeActivity.class);
                    break;
                case 4:
                    IntentNavigator.startActivityWithAnim(getContext(), MoveHomeActivity.class);
                    break;
                case 5:
                    IntentNavigator.startActivityWithAnim(getContext(), GoodHomeActivity.class);
                    break;
                default:
                    break;
            }

        });

        // A null or empty banner list leaves the banner as it was, so an empty reload does not
        // clear earlier banners.
        getVm().getBannerList().observe(HomeFragment.this, it -> {

            if (it != null && !it.isEmpty()) {
                initBanner(it);
            }

        });

    }


    @Override
    protected FragmentHomeBinding binding(LayoutInflater inflater, ViewGroup parent) {
        FragmentHomeBinding binding = FragmentHomeBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Pull-to-refresh reloads banners only; user info and brisk data are not reloaded.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        getVm().loadBanner();
    }

    /**
     * Builds one cover URL per banner in the same order, so a page position in the click delegate
     * indexes the matching entry in banners.
     */
    public void initBanner(List<BannerBean.ListBean> banners) {
        final List<String> bannerList = new ArrayList<>();
        for (BannerBean.ListBean banner : banners) {
            bannerList.add(banner.getCover());
        }

        // Autoplay needs at least two images; a single banner stays still.
        if (bannerList.size() > 1) {
            getBinding().banner.setAutoPlayAble(true);
        } else {
            getBinding().banner.setAutoPlayAble(false);
        }

        // Each page is inflated from item_fresco, and its R.id.img view gets the cover URL through
        // GlideImageLoader.
        getBinding().banner.setAdapter((BGABanner.Adapter<QMUIRoundLinearLayout, String>) (banner, itemView, model, position) -> {
            final QMUIRadiusImageView thumb = itemView.findViewById(R.id.img);
            GlideImageLoader.INSTANCE.loadImageDefault(context(), model, thumb);
        });
        getBinding().banner.setData(R.layout.item_fresco, bannerList, null);

        // Pages advance every 6000 ms, that is, 6 seconds.
        getBinding().banner.setAutoPlayInterval(6000);
        // Open the page the clicked banner points to
        getBinding().banner.setDelegate((banner, itemView, model, position) -> {
            // position is the index into the same banners list this method received, not into
            // whatever vm.bannerList holds later.
            BannerBean.ListBean listBean = banners.get(position);
            // Every place except "service" acts only when is_normal() is 1; otherwise the click
            // does nothing. Unknown places are ignored.
            switch (listBean.getPlace()) {
                case "activity":
                    if (listBean.is_normal() == 1) {
                        IntentNavigator.startActivityWithBundle(getContext(), MoveDetailsActivity.class,
                                new BundleBuilder().addString("id", listBean.getFirst_id()).getBundle());
                    }
                    break;
                case "service":
                    // Chat needs the "Enable" MMKV flag, which defaults to false when absent.
                    if (MMKV.defaultMMKV().getBoolean("Enable", false)) {
                        toInitKefu();
                    } else {
                        toast("您没有同意隐私政策无法联系客服！");
                    }

                    break;
                case "mall":
                    if (listBean.is_normal() == 1) {
                        IntentNavigator.startActivityWithBundle(getContext(), GoodDetailsActivity.class,
                                new BundleBuilder().addString("id", listBean.getFirst_id()).getBundle());
                    }
                    break;
                case "datum":
                    if (listBean.is_normal() == 1) {
                        // A second_id that is present, non-empty and not "0" opens the detail with
                        // it as item_id. Otherwise the list opens with type "1"; for example,
                        // second_id "0" goes to DataListActivity.
                        if (listBean.getSecond_id() != null && !listBean.getSecond_id().isEmpty() && !listBean.getSecond_id().equals("0")) {
                            IntentNavigator.startActivityWithBundle(getContext(), DatumDetailsActivity.class,
                                    new BundleBuilder().addString("id", listBean.getFirst_id())
                                            .addString("item_id", listBean.getSecond_id())
                                            .getBundle());
                        } else {
                            IntentNavigator.startActivityWithBundle(context(), DataListActivity.class,
                                    new BundleBuilder().addString("id", listBean.getFirst_id()).addString("type", "1").getBundle());
                        }

                    }
                    break;
                case "article":
                    if (listBean.is_normal() == 1) {
                        if (listBean.getSecond_id() != null && !listBean.getSecond_id().isEmpty() && !listBean.getSecond_id().equals("0")) {
                            IntentNavigator.startActivityWithBundle(getContext(), ImgTextDetailsActivity.class,
                                    new BundleBuilder().addString("id", listBean.getFirst_id())
                                            .addString("item_id", listBean.getSecond_id())
                                            .getBundle());
                        } else {
                            IntentNavigator.startActivityWithBundle(getContext(), CompllActivity.class,
                                    new BundleBuilder().addString("id", listBean.getFirst_id()).addString("type", "1").getBundle());
                        }
                    }
                    break;
                case "press":
                    if (listBean.is_normal() == 1) {
                        IntentNavigator.startActivityWithBundle(getContext(), NewsDetailsActivity.class,
                                new BundleBuilder().addString("id", listBean.getFirst_id()).getBundle());
                    }
                    break;
                case "demand":
                    if (listBean.is_normal() == 1) {
                        IntentNavigator.startActivityWithBundle(getContext(), DemandDetailsActivity.class,
                                new BundleBuilder().addString("id", listBean.getFirst_id()).getBundle());
                    }
                    break;
                case "supplier":
                    if (listBean.is_normal() == 1) {
                        // The test is reversed here: a missing, empty or "0" second_id opens
                        // SpListActivity keyed by "supplier_id". Any other value opens
                        // SpDetailsActivity with first_id only.
                        if (listBean.getSecond_id() == null || listBean.getSecond_id().isEmpty() || listBean.getSecond_id().equals("0")) {
                            IntentNavigator.startActivityWithBundle(getContext(), SpListActivity.class,
                                    new BundleBuilder().addString("supplier_id", listBean.getFirst_id()).addString("type", "1").getBundle());
                        } else {
                            IntentNavigator.startActivityWithBundle(getContext(), SpDetailsActivity.class,
                                    new BundleBuilder().addString("id", listBean.getFirst_id()).getBundle());
                        }
                    }

                    break;
                case "forum":
                    if (listBean.is_normal() == 1) {
                        IntentNavigator.startActivityWithBundle(getContext(), ForumDetailsActivity.class,
                                new BundleBuilder().addString("id", listBean.getFirst_id()).getBundle());
                    }

                    break;
                case "video":
                    if (listBean.is_normal() == 1) {
                        // second_id is passed as "url_id" unchecked, so it may be null, empty or
                        // "0".
                        IntentNavigator.startActivityWithBundle(getContext(), VideoDetailsActivity.class,
                                new BundleBuilder().addString("id", listBean.getFirst_id())
                                        .addString("url_id", listBean.getSecond_id())
                                        .getBundle());
                    }
                    break;
                case "recruit":
                    if (listBean.is_normal() == 1) {
                        IntentNavigator.startActivityWithBundle(getContext(), RecruitDetailsActivity.class,
                                new BundleBuilder().addString("id", listBean.getFirst_id()).getBundle());
                    }
                    break;
                default:
                    break;
            }

        });

    }


    /**
     * Without a stored token it only shows a toast. Otherwise a loading dialog is shown and
     * dismissed on each outcome: immediately if ChatClient already has a session, or in the login
     * callback's success or error branch.
     */
    public void toInitKefu() {
        CharSequence token = MMKV.defaultMMKV().decodeString("token", "");
        if (token != null && token.length() != 0) {

            final QMUITipDialog normalDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在联系客服，请稍等…")
                    .create();

            normalDialog.show();


            // Reuses the existing ChatClient session without logging in again.
            if (ChatClient.getInstance().isLoggedInBefore()) {
                intoKeFu();
                normalDialog.dismiss();
            } else {
                // User.get() is called separately for the name and the password, and each is
                // null-checked. With no user, login is attempted with null credentials and ends in
                // onError.
                User user = User.get();
                String username = user == null ? null : user.hx_username;
                User passwordUser = User.get();
                ChatClient.getInstance().login(username,
                        passwordUser == null ? null : passwordUser.hx_password, new Callback() {
                            @Override
                            public void onSuccess() {
                                intoKeFu();
                                normalDialog.dismiss();
                            }

                            @Override
                            public void onError(int code, String error) {
                                // The error code and message are only logged under the "-zz-" tag
                                // before a toast is shown.
                                Log.e("-zz-", "code=: " + code);
                                Log.e("-zz-", "error=: " + error);
                                toast("登入客服失败！");
                                normalDialog.dismiss();
                            }

                            @Override
                            public void onProgress(int progress, String status) {

                            }
                        });
            }
        } else toast("请先去登录");
    }

    /**
     * Opens the helpdesk chat screen, using the uid of the current account session as the service
     * IM number.
     */
    public void intoKeFu() {
        startActivity(new IntentBuilder(getContext())
                .setServiceIMNumber(BaseApplication.Companion.getAccountHolder().getSession().getUid())
                .build());
    }

}

/*
 * Shows a paged list of press items whose behaviour is chosen by the "is_over" argument, stored as
 * the view model's status, and by a list type taken from the logged-in user or from stored
 * preferences. When the view model emits a row index, the matching item is updated in place
 * according to that status. When it emits a share URL, a share popup opens whose result can toggle
 * a setting or open the report screen. A scroll listener and the "SCOLLOW_TOP" event keep the
 * header strip's background in step with how far the list has scrolled.
 */
package com.vallavel.gaogao.news.manage;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.ReportActivity;
import com.vallavel.gaogao.adapter.NsListAdapter;
import com.vallavel.gaogao.base.BaseAppListFragment;
import com.vallavel.gaogao.callback.ConfirmCallback;
import com.vallavel.gaogao.databinding.NsListBinding;
import com.vallavel.gaogao.model.PressListBean;
import com.vallavel.gaogao.model.User;
import com.vallavel.gaogao.utils.dialog2.SharePopup;
import com.vallavel.gaogao.viewmodel.NsListVModel;
import com.tencent.mmkv.MMKV;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.DisplayUtils;
import com.torverio.base.util.IntentNavigator;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.Objects;
import java.util.regex.Pattern;

public final class PressListFragment extends BaseAppListFragment<NsListVModel, NsListAdapter, NsListBinding> {

    /**
     * Running vertical scroll offset in pixels, summed from every onScrolled delta; scrolling up
     * subtracts, so it tracks position relative to where counting started.
     */
    private int scrollY;
    /**
     * Threshold of 56dp converted to pixels once, at construction; at a density of 2 it is 112px.
     */
    private final int scrollBy = DisplayUtils.dp2pxNoContext(56.0F);

    public final int getScrollY() {
        return scrollY;
    }

    public final void setScrollY(int scrollY) {
        this.scrollY = scrollY;
    }

    public final int getScrollBy() {
        return scrollBy;
    }

    @Override
    public void __before(Bundle savedInstanceState) {
        super.__before(savedInstanceState);
        // A missing argument bundle leaves the status null, so none of the "2" to "5" branches in
        // init ever applies.
        Bundle bundle=getArguments();
        getVm().setStatus(bundle == null ? null : bundle.getString("is_over"));
        // An empty stored token counts as logged out, and the list type then comes from the stored
        // "digit" value; otherwise it is the current user's id, or null when no user object is
        // held.
        CharSequence token=MMKV.defaultMMKV().decodeString("token", "");
        if (token != null && token.length() != 0){
            User user = User.get();
            getVm().setListType(user != null ? user.id : null);
        }else{
            getVm().setListType(MMKV.defaultMMKV().getString("digit", ""));
        }
    }

    @Override
    protected void init(@Nullable Bundle state) {
        super.init(state);
        // Each emitted value is an adapter position; the item there is changed directly and its
        // row redrawn, with no reload of the list.
        getVm().getIndexLiveData().observe(this,(i)->{
            PressListBean item = adapter().getItem(i);
            //评论
            if ("2".equals(getVm().getStatus())) {
                // The pattern matches any count that contains an ASCII letter, and such counts are
                // left untouched; letter-free counts are parsed as integers, so they must hold
                // only digits, for example "12" becomes "13".
                if (!Pattern.compile(".*[a-zA-Z]+.*").matcher(item.getComment_num()).matches()) {
                    item.setComment_num(String.valueOf((Integer.parseInt(item.getComment_num()) + 1)));
                    adapter().notifyItemChanged(i);
                }
            }
            //点赞
            if ("3".equals(getVm().getStatus())) {
                if (!Pattern.compile(".*[a-zA-Z]+.*").matcher(item.getPraise_num()).matches()) {
                    // The like flag and the count move together: is_praise 1 with count "5" gives
                    // 0 and "4", while any other flag gives 1 and "6".
                    if (item.is_praise() == 1) {
                        getVm().showCenterToast("取消点赞！");
                        item.set_praise(0);
                        item.setPraise_num(String.valueOf((Integer.parseInt(item.getPraise_num()) - 1)));
                    } else {
                        getVm().showZanToast("点赞成功！");
                        item.set_praise(1);
                        item.setPraise_num(String.valueOf((Integer.parseInt(item.getPraise_num()) + 1)));
                    }
                    adapter().notifyItemChanged(i);
                } else {
                    // When the count holds letters only the flag flips, but the row is still
                    // redrawn so the like state shows.
                    if (item.is_praise() == 1) {
                        item.set_praise(0);
                    } else {
                        item.set_praise(1);
                    }
                    adapter().notifyItemChanged(i);
                }
            }
            //收藏
            if ("4".equals(getVm().getStatus())) {
                // Same scheme as likes, applied to the collect flag and collect count, with a
                // toast in each direction.
                if (!Pattern.compile(".*[a-zA-Z]+.*").matcher(item.getCollect_num()).matches()) {
                    if (item.is_collect() == 1) {
                        getVm().showCenterToast("取消收藏！");
                        item.set_collect(0);
                        item.setCollect_num(String.valueOf((Integer.parseInt(item.getCollect_num()) - 1)));
                    } else {
                        item.set_collect(1);
                        item.setCollect_num(String.valueOf((Integer.parseInt(item.getCollect_num()) + 1)));
                        getVm().showFollowToast("收藏成功！");
                    }
                    adapter().notifyItemChanged(i);
                } else {
                    if (item.is_collect() == 1) {
                        item.set_collect(0);
                    } else {
                        item.set_collect(1);
                    }
                    adapter().notifyItemChanged(i);
                }
            }
            //设置
            if ("5".equals(getVm().getStatus())) {
                // Flips the switch flag: 1 becomes 0, and any other value becomes 1.
                if (item.getSwitch_open() == 1) {
                    item.setSwitch_open(0);
                } else {
                    item.setSwitch_open(1);
                }
            }
        });

        // The URL is shared for the item the view model currently holds as its press item.
        getVm().getShareUrlLiveData().observe(this, (base)->{
            setToShare(base.getUrl());
        });
    }

    @Override
    public void listeners() {
        super.listeners();
        getBinding().recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example at density 2: deltas of 60 and 60 give 120, which reaches 112, so the
                // drawable replaces the transparent background; scrolling back up by 20 drops it
                // to 100 and the background turns transparent again.
                scrollY += dy;
                if (scrollY >= scrollBy) {
                    getBinding().ll.setBackgroundResource(R.drawable.bg_scoll_bg);
                } else {
                    getBinding().ll.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        });
    }

    @Override
    public String title() {
        return null;
    }

    @NonNull
    @Override
    protected Class<NsListVModel> vmClass() {
        return NsListVModel.class;
    }

    @Override
    public boolean isRxbus() {
        return true;
    }

    @Override
    public NsListAdapter initAdapter() {
        return new NsListAdapter(getVm());
    }

    @NonNull
    @Override
    protected NsListBinding binding(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // Inflates with the fragment's own inflater and no parent; the inflater and root arguments
        // are not used.
        NsListBinding binding = NsListBinding.inflate(getLayoutInflater());
        return binding;
    }

    public final void setToShare(String url) {
         // Objects.requireNonNull throws NullPointerException if the current item's title is null;
         // the item's current switch_open value is passed in, and the popup is anchored to the
         // header strip.
         SharePopup.INSTANCE.showShareDialog(context(),url,Objects.requireNonNull(getVm().getPressItem().getTitle()),"",7,getVm().getPressItem().getSwitch_open(),getBinding().ll,new ConfirmCallback(){
            @Override
            public void onRestuse(String result) {
                // A result of "5" asks the view model to switch the setting, and "4" opens
                // ReportActivity with type "7" and the current item's id, or a null id when no
                // item is held; other results do nothing.
                if ("5".equals(result)) {
                    getVm().switchSetting();
                }
                if ("4".equals(result)) {
                    PressListBean pressItem = getVm().getPressItem();
                    IntentNavigator.startActivityWithBundle(context(), ReportActivity.class,(new BundleBuilder()).addString("type","7").addString("id",pressItem == null ? null : pressItem.getId()).getBundle());
                }
            }
        });
    }

    @Subscribe(tags = @Tag("SCOLLOW_TOP"))
    public final void scollowTop(@NonNull String type) {
        // Clears the header background at once rather than waiting for scroll callbacks to bring
        // the offset below the threshold.
        getBinding().recycler.smoothScrollToPosition(0);
        getBinding().ll.setBackgroundColor(Color.TRANSPARENT);
    }
}

/*
 * Base fragment for data-bound screens: onCreateView inflates the binding, gets a view model
 * scoped to this fragment and attaches this fragment to it as its view, and onViewCreated wires an
 * optional swipe-refresh layout and LoadSir container before running the subclass hooks and the
 * first load. Loads go through onReload, which either asks the view model to refresh or, when
 * login is required and user() is null, flags the page so the next onResume refreshes. The
 * fragment is also a coroutine scope on the main dispatcher whose job is cancelled in onDestroy,
 * and it registers with RxBus from onCreate to onDestroy when isRxbus() returns true.
 */
package com.torverio.base.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hwangjr.rxbus.RxBus;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.vallavel.gaogao.BR;
import com.torverio.base.inter.BaseMarker;
import com.torverio.base.view.BaseView;
import com.torverio.base.util.IntentNavigator;
import com.torverio.base.util.ToastUtils;
import com.torverio.base.widget.TitleBar;
import com.torverio.base.widget.TitleBar.TitleBarCallback;
import com.vallavel.gaogao.R;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public abstract class BaseFragment<VM extends BaseViewModel<?>, B extends ViewDataBinding> extends Fragment implements BaseView, Callback.OnReloadListener, TitleBarCallback, CoroutineScope {
    protected VM vm;
    protected B binding;
    /**
     * Set to 1 by toLogin and reset to 0 by onResume, which then refreshes; 0 means no refresh is
     * pending.
     */
    private int page_status;
    private TitleBar titleBar;
    private boolean isRefresh;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LoadService<?> loadService;
    /**
     * Parent job of every coroutine launched from this scope, so cancelling it in onDestroy
     * cancels them all.
     */
    private final CompletableJob job = JobKt.Job(null);

    protected abstract B binding(LayoutInflater inflater, ViewGroup parent);


    protected Class<VM> vmClass() {
        return (Class<VM>) (Class) BaseViewModel.class;
    }

    @Override
    public Context context() {
        return requireContext();
    }

    public CoroutineScope coroutine() {
        return this;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // Combines the main dispatcher with the shared job, so launched coroutines run on the UI
        // thread and end when the fragment is destroyed.
        return Dispatchers.getMain().plus(job);
    }


    public void setStatusBar() {
    }

    @Override
    public void toast(String m) {

        // Drops null or empty messages and calls made while detached, because context() throws
        // without an attached context.
        if (!(TextUtils.isEmpty(m) || getContext() == null)) {
            // Hops to the UI thread so callers on background threads can still show a toast.
            runOnUi(() -> ToastUtils.showTextDefault(ToastUtils.instance, this.context(), m, 0, 4, null));

        }
    }


    public void toast(int res) {
        // Needs the fragment to be attached, since getResources throws otherwise.
        toast(getResources().getString(res));
    }


    public boolean transluent() {
        return false;
    }

    public boolean exitFromTopAnim() {
        return false;
    }


    public <T> void bundle(final Class<T> c, final Bundle bundle) {
        IntentNavigator.startActivityWithBundle(this.context(), c, bundle);

    }


    public <T> void single(final Class<T> c) {
        IntentNavigator.startActivityWithAnim(this.context(), c);
    }


    public void finish() {
        requireActivity().onBackPressed();
    }

    @Override
    public void finishActivity() {
        // Goes back first, then sets the transition to no enter animation and R.anim.exit_anim as
        // the exit.
        requireActivity().onBackPressed();
        requireActivity().overridePendingTransition(0, R.anim.exit_anim);
    }

    @Override
    public void toLogin() {
        // Only flags the page; the refresh itself waits for the next onResume.
        page_status = 1;
    }


    @Override
    public void onResume() {
        super.onResume();
        // A flagged page is refreshed once: the flag is cleared before onRefresh, so a later
        // resume reloads again only if onReload flags it again.
        if (1 == page_status) {
            page_status = 0;
            onRefresh();

        }
    }

    public boolean isRxbus() {
        return false;
    }


    public void runOnUi(Runnable r) {

        requireActivity().runOnUiThread(r);
    }


    public abstract BaseMarker user();

    public void register() {
        if (isRxbus()) {
            // isRxbus must give the same answer here and in unRegister so registration and
            // unregistration stay paired.
            RxBus.get().register(this);
        }
    }

    public void unRegister() {
        if (isRxbus()) {
            RxBus.get().unregister(this);
        }
    }


    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.unRegister();
        // Passing null uses the default cancellation cause.
        job.cancel((CancellationException) null);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.register();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.binding = this.binding(inflater, container);


        // Lets LiveData bound in the layout update while this fragment is active.
        this.binding.setLifecycleOwner(this);
        // The provider is scoped to this fragment, so the same instance comes back when the view
        // is recreated; vmClass chooses the class to build.
        vm = new ViewModelProvider(this).get(vmClass());

        vm.initialize();
        // attachView also creates the repository, so the view model's repository and toasts work
        // only after this call.
        vm.attachView(this);
        // Takes effect only if the layout declares a variable named viewModel.
        this.binding.setVariable(BR.viewModel, vm);



        // The binding root must be a ViewGroup, because the title bar is inserted into it.
        final ViewGroup binding_group = (ViewGroup) this.binding.getRoot();
        // The default title() returns an empty string, which is not null, so a title bar is added
        // unless a subclass returns null.
        if (this.title() != null) {
            this.titleBar = new TitleBar(context(), this);
            // Index 0 puts the bar before every other child of the root.
            binding_group.addView(this.titleBar, 0);
        }


        return binding_group;
    }


    @CallSuper
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The refresh layout is optional; without it refreshing and the swipe gesture do nothing.
        this.swipeRefreshLayout = view.findViewById(R.id.refresh_layout);
        if (null != this.swipeRefreshLayout) {
            this.setSwipeRefreshLayoutStyle();
        }
        final int containerId = this.provideContainerId();
        View containerView = null;
        // Returning -1 skips the LoadSir wrapper; by default the refresh layout is the container.
        if (-1 != containerId) {
            containerView = view.findViewById(containerId);
        }
        if (null != containerView) {

            this.setLoadService(LoadSir.getDefault().register(containerView, this));
        }


        // Subclass hooks run in this fixed order, after the swipe layout and load service exist
        // and before the first load.
        this.__before(savedInstanceState);
        this.initView(view);
        this.listeners();
        this.customizeEmptyView();
        this.init(savedInstanceState);

        this.isRefresh = true;
        // Triggers the first load, so the view model's refreshData runs once the view is built
        // unless login is needed and there is no user.
        this.onReload(view);

    }


    protected void init(@Nullable Bundle savedInstanceState) {
    }


    public void __before(@Nullable Bundle savedInstanceState) {

    }

    public void initView(View view) {

    }

    public void listeners() {

    }


    public void customizeEmptyView() {
    }

    public int provideContainerId() {
        return R.id.refresh_layout;
    }

    public void refreshing(boolean b) {
        if (null != this.swipeRefreshLayout) {
            this.swipeRefreshLayout.setRefreshing(b);
        }
    }

    public void onRefresh() {
        this.isRefresh = true;
        this.onReload(null);
    }


    public boolean isNeedRefresh() {
        return true;
    }

    @Override
    public void onReload(View v) {

        // With needLogin true and no user, no data is requested and the page is flagged to refresh
        // on its next resume.
        if (this.needLogin() && null == this.user()) {
            this.toLogin();
            return;
        }

        vm.refreshData();


    }


    public boolean needLogin() {
        return false;
    }

    public LoadService<?> getLoadService() {
        return this.loadService;
    }

    public void setLoadService(LoadService<?> loadService) {
        this.loadService = loadService;
    }

    public final void setSwipeRefreshLayoutStyle() {
        if (null != this.swipeRefreshLayout) {


            this.swipeRefreshLayout.setColorSchemeResources(R.color.refresh_primary, R.color.refresh_secondary, R.color.refresh_tertiary);
            // Pull-to-refresh goes through onRefresh, so it passes the same login check as the
            // first load.
            this.swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
            // isNeedRefresh is read only here, so changing its result later does not toggle the
            // gesture.
            this.swipeRefreshLayout.setEnabled(isNeedRefresh());
        }
    }


    public String getEdtStr(EditText edt) {
        // Strips leading and trailing whitespace, e.g. "  ab " becomes "ab".
        return edt.getText().toString().trim();
    }


    @Override
    public String title() {
        return "";
    }

    @Override
    public int titleColor() {
        return R.color.title_text;
    }

    public int bgColor() {
        return TitleBarCallback.TitleBarDefaults.bgColor(this);
    }


    @Override
    public int titleSize() {
        return 17;
    }


    @Override
    public int backDrawable() {
        return TitleBarCallback.TitleBarDefaults.backDrawable(this);
    }

    public boolean backable() {
        return true;
    }

    @Override
    public int rightTextColor() {
        return R.color.title_text;
    }


    public void processCodeOffline() {

        return;
    }

    protected final TitleBar getTitleBar() {
        return this.titleBar;
    }

    protected final void setTitleBar(TitleBar bar) {
        this.titleBar = bar;
    }

    public final B getBinding() {
        return (B)this.binding;
    }


    protected final void setBinding(B bind) {
        this.binding=bind;
    }

    public final void setTitle(String t) {
        final Activity act = this.getActivity();
        if (null != act) {
            // Posted to the UI thread so it can be called from any thread; skipped when detached,
            // and the inner check skips it when there is no title bar.
            act.runOnUiThread(() -> {
                if (null != BaseFragment.this.getTitleBar()) {
                    // A null or empty title hides the title text instead of showing a blank one.
                    if (!TextUtils.isEmpty(t)) {
                        final TextView titleView = BaseFragment.this.getTitleBar().titleView;
                        if (null != titleView) {
                            titleView.setVisibility(View.VISIBLE);
                            titleView.setText(t);
                        }
                    } else {
                        final TextView titleView = BaseFragment.this.getTitleBar().titleView;
                        if (null != titleView) {
                            titleView.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
    }

    public String[] getStrArr(int id) {
        return this.getResources().getStringArray(id);
    }


    public String getStr(int id) {
        return this.getString(id);
    }

    public BaseView view() {
        return this;
    }

    public final VM getVm() {

        return (VM)this.vm;
    }


    protected final void setVm(final VM vm) {
        this.vm = vm;
    }
}

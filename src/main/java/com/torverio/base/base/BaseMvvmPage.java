/*
 * Sets up an activity in a fixed order in onCreate: optional translucent status bar, bus
 * registration, the view model and its initialize, __before, and the binding with the page as
 * lifecycle owner and the view model as its viewModel variable. After that come the content with
 * or without a TitleBar, the swipe layout and LoadSir wrapper, the hooks, and finally onReload.
 * onReload asks the view model to refreshData unless needLogin() is true and user() is null. In
 * that case toLogin sets page_status, and the next onResume reloads. The page is its own coroutine
 * scope on the main dispatcher, tied to a job that onDestroy cancels together with the bus
 * registration.
 */
package com.torverio.base.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hwangjr.rxbus.RxBus;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.vallavel.gaogao.BR;
import com.torverio.base.inter.BaseMarker;
import com.torverio.base.util.IntentNavigator;
import com.torverio.base.util.ToastUtils;
import com.torverio.base.view.BaseView;
import com.torverio.base.widget.TitleBar;
import com.torverio.base.widget.TitleBar.TitleBarCallback;
import com.vallavel.gaogao.R;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

/**
 * Base activity, the page twin of BaseFragment: it inflates the binding, obtains and attaches the
 * view model, puts a title bar above the content unless title() is null, and starts the first
 * data load once the hooks have run.
 */
public abstract class BaseMvvmPage<VM extends BaseViewModel<?>, B extends ViewDataBinding> extends AppCompatActivity implements BaseView, Callback.OnReloadListener, TitleBarCallback, CoroutineScope {
    protected VM vm;
    protected B binding;
    /**
     * 0 normally; 1 after toLogin, until the next onResume resets it and reloads.
     */
    private int page_status;
    private TitleBar titleBar;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set only when the container view exists; otherwise getLoadService returns null.
     */
    private LoadService<?> loadService;
    /**
     * Every coroutine launched through this page's scope runs under this job; it is cancelled with
     * the page.
     */
    private final CompletableJob job = JobKt.Job(null);

    /**
     * Called once in onCreate after __before(); its root becomes the page content, placed either
     * directly or under the title bar.
     */
    protected abstract B binding();

    /**
     * Subclasses override this to get their own view model type.
     */
    protected Class<VM> vmClass() {
        // The double cast through the raw Class lets the base class stand in for VM;
        // ViewModelProvider then creates a plain BaseViewModel.
        return (Class<VM>) (Class) BaseViewModel.class;
    }

    @Override
    public Context context() {
        return this;
    }

    public CoroutineScope coroutine() {
        return this;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // Work launched in this scope runs on the main thread as a child of job, so cancelling job
        // in onDestroy stops all of it.
        return Dispatchers.getMain().plus(job);
    }

    @Override
    public void toast(String m) {
        if (!TextUtils.isEmpty(m)) {
            // Null or empty messages are dropped; runOnUiThread lets callers on background threads
            // use this too.
            runOnUiThread(() -> ToastUtils.showTextDefault(ToastUtils.instance, this, m, 0, 4, null));
        }
    }

    /**
     * res is a string resource id, resolved and then passed to toast(String).
     */
    public void toast(int res) {
        toast(getResources().getString(res));
    }

    public boolean transluent() {
        return false;
    }

    public boolean exitFromTopAnim() {
        return false;
    }

    public <T> void bundle(final Class<T> c, final Bundle bundle) {
        IntentNavigator.startActivityWithBundle(this, c, bundle);
    }

    public <T> void single(final Class<T> c) {
        IntentNavigator.startActivityWithAnim(this, c);
    }

    @Override
    public void finishActivity() {
        finish();
        // No enter animation for the page underneath, and the exit_anim resource for this page.
        overridePendingTransition(0, R.anim.exit_anim);
    }

    @Override
    public void toLogin() {
        // This only marks the page. The next onResume calls onRefresh and clears the mark.
        page_status = 1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (1 == page_status) {
            page_status = 0;
            onRefresh();
        }
    }

    public boolean isRxbus() {
        return false;
    }

    public abstract BaseMarker user();

    public void register() {
        // Both register and unregister check isRxbus, so a page that keeps the default false never
        // touches the bus.
        if (isRxbus()) {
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
    protected void onDestroy() {
        super.onDestroy();
        this.unRegister();
        // Cancels every coroutine still running in this page's scope.
        job.cancel(null);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any content is set, so the status bar is made translucent before the page
        // lays out.
        if (transluent()) {
            QMUIStatusBarHelper.translucent(this);
        }
        this.register();
        // ViewModelProvider hands back the retained instance after a configuration change, yet
        // initialize() still runs on every onCreate.
        vm = new ViewModelProvider(this).get(vmClass());
        vm.initialize();
        // Runs with the view model ready but before binding() inflates anything.
        this.__before();
        // The binding must exist before the view model is attached, because the vm is then set as a
        // layout variable on it.
        this.binding = this.binding();
        this.binding.setLifecycleOwner(this);
        vm.attachView(this);
        // BR.viewModel is the app's id 24; setVariable's boolean result is not checked, so a
        // layout without that variable simply stays unbound.
        this.binding.setVariable(BR.viewModel, vm);

        final View content = this.binding.getRoot();
        // The default title() returns an empty string, not null, so the bar is built by default;
        // an empty title only hides the title text.
        if (this.title() != null) {
            this.titleBar = new TitleBar(this, this);
            LinearLayout page = new LinearLayout(this);
            page.setOrientation(LinearLayout.VERTICAL);
            page.addView(this.titleBar);
            // Height 0 with weight 1 makes the content fill all the space below the bar.
            page.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            setContentView(page);
        } else {
            setContentView(content);
        }

        // The swipe layout is optional. Without it, refreshing() does nothing.
        this.swipeRefreshLayout = content.findViewById(R.id.refresh_layout);
        if (null != this.swipeRefreshLayout) {
            this.setSwipeRefreshLayoutStyle();
        }
        final int containerId = this.provideContainerId();
        // The default container is the swipe layout itself, so LoadSir wraps it; returning -1
        // leaves the page without a LoadService.
        View containerView = -1 != containerId ? content.findViewById(containerId) : null;
        if (null != containerView) {
            // The page is the OnReloadListener, so a retry in a LoadSir state view calls onReload.
            this.setLoadService(LoadSir.getDefault().register(containerView, this));
        }

        // Hook order as in BaseFragment: initView, listeners, customizeEmptyView, init.
        this.initView(content);
        this.listeners();
        this.customizeEmptyView();
        this.init(savedInstanceState);
        // The first load starts here, after every hook has run.
        this.onReload(null);
    }

    protected void init(@Nullable Bundle savedInstanceState) {
    }

    public void __before() {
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

    @Override
    public void refreshing(boolean b) {
        // Calls are ignored when the layout has no refresh_layout.
        if (null != this.swipeRefreshLayout) {
            this.swipeRefreshLayout.setRefreshing(b);
        }
    }

    public void onRefresh() {
        // Pull-to-refresh and the resume after toLogin both come here and reload like the first
        // load.
        this.onReload(null);
    }

    @Override
    public boolean isNeedRefresh() {
        return true;
    }

    @Override
    public void onReload(View v) {
        // If login is required and there is no user, no data is requested. The page is marked so
        // that it refreshes on the next resume.
        if (this.needLogin() && null == this.user()) {
            this.toLogin();
            return;
        }
        // The only point where this class starts a data request.
        vm.refreshData();
    }

    public boolean needLogin() {
        return false;
    }

    @Override
    public LoadService<?> getLoadService() {
        return this.loadService;
    }

    public void setLoadService(LoadService<?> loadService) {
        this.loadService = loadService;
    }

    public final void setSwipeRefreshLayoutStyle() {
        if (null != this.swipeRefreshLayout) {
            this.swipeRefreshLayout.setColorSchemeResources(R.color.refresh_primary, R.color.refresh_secondary, R.color.refresh_tertiary);
            this.swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
            // Enabled according to isNeedRefresh(), which is true by default.
            this.swipeRefreshLayout.setEnabled(isNeedRefresh());
        }
    }

    public String getEdtStr(EditText edt) {
        // The text is trimmed, so a field of only spaces gives an empty string.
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

    @Override
    public int bgColor() {
        return TitleBarCallback.TitleBarDefaults.bgColor(this);
    }

    @Override
    public int titleSize() {
        // The TitleBar reads this in sp, so the default title is 17 sp.
        return 17;
    }

    @Override
    public int backDrawable() {
        return TitleBarCallback.TitleBarDefaults.backDrawable(this);
    }

    @Override
    public boolean backable() {
        return true;
    }

    @Override
    public int rightTextColor() {
        return R.color.title_text;
    }

    public TitleBar titleBar() {
        return this.titleBar;
    }

    public final B getBinding() {
        return this.binding;
    }

    public final VM getVm() {
        return this.vm;
    }

    @Override
    public String getStr(int id) {
        return this.getString(id);
    }

    public BaseView view() {
        return this;
    }
}

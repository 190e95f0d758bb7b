/*
 * View model base that also serves as a data-binding Observable: property callbacks go into a
 * registry created on first registration, and notifyPropertyChanged sends a change id to them.
 * attachView must run before anything needing the view or repository, since it stores the bound
 * view and then creates the repository and attaches it to that view; getBoundView and
 * getRepository throw until then. A loading flag is held in LiveData and starts as false.
 */
package com.torverio.base.base;

import android.app.Application;

import androidx.databinding.CallbackRegistry;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.torverio.base.view.BaseView;
import com.torverio.base.util.ToastUtils;

/**
 * 父类ViewModel
 */
public class BaseViewModel<BR extends BRepository> extends AndroidViewModel implements Observable {

    /**
     * Null until the first callback is added; notify and remove do nothing while it is null.
     */
    private transient PropertyChangeRegistry propertyCallbacks;
    protected BaseView boundView;
    private BR repository;


    public final MutableLiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    private final MutableLiveData<Boolean> loadingState;




    public void initialize() {


    }

    public BR createRepository() {

        // The default builds a plain BRepository; a subclass with a narrower repository type must
        // override this, because the cast is unchecked.
        return (BR) new BRepository();
    }

    private BR initRepository() {
        repository = createRepository();
        // requireView works here only because attachView sets the bound view before calling this.
        repository.attach(this.requireView());
        return repository;
    }


    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // Locking the lazy creation makes concurrent first registrations share one registry.
        synchronized (this) {
            if (this.propertyCallbacks == null) {
                this.propertyCallbacks = new PropertyChangeRegistry();
            }
        }
        CallbackRegistry callbacks = this.propertyCallbacks;
        assert callbacks != null;
        callbacks.add((Observable.OnPropertyChangedCallback) callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (this.propertyCallbacks == null) {
                return;
            }
        }
        CallbackRegistry callbacks = this.propertyCallbacks;
        assert callbacks != null;
        callbacks.remove((Observable.OnPropertyChangedCallback) callback);
    }

    public void notifyPropertyChanged(int id) { notifyPropertyChanged2(id); }
    public void notifyPropertyChanged2(int id) {
        synchronized (this) {
            if (this.propertyCallbacks == null) {
                return;
            }
        }
        CallbackRegistry callbacks = this.propertyCallbacks;
        assert callbacks != null;
        // Passes this model as sender with the change id and a null argument.
        callbacks.notifyCallbacks( this, id, null);
    }

    public BaseViewModel(Application application) {
        super(application);
        this.loadingState = new MutableLiveData<>(false);

    }

    public void attachView(BaseView view) {
        setBoundView(view);
        // Order matters: the repository is attached to the view stored on the previous line.
        this.initRepository();
    }

    protected final BaseView getBoundView() {
        BaseView
                view = this.boundView;
        if (view == null) {

            // Reached when a view-dependent call such as showToast runs before attachView.
            throw new RuntimeException("b View error");
        } else {
            return view;
        }
    }

    protected final void setBoundView(BaseView view) {
        this.boundView = view;
    }

    public void refreshData() {
    }

    /**
     * Defaults to true; this class only stores and returns it.
     */
    private boolean autoLoad = true;

    public boolean isAutoLoad() {
        return autoLoad;
    }

    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
    }

    public void showToastRes(int id) {
        ToastUtils toastUtils = ToastUtils.instance;
        BaseView view = this.requireView();
        // Uses the bound view's context, so this throws if no view is attached.
        ToastUtils.showResourceDefault(toastUtils, view.context(), id, 0, 4, null);
    }

    public void showToast(String msg) {
        ToastUtils toastUtils = ToastUtils.instance;
        BaseView view = this.requireView();
        ToastUtils.showTextDefault(toastUtils, view.context(), msg, 0, 4, null);
    }


    public final BR getRepository() {
        BR repo = this.repository;
        if (repo == null) {

            // Thrown when the repository is requested before attachView has created it.
            throw new RuntimeException("rep error");
        } else {
            return repo;
        }
    }

    public BaseView requireView() {
        return getBoundView();
    }

}

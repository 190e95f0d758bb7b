/*
 * Holds typed references to the views of the activity_city layout and a city view model slot, and
 * inflates that layout through ViewDataBinding so callers get this binding instead of finding each
 * view by id.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.view.CircleTextView;
import com.vallavel.gaogao.view.SideBar;
import com.vallavel.gaogao.viewmodel.CityVModel;
import com.torverio.base.widget.DelEditText;

public abstract class CityActivityBinding extends ViewDataBinding {

	public final CircleTextView circleText;
	public final TextView tvSearch;
	public final ImageView imgClose;
	public final RecyclerView recyclerView;
	public final DelEditText searchEdit;
	public final SideBar sideBar;
	/**
	 * Starts null, because the constructor only sets the view fields and leaves this unset.
	 */
	protected CityVModel viewModel;

	protected CityActivityBinding(Object bindingComponent, View root, int localFieldCount, DelEditText searchEdit, ImageView imgClose, RecyclerView recyclerView, SideBar sideBar, TextView tvSearch, CircleTextView circleText) {
		super(bindingComponent, root, localFieldCount);
		this.searchEdit = searchEdit;
		this.imgClose = imgClose;
		this.recyclerView = recyclerView;
		this.sideBar = sideBar;
		this.tvSearch = tvSearch;
		this.circleText = circleText;
	}

	public static CityActivityBinding inflate(LayoutInflater layoutInflater) {
		// Passes the default binding component set on DataBindingUtil, which may be null.
		return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CityActivityBinding inflateWithComponent(LayoutInflater layoutInflater, Object bindingComponent) {
		// A null parent with attachToParent false leaves the new root detached, so the caller must
		// add it to a window or container itself.
		return (CityActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_city, null, false, bindingComponent);
	}
}

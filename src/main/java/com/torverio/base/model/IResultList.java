/*
 * Parcelable model contract whose list method returns its items as an ArrayList.
 */
package com.torverio.base.model;

import android.os.Parcelable;

import java.util.ArrayList;

public interface IResultList<E> extends Parcelable {
    ArrayList<E> list();

}

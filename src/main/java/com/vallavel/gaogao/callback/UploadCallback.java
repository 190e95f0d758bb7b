package com.vallavel.gaogao.callback;

/**
 * Receives each uploaded file's result from ImageUploader.
 */
public interface UploadCallback<T> {
    void onUploadSuccess(T t);

    default void onUploadError(String msg) {
    }
}

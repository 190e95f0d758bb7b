/*
 * Holds download settings built through Builder: a base URL, a relative URL, a destination file
 * path and whether callbacks should run on the UI thread. The Builder constructor takes the three
 * strings, and setCallbackOnUiThread sets the flag and returns the builder for chaining. build
 * copies all four values into final fields, so they cannot change afterwards.
 */
package com.vallavel.gaogao.update.sutils;

public class InputParameter {
    private final String baseUrl;
    private final String relativeUrl;
    private final String loadedFilePath;
    private final boolean isCallbackOnUiThread;

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getLoadedFilePath() {
        return loadedFilePath;
    }

    public String getRelativeUrl() {
        return relativeUrl;
    }

    public boolean isCallbackOnUiThread() {
        return isCallbackOnUiThread;
    }

    private InputParameter(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.relativeUrl = builder.relativeUrl;
        this.loadedFilePath = builder.loadedFilePath;
        this.isCallbackOnUiThread = builder.isCallbackOnUiThread;
    }

    public static class Builder {
        String baseUrl;
        String relativeUrl;
        String loadedFilePath;
        /**
         * Stays false unless setCallbackOnUiThread is called before build.
         */
        boolean isCallbackOnUiThread;

        /**
         * None of the arguments is checked, so null values pass through to the built object.
         */
        public Builder(String baseUrl, String relativeUrl, String loadedFilePath) {
            this.baseUrl = baseUrl;
            this.relativeUrl = relativeUrl;
            this.loadedFilePath = loadedFilePath;
        }

        public InputParameter build() {
            return new InputParameter(this);
        }


        public Builder setCallbackOnUiThread(boolean callbackOnUiThread) {
            this.isCallbackOnUiThread = callbackOnUiThread;
            return this;
        }
    }
}

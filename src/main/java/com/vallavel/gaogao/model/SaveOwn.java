/*
 * Two final strings set once; the constructor takes hz_uid first and then company_id, with no null
 * check on either.
 */
package com.vallavel.gaogao.model;

public final class SaveOwn {
    private final String company_id;
    private final String hz_uid;

    public SaveOwn(String hz_uid, String company_id) {
        this.hz_uid = hz_uid;
        this.company_id = company_id;
    }

    public final String getCompany_id() {
        return this.company_id;
    }

    public final String getHz_uid() {
        return this.hz_uid;
    }
}

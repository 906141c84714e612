/*
 * Pairs a name with a url, and both can only be read here.
 */
package com.pelvovio.workers.entity;

public class AgreementLicenseEntity {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}

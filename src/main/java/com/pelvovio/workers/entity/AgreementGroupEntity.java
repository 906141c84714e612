/*
 * Carries a single type string, readable here but with no setter.
 */
package com.pelvovio.workers.entity;

public class AgreementGroupEntity {
    private String type;

    public String getType() {
        return type;
    }
}

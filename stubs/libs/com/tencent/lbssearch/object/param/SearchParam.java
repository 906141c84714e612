// Plain stand-in for the Tencent LBS search service (com.tencent.lbssearch), not rebuilt: answers are computed from the request.
package com.tencent.lbssearch.object.param;

public class SearchParam {
    private final String keyword;
    private final Region region;

    public SearchParam(String keyword, Region region) {
        this.keyword = keyword;
        this.region = region;
    }

    public String getKeyword() {
        return keyword;
    }

    public Region getRegion() {
        return region;
    }

    public static class Region {
        private final String name;

        public Region(String name) {
            this.name = name;
        }

        /** The stand-in always answers around one centre, so there is nothing to extend. */
        public Region autoExtend(boolean autoExtend) {
            return this;
        }

        public String getName() {
            return name;
        }
    }
}

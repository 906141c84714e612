// Plain stand-in for the Tencent SDK foundation (com.tencent.gaya), not rebuilt: just what FileMigrator needs, hosted by whoever builds the SDKContext.
package com.tencent.gaya.foundation.api.comps.tools.files;

import java.util.EnumMap;
import java.util.Map;

public interface FileFinder {

    final class Options {
        private final Map<Attribute, String> values = new EnumMap<>(Attribute.class);

        public Options set(Attribute attribute, String value) {
            values.put(attribute, value);
            return this;
        }

        public String getStringValue(Attribute attribute) {
            return values.get(attribute);
        }

        public enum Attribute {
            DIR_NAME
        }
    }
}

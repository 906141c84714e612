// Plain stand-in for the Tencent SDK foundation (com.tencent.gaya), not rebuilt: just what FileMigrator needs, hosted by whoever builds the SDKContext.
package com.tencent.gaya.framework;

import android.content.Context;

import com.tencent.gaya.foundation.api.comps.multitask.SDKJobs;
import com.tencent.gaya.foundation.api.comps.tools.SDKLog;
import com.tencent.gaya.foundation.api.comps.tools.files.FileFinder;

import java.util.HashMap;
import java.util.Map;

/** Built by the host with its context, business id and options; offers the SDKJobs and SDKLog components. */
public class SDKContext {
    private final Context context;
    private final int bizId;
    private final FileFinder.Options options;
    private final Map<Class<?>, Object> components = new HashMap<>();

    public SDKContext(Context context, int bizId, FileFinder.Options options) {
        this.context = context;
        this.bizId = bizId;
        this.options = options;
        components.put(SDKJobs.class, new SDKJobs());
        components.put(SDKLog.class, new SDKLog());
    }

    public <T> T getComponent(Class<T> type) {
        return type.cast(components.get(type));
    }

    public FileFinder.Options getOptions() {
        return options;
    }

    public Context getContext() {
        return context;
    }

    public int getBizId() {
        return bizId;
    }
}

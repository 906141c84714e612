// Plain stand-in for the Tencent SDK foundation (com.tencent.gaya), not rebuilt: just what FileMigrator needs, hosted by whoever builds the SDKContext.
package com.tencent.gaya.foundation.api.comps.multitask.job;

import java.util.concurrent.Executor;

/** Runs posted jobs on its executor. */
public class JobWorker {
    private final Executor executor;

    public JobWorker(Executor executor) {
        this.executor = executor;
    }

    public void post(Runnable job) {
        executor.execute(job);
    }

    public enum Type {
        Scheduled
    }
}

// Plain stand-in for the Tencent SDK foundation (com.tencent.gaya), not rebuilt: just what FileMigrator needs, hosted by whoever builds the SDKContext.
package com.tencent.gaya.foundation.api.comps.multitask;

import com.tencent.gaya.foundation.api.comps.multitask.job.JobWorker;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.Executors;

/** One background thread per worker type. */
public class SDKJobs {
    private final Map<JobWorker.Type, JobWorker> workers = new EnumMap<>(JobWorker.Type.class);

    public synchronized JobWorker get(JobWorker.Type type) {
        JobWorker worker = workers.get(type);
        if (worker == null) {
            worker = new JobWorker(Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, "SDKJobs-" + type);
                thread.setDaemon(true);
                return thread;
            }));
            workers.put(type, worker);
        }
        return worker;
    }

    public Job newJob(Runnable runnable) {
        return new Job(runnable);
    }

    public static final class Job {
        private final Runnable runnable;

        private Job(Runnable runnable) {
            this.runnable = runnable;
        }

        public void postTo(JobWorker worker) {
            worker.post(runnable);
        }
    }
}

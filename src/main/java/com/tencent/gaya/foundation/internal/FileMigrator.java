/*
 * Moves files from a source path into a destination path as a scheduled background job and reports
 * the paths that failed. migrate checks its arguments. listFilesToMigrate then clears empty
 * directories from a source outside the working directory and either copies one file or walks the
 * tree with migrateDirectory. Each file goes through copyFileWithLock, which locks the source for
 * up to 500 ms, reads it into memory, writes the destination, and deletes the source only after a
 * successful write. scheduleMigration just lists the direct children of the app files directories
 * and logs a suggested target for each, based on bizId. Paths whose text contains dirName count as
 * already inside the working directory.
 */
package com.tencent.gaya.foundation.internal;

import android.content.Context;

import com.tencent.gaya.foundation.api.comps.multitask.SDKJobs;
import com.tencent.gaya.foundation.api.comps.multitask.job.JobWorker;
import com.tencent.gaya.foundation.api.comps.tools.SDKLog;
import com.tencent.gaya.foundation.api.comps.tools.files.FileFinder;
import com.tencent.gaya.foundation.api.comps.tools.files.MigrationListener;
import com.tencent.gaya.foundation.api.comps.tools.logger.CommonLogTags;
import com.tencent.gaya.foundation.api.comps.tools.logger.LogTags;
import com.tencent.gaya.framework.SDKContext;
import com.tencent.gaya.framework.tools.FileUtil;
import com.tencent.gaya.framework.tools.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.List;

public final class FileMigrator {

    static final LogTags logTag = CommonLogTags.FILE_MIGRATION;
    private static final String logPrefix = "Migration suggestion, ";

    /**
     * Supplies the job factory and the Scheduled worker that both background tasks are posted to.
     */
    public final SDKJobs jobs;

    /**
     * 获取文件锁的超时时间
     */
    private final long waitTimeoutMillis = 500;

    final SDKLog log;
    final Context context;
    /**
     * Matched as a plain substring of absolute paths, so any path that contains this name anywhere
     * is treated as inside the working directory.
     */
    final String dirName;
    final int bizId;

    public MigrationListener listener;

    public FileMigrator(final SDKContext sdkContext) {

        jobs = sdkContext.getComponent(SDKJobs.class);
        log = sdkContext.getComponent(SDKLog.class);
        dirName = sdkContext.getOptions().getStringValue(FileFinder.Options.Attribute.DIR_NAME);
        context = sdkContext.getContext();
        bizId = sdkContext.getBizId();
    }


    /**
     * 获取APP私有files目录及外部files目录下的直接子项（不含工作目录）
     */
    private List<String> listAppFiles() {
        // The internal files directory is listed first, then the external one. getExternalFilesDir
        // may return null, which collectFiles skips.
        List<String> allFilesInFilesDir = new ArrayList<>();
        collectFiles(context.getFilesDir(), allFilesInFilesDir);
        collectFiles(context.getExternalFilesDir(null), allFilesInFilesDir);
        return allFilesInFilesDir;
    }

    private List<String> listFilesToMigrate(String src, String dst) {
        List<String> failList = new ArrayList<>();
        File srcDirFile = new File(src);

        //源目录不在工作目录下时，先清理其中的空目录
        if (srcDirFile.exists() && srcDirFile.isDirectory() && !srcDirFile.getAbsolutePath().contains(dirName)) {
            // Removes only directories that are empty after their own empty subdirectories go,
            // because File.delete fails on a directory that still holds files. If the whole tree
            // was empty, src itself disappears.
            deleteDirectory(srcDirFile);
        }
        if (!srcDirFile.exists()) {
            // A missing source, including one just removed as an empty tree, yields an empty list,
            // so the listener gets an empty list rather than null.
            return failList;
        }

        //如果拿到的是文件，直接迁移
        if (!srcDirFile.isDirectory()) {
            // When src is a single file, dst is used as the target file path itself, not as a
            // directory.
            if (!copyFileWithLock(src, dst)) {
                failList.add(src);
            }
        } else {
            // 如果拿到的是一个目录， 那么就一个个迁移 srcDirFile.listFiles()  ； 以及保持目录结构移动
            migrateDirectory(src, srcDirFile, dst, failList);
        }

        return failList;
    }


    /**
     * Posts listing and logging as one scheduled job. No file is moved on this path.
     */
    private void scheduleMigration() {
        jobs.newJob(new Runnable() {
            @Override
            public final void run() {
                List<String> fileList = listAppFiles();
                logMigrationSuggestions(fileList);
            }
        })
                .postTo(jobs.get(JobWorker.Type.Scheduled));
    }


    private void deleteDirectory(File dirFile) {
        File[] srcDirFiles = dirFile.listFiles();
        for (File file : srcDirFiles) {
            if (file.exists() && file.isDirectory()) {
                deleteDirectory(file);
            }
        }
        // Runs after the children are handled, so nested empty directories are removed first and a
        // parent goes only if it ends up empty.
        boolean status = dirFile.delete();
        log.i(logTag, "delete dir: " + dirFile.getAbsolutePath() + ", " + status);
    }

    private void collectFiles(final File dir, final List<String> files) {
        if (dir != null && dir.exists() && dir.isDirectory()) {  //如果目录存在 且 是一个目录
            for (File f : dir.listFiles()) {
                // Only direct children are collected, without recursion, and anything whose path
                // contains dirName is left out.
                if (f.exists() && !f.getAbsolutePath().contains(dirName)) {
                    files.add(f.getAbsolutePath());
                }
            }
        }
    }

    ///  如果拿到的是目录  ，那么目录递归，直到找到文件
    final void migrateDirectory(String src, File dirFile, String dst, List<String> failList) {
        File[] srcDirFiles = dirFile.listFiles();// 返回文件和子目录
        // An empty directory is deleted instead of being recreated under dst, so empty folders are
        // not carried over.
        if (srcDirFiles == null || srcDirFiles.length == 0) {
            //文件夹空，直接移除
            boolean status = dirFile.delete();
            log.i(logTag, "no sub file, delete src file: " + dirFile.getAbsolutePath() + ", " + status);
            return;
        }
        for (File file : srcDirFiles) {
            if (file.isDirectory()) {
                migrateDirectory(src, file, dst, failList);
            } else {
                String filepath = file.getAbsolutePath();
                // Rebuilds the target by replacing every occurrence of src in the file path. For
                // example, with src "/a/files/data" and dst "/a/files/W/Data", the file
                // "/a/files/data/x/y.db" maps to "/a/files/W/Data/x/y.db". Non-empty directories
                // stay behind after their files move.
                String path = filepath.replace(src, dst);
                if (copyFileWithLock(filepath, path)) {
                    //成功
                } else {
                    failList.add(filepath);
                }
            }
        }
    }

    /**
     * 将src迁移到dst；路径为空或src不存在时直接以null通知监听器，否则在后台任务中迁移并回调失败列表
     */
    void migrate(final String src, final String dst, final MigrationListener listener) {
        // The listener is stored on the instance, but each pending job notifies the listener
        // passed to its own call.
        this.listener = listener;
        // Empty arguments or a missing source are reported at once on the caller's thread with a
        // null list, while the background path always reports a list.
        if (TextUtils.isEmpty(src) || TextUtils.isEmpty(dst) || !new File(src).exists()) {
            this.listener.migrationNotify(null, src);
        } else {
            // This job notifies the listener captured from this call, and reports from the
            // Scheduled worker thread.
            jobs.newJob(new Runnable() {
                @Override
                public final void run() {
                    List<String> fileList = listFilesToMigrate(src, dst);
                    listener.migrationNotify(fileList, src);
                }
            })
                    .postTo(jobs.get(JobWorker.Type.Scheduled));
        }
    }

    /**
     * 仅日志打印，给出每个文件建议的迁移目标路径
     */
    private void logMigrationSuggestions(List<String> files) {
        for (String file : files) {
            String to;
            // Example with dirName "W": for bizId 1, "/x/files/data/a" maps to
            // "/x/files/W/Data/a". For bizId 2 the same path maps to "/x/files/W/Data/data/a".
            // Both map files/logs to W/Log, and any other bizId logs an empty target.
            switch (bizId) {
                case 1:
                    if (!file.contains("files/logs")) {
                        if (file.contains("files/data")) {
                            to = file.replace("files/data", "files" + File.separatorChar + dirName + "/Data");
                        } else {
                            // String.replace changes every "files" in the path, not just the
                            // first.
                            to = file.replace("files", "files" + File.separatorChar + dirName + "/Data");
                        }
                    } else {
                        to = file.replace("files/logs", "files" + File.separatorChar + dirName + "/Log");
                    }
                    break;
                case 2:
                    if (!file.contains("files/logs")) {
                        to = file.replace("files", "files" + File.separatorChar + dirName + "/Data");
                    } else {
                        to = file.replace("files/logs", "files" + File.separatorChar + dirName + "/Log");
                    }
                    break;
                default:
                    to = "";
                    break;
            }
            log.d(logTag, logPrefix + "from: " + file + ", to: " + to);
        }
    }

    final boolean copyFileWithLock(String src, String dst) {
        File srcFile = new File(src);
        if (!srcFile.exists()) {
            return false;
        }
        File dstFile = new File(dst);
        // The destination must be creatable before the source is opened. If it cannot be created,
        // the method returns false and leaves the source unchanged.
        if (!FileUtil.createFile(dstFile)) {
            return false;
        }

        RandomAccessFile randomAccessFile = null;
        FileChannel fileChannel = null;
        boolean isTimeout = false;
        FileLock fileLock = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        byte[] content = null;
        long startTime = System.currentTimeMillis();
        try {
            // Opened read-write because FileChannel.tryLock() takes an exclusive lock, which needs
            // a writable channel.
            randomAccessFile = new RandomAccessFile(srcFile, "rw");
            byteArrayOutputStream = new ByteArrayOutputStream();
            fileChannel = randomAccessFile.getChannel();

            // Retries while tryLock throws or returns null, for at most waitTimeoutMillis (500 ms). On
            // timeout it returns false and leaves the source untouched.
            while (true) {
                long nowTime = System.currentTimeMillis();
                if (nowTime - startTime > waitTimeoutMillis) {
                    isTimeout = true;
                    break;
                }
                try {
                    // tryLock returns null when another process holds the lock, and throws
                    // OverlappingFileLockException when this JVM already holds it. Both cases loop
                    // again without sleeping.
                    fileLock = fileChannel.tryLock();
                    if (fileLock != null) {
                        break;
                    }
                } catch (Exception e) {
                    log.e(logTag, "other thread get the lock, current thread: " + Thread.currentThread().getName());
                }
            }
            if (isTimeout) {
                log.e(logTag, "get file lock fail, migration failure.");
                // The empty destination created above is removed so a timeout leaves no stray
                // file.
                if (dstFile.exists()) {
                    boolean deleteStatus = dstFile.delete();
                    log.i(logTag, "migration failure, delete dest file: " + dst + ", " + deleteStatus);
                }
                try {
                    byteArrayOutputStream.flush();
                    byteArrayOutputStream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                try {
                    randomAccessFile.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                return false;
            }

            byte[] buffer = new byte[1024];
            int temps;
            // The whole source is buffered in memory in 1024-byte chunks, so file size is limited
            // by available heap.
            while ((temps = randomAccessFile.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, temps);
            }
            content = byteArrayOutputStream.toByteArray();
            if (fileLock != null) {
                // The lock is released once reading ends, so the destination write and the source
                // delete below happen without it.
                fileLock.release();
            }
            fileChannel.close();
        } catch (FileNotFoundException e) {
            // After an I/O failure content stays null, which makes status false and removes the
            // destination below.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.flush();
                    byteArrayOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


        boolean status = false;
        if (content != null) {
            status = FileUtil.write(dstFile, content);
        }
        if (status) {
            //删除源文件
            boolean deleteStatus = srcFile.delete();
            log.i(logTag, "migration success, delete src file: " + src + ", " + deleteStatus);
        } else {
            if (dstFile.exists()) {
                // On a failed write the destination is removed so a partial copy is not mistaken
                // for a migrated file.
                boolean deleteStatus = dstFile.delete();
                log.i(logTag, "migration failure, delete dest file: " + dst + ", " + deleteStatus);
            }
        }
        return status;
    }
}

/*
 * Runs one FileMigrator twice against Robolectric's app files directory: first on a populated
 * source tree, then on a source that does not exist. Each listener callback completes a future
 * that the test waits on. Both runs use the same destination, so its contents show the second run
 * left earlier results alone.
 */
package com.tencent.gaya.foundation.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.tencent.gaya.foundation.api.comps.tools.files.FileFinder;
import com.tencent.gaya.framework.SDKContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * The map SDK's file migration, with this test in the host SDK's place: the app's old data folder
 * moves into the SDK's working directory, and the listener hears which files failed.
 */
@RunWith(RobolectricTestRunner.class)
public class FileMigrationTest {

    @Test
    public void movesTheAppsFilesIntoTheWorkingDirectoryAndTellsTheListener() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        FileMigrator migrator = new FileMigrator(new SDKContext(app, 1,
                new FileFinder.Options().set(FileFinder.Options.Attribute.DIR_NAME, "tencentmapsdk")));
        File src = new File(app.getFilesDir(), "data");
        File dst = new File(app.getFilesDir(), "tencentmapsdk/Data");
        // mkdirs also creates src and src/tiles, so the following writes have their parent
        // folders; the empty folder has no file to copy.
        new File(src, "tiles/empty").mkdirs();
        Files.write(new File(src, "config.dat").toPath(), new byte[]{1, 2, 3});
        Files.write(new File(src, "tiles/t1.dat").toPath(), new byte[]{4});

        // The future carries the callback's list back to the test thread, and the five-second get
        // fails with a timeout if the listener is never called.
        CompletableFuture<List<String>> failed = new CompletableFuture<>();
        migrator.migrate(src.getPath(), dst.getPath(), (fails, from) -> failed.complete(fails));

        assertTrue(failed.get(5, TimeUnit.SECONDS).isEmpty());
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(dst, "config.dat").toPath()));
        assertArrayEquals(new byte[]{4}, Files.readAllBytes(new File(dst, "tiles/t1.dat").toPath()));
        assertFalse(new File(src, "config.dat").exists());
        // The source entries are removed, even the empty directory.
        assertFalse(new File(src, "tiles/empty").exists());

        CompletableFuture<List<String>> missing = new CompletableFuture<>();
        migrator.migrate(new File(app.getFilesDir(), "none").getPath(), dst.getPath(), (fails, from) -> missing.complete(fails));
        // A missing source reports null rather than an empty list, so listeners must tell the two
        // apart.
        assertNull(missing.get(5, TimeUnit.SECONDS));
        // config.dat plus the tiles folder make 2 top-level entries, so the second run added
        // nothing.
        assertEquals(2, dst.list().length);
    }
}

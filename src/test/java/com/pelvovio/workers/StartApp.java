package com.pelvovio.workers;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (README): the app from its launcher intent, as a phone starts it, against the
 * backend stand-in; the splash runs out, the guide's last page is tapped through on a first start,
 * and the screen reached is printed and saved as target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws IOException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = start(launch);
        show(screen);
        advance(3000);
        screen = next();
        show(screen);
        ViewPager guide = screen.findViewById(R.id.vp_launch);
        if (guide != null) {
            guide.setCurrentItem(guide.getAdapter().getCount() - 1);
            tap(guide.getChildAt(guide.getChildCount() - 1).findViewById(R.id.btn_start));
            screen = next();
            show(screen);
        }
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + png.getAbsolutePath());
    }

    private static void show(Activity screen) {
        System.out.println(screen.getClass().getName() + ": " + texts(screen.getWindow().getDecorView()));
    }
}

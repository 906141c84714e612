package com.pelvovio.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.pelvovio.workers.page.home.HomeActivity;
import com.pelvovio.workers.utils.ConstValues;
import com.pelvovio.workers.utils.UserInfoUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.Model;
import me.goldze.mvvmhabit.utils.SPUtils;

/** Issue 10, first half: the Mine jobs J41–J49 (videos, profile, photos, real name, money, bank cards), on a phone-sized screen. */
@Config(qualifiers = "w411dp-h891dp")
public class MineProfileMoneyJobsTest extends AppTest {

    @Test
    public void j41_teachingVideosByWorkTypeAndPlay() {
        worker("13610100041");
        video(1, "搬运安全须知");
        video(1, "货物码放");
        Model.Video clean = video(3, "开荒保洁要点");
        tapText(mine(), "教学视频");
        View videos = root(next());
        waitUntil("the videos of the first work type", () -> texts(videos).contains("货物码放"));
        List<String> shown = texts(videos);
        assertTrue(shown.toString(), shown.containsAll(List.of("装卸搬运", "保洁家政", "搬运安全须知")));
        assertFalse(shown.contains("开荒保洁要点"));
        ((TabLayout) videos.findViewById(R.id.tabs)).getTabAt(1).select();
        waitUntil("the other work type's videos", () -> texts(videos).contains("开荒保洁要点"));
        assertFalse(texts(videos).contains("货物码放"));

        tapText(videos, "开荒保洁要点");
        Activity play = next();
        StandardGSYVideoPlayer player = play.findViewById(R.id.detail_player);
        assertEquals(clean.url, player.getUrl());
        assertTrue(player.isPlaying());
        tap(play.findViewById(R.id.iv_back));
        assertTrue(play.isFinishing());
    }

    // ---- helpers ----

    /** A verified user who has opened order-taking (type ALL), logged in. */
    private static Model.User worker(String mobile) {
        Model.User u = signUp(mobile, true);
        u.type = "ALL";
        UserInfoUtil.updateUserInfo();
        waitUntil("the user's type", () -> "ALL".equals(UserInfoUtil.userInfo.get().getType()));
        return u;
    }

    private static Model.Video video(int workType, String name) {
        Model.Video v = new Model.Video();
        v.linkId = workType;
        v.name = name;
        v.url = server.store(-1, name + ".mp4", "video/mp4", "VIDEO", name.getBytes()).url;
        v.coverUrl = server.store(-1, name + ".png", "image/png", "VIDEO", new byte[]{1}).url;
        server.videos.add(v);
        return v;
    }

    /** From the launcher, as a returning user, to home tab 3 ("我的"); its view. */
    private static View mine() {
        SPUtils.getInstance().put(ConstValues.ISFIRST, true);
        SPUtils.getInstance().put("Illustrate", true);
        start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        advance(3000);
        HomeActivity home = (HomeActivity) next();
        tap(((ViewGroup) home.findViewById(R.id.pager_bottom_tab)).getChildAt(3));
        return home.getSupportFragmentManager().findFragmentByTag("3").getView();
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Taps the shown text's nearest view that takes clicks. */
    private static void tapText(View root, String text) {
        View v = find(root, text);
        assertNotNull(text + " in " + texts(root), v);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

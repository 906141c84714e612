/*
 * Plays one remote video full-screen inside a fragment, using a cover image loaded by Glide until
 * playback starts. The fragment reads the video and cover addresses from its arguments, then sets
 * up the player in initData and starts it immediately. A rotation helper switches to landscape
 * when the fullscreen button is pressed. Player listeners record the latest position and whether
 * playback ended or failed. Fragment lifecycle calls are forwarded to the player, and the shared
 * player manager is released on destroy.
 */
package com.pelvovio.workers.page.mine.video_play;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentVideoPlayBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class VideoPlayFragment extends BaseFragment<FragmentVideoPlayBinding, VideoPlayViewModel> {

    /**
     * Taken from the binding in initData, so it is null until then; the lifecycle overrides below
     * rely on initData having run first.
     */
    StandardGSYVideoPlayer videoPlayer;
    OrientationUtils orientationUtils;
    /**
     * Becomes true when playback reaches its end or reports an error, so it does not mean the
     * video was fully watched.
     */
    private boolean isPlayComplete = false;
    /**
     * Overwritten on every progress callback with the player's current position.
     */
    private int position = 0;//播放位置
    //视频地址
    String videoUrl = "";

    String coverUrl="";

    @Override
    public void initParam() {
        super.initParam();
        // The fragment must be created with an arguments bundle holding "url" and "coverUrl"; a
        // missing key leaves the field null.
        videoUrl = getArguments().getString("url");
        coverUrl= getArguments().getString("coverUrl");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag applies to the host activity's whole window, not just this fragment's view.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void initData() {
        super.initData();
        videoPlayer = binding.detailPlayer;
        init();

    }
    private void init() {
        //设置播放url
        videoPlayer.setUp(videoUrl, true, "");
        // Built in code so it can serve as the thumbnail view shown before playback begins.
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(getContext()).load(coverUrl).into(imageView);
        //增加封面
        videoPlayer.setThumbImageView(imageView);
        // Title and back button stay hidden in normal mode; the back button appears only after
        // going full screen.
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(getActivity(), videoPlayer);
        //initView fullscreen
        videoPlayer.getFullscreenButton().setOnClickListener(v -> {
            //直接横屏
            orientationUtils.resolveByClick();
            // After rotating, the player's back button takes over and the page's own title bar,
            // rlTitle, is hidden.
            videoPlayer.getBackButton().setVisibility(View.VISIBLE);
            binding.rlTitle.setVisibility(View.GONE);
        });

        videoPlayer.setIsTouchWiget(true);
        videoPlayer.getBackButton().setOnClickListener(v -> viewModel.finish());
        //开始播放
        videoPlayer.startPlayLogic();
        videoPlayer.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                // Keeps only the latest value reported by the player.
                position = currentPosition;
            }
        });
        //开始播放回调
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                isPlayComplete = true;
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                isPlayComplete = true;
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases every video held by the shared GSYVideoManager, not only this player.
        GSYVideoManager.releaseAllVideos();
        // orientationUtils is assigned only in init, so it can still be null if the view was never
        // set up.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }


    }


    @Override
    public boolean isBackPressed() {
        // Drops the completion and error callbacks before leaving, so isPlayComplete is not
        // changed during exit.
        videoPlayer.setVideoAllCallBack(null);
        return super.isBackPressed();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_video_play;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

}

/*
 * Plays a remote video in an ExoPlayer with separate portrait and landscape control bars and a
 * list of timed detail entries below it. initView builds the player and wires the listeners, and
 * initData asks HomeModel for the detail list and calls initVideo, which prepares the stream
 * through the application's proxy URL. When the player reports READY, the message handler starts a
 * 500 ms loop that refreshes the time labels, both seek bars and the highlighted entry, plus a
 * one-second countdown that hides the control bars. The click handlers, seek-bar callbacks,
 * lifecycle methods and handler share isPlay, isOperating and mOrientation, so each path that
 * pauses or restarts playback also updates the icons and the loops.
 */
package com.bravetra.qiot.camera.activitys.video

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager

import com.aliyun.iot.demo.R
import com.aliyun.iot.ilop.demo.QCYApplication
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.bravetra.qiot.camera.activitys.BaseToolActivity
import com.bravetra.qiot.camera.adapter.VideoDetailAdapter
import com.bravetra.qiot.camera.bean.VideoDetailBean
import com.bravetra.qiot.camera.listener.network.NetworkCallBack
import com.bravetra.qiot.camera.model.HomeModel
import com.bravetra.qiot.camera.utils.LogUtil
import com.bravetra.qiot.camera.utils.TimeUtil
import com.bravetra.qiot.camera.utils.ToastUtil
import com.bravetra.qiot.camera.view.LoadingView
import com.bravetra.qiot.camera.view.MyPlayerView
import com.dortano.common.utils.StatusBarUtils
import kotlinx.android.synthetic.main.activity_web_video_play.*

@RequiresApi(Build.VERSION_CODES.M)
class WebVideoPlayActivity : BaseToolActivity(),View.OnClickListener,SeekBar.OnSeekBarChangeListener, NetworkCallBack.VideoDetailListener {
    // Message codes for the handler: PROGRESS_CHANGED drives the repeating progress refresh and
    // HIDE_OPERATING_TOOL drives the control-bar hide countdown.
    companion object {
        @JvmField val PROGRESS_CHANGED : Int = 1;
        @JvmField val HIDE_OPERATING_TOOL : Int = 3;
    }
    // Text written back to both current-time labels when replayView resets the screen.
    val startTime="00:00";
    private  var videoUrl: String?="";
    // Created in initView, so initVideo and every handler message depend on initView having run
    // first.
    private lateinit var exoPlayer: ExoPlayer;
    // Whole seconds of the prepared video, used only to format the end-time labels.
    private  var videoDuration:Long=0;
    private lateinit var homeModel: HomeModel;
    private var model: String? ="";
    private var mOrientation: Int = Configuration.ORIENTATION_PORTRAIT;
    // Ticks left before the control bars hide; each path that shows the bars resets it to 3.
    private var hideCountTime = 3;
    // True while the user drags either seek bar. It stops the progress loop from moving the bars
    // under the finger and pauses the hide countdown.
    private var isOperating: Boolean = false;
    private var isPlay: Boolean = false;
    private var isVoiceSilence: Boolean = false;
    // Index of the highlighted detail entry; -1 means none, and the value is compared before each
    // setPosition call so the adapter is notified only on a change.
    private var videoIndex:Int = -1;
    private var videoDetailTime :Int=0;
    private var videoDetailTime1 :Int=0;
    private lateinit var videoDetailTimeArr: List<String>;
    private lateinit var videoDetailTimeArr1: List<String>;
    // Playback position in milliseconds saved by onPause and restored by onResume.
    private var nowDuration:Long=0;
    private lateinit var videoDetailAdapter: VideoDetailAdapter;
    private val videoDetailList = mutableListOf<VideoDetailBean>()
    private var volumePre = 0f;
    private lateinit var mDecorView: View;
    // Kept so that a later initVideo call can remove the old listener before adding a new one.
    private var playerListener: Player.EventListener? = null;
    // Runs on the main thread, so the view updates inside are allowed. Returning false also hands
    // each message to the Handler's own handleMessage.
    val handler= Handler(Handler.Callback {
        when(it.what){
            PROGRESS_CHANGED->{
                // Position in milliseconds; both seek bars use the same unit because their max is
                // set to the duration in milliseconds.
                val playTimePosition = exoPlayer.currentPosition;
                // Labels and bars are left alone at position 0, so the reset values from
                // replayView stay until playback actually advances.
                if(playTimePosition > 0){
                    //毫秒数转成分秒数组
                    val mDuration = TimeUtil.getMinuteAndSecond(playTimePosition);
                    mDuration.apply {
                        findViewById<TextView>(R.id.web_start_time).text = String.format("%02d:%02d", this[0], this[1])
                        findViewById<TextView>(R.id.start_time_land).text = String.format("%02d:%02d", this[0], this[1])
                    }
                    // Skipped while a bar is being dragged, so the thumb does not jump back to the
                    // playing position under the user's finger.
                    if (!isOperating) {
                        findViewById<SeekBar>(R.id.bottom_seek_bar).progress = playTimePosition.toInt()
                        findViewById<SeekBar>(R.id.bottom_land_seek_progress).progress = playTimePosition.toInt()
                    }
                }

                // Each entry's time is "mm:ss" and is turned into seconds. An entry is highlighted
                // when the position falls after its start and before the next entry's start; the
                // last entry needs only to be passed. Example: times "00:10" and "01:05" at 30000
                // ms give 10000 < 30000 < 65000, so index 0 is chosen. A time without a colon or
                // with non-digits makes the parse throw.
                for(i in 0 until videoDetailList.size){
                    videoDetailTimeArr = videoDetailList[i].time.split(":")
                    videoDetailTime = (videoDetailTimeArr[0].toInt())*60 + videoDetailTimeArr[1].toInt()
                    if(i == videoDetailList.size - 1){
                        if(videoDetailTime * 1000 < playTimePosition && videoIndex != i){
                            videoIndex = i
                            videoDetailAdapter.setPosition(videoIndex)
                        }
                    }else{
                        videoDetailTimeArr1 = videoDetailList[i+1].time.split(":")
                        videoDetailTime1 = (videoDetailTimeArr1[0].toInt())*60 + videoDetailTimeArr1[1].toInt()
                        if(videoDetailTime * 1000 < playTimePosition && playTimePosition < videoDetailTime1 * 1000 && videoIndex != i){
                            videoIndex = i
                            videoDetailAdapter.setPosition(videoIndex)
                            break;
                        }
                    }
                }
                // Re-posts itself every 500 ms. The loop stops only when PROGRESS_CHANGED messages
                // are removed, as pause, replayView and onDestroy do.
                it.target.sendEmptyMessageDelayed(PROGRESS_CHANGED,500)
            }
            // With hideCountTime = 3 and a message sent at once, the pre-decrement gives 2, 1, 0
            // with one-second re-posts and then -1, so the bars hide about three seconds later.
            HIDE_OPERATING_TOOL->{
                // While isOperating is true the message is neither counted nor re-posted, so the
                // countdown stops until something sends HIDE_OPERATING_TOOL again.
                if (!isOperating){
                    if (--hideCountTime < 0) {
                        onHideOperatingTool();
                    }
                    else {
                        it.target.sendEmptyMessageDelayed(HIDE_OPERATING_TOOL, 1000);
                    }
                }
            }
        }
        return@Callback false
    })


    override fun getLayoutId(): Int {
        return R.layout.activity_web_video_play;
    }

    // The loading dialog stays up until the detail request calls back with success or error.
    // initVideo needs exoPlayer from initView.
    override fun initData(savedInstanceState: Bundle?) {
        videoUrl = intent.getStringExtra("videoUrl");
        model = intent.getStringExtra("model")
        homeModel = HomeModel();
        homeModel.setVideoDetailListener(this);
        loadingDialog.show()
        homeModel.getVideoDetails(model)
        initVideo();

    }

    override fun initCenterText() {
        // Hides the inherited toolbar, because the activity draws its own top bars over the video.
        toolBarLayout.visibility = View.GONE;
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        mDecorView = window.decorView;
        StatusBarUtils.setLightStatusBar(this,false);
        // Makes the layout draw behind the status bar; the smart padding then keeps main_layout
        // clear of it.
        StatusBarUtils.immersive(this);
        StatusBarUtils.setPaddingSmart(this, main_layout);
        bottom_land_seek_progress.setOnSeekBarChangeListener(this)
        bottom_seek_bar.setOnSeekBarChangeListener(this)
        replay_layout.setOnClickListener(this)
        web_back_image.setOnClickListener(this)
        back_land_image.setOnClickListener(this)
        config_change.setOnClickListener(this)
        video_voice.setOnClickListener(this)
        video_land_voice.setOnClickListener(this)
        stop_play_image.setOnClickListener(this)
        stop_play_land_image.setOnClickListener(this)
        // The adapter holds the same list object that onVideoDetailSuccess clears and fills later.
        videoDetailAdapter = VideoDetailAdapter(videoDetailList)
        recycler_view.adapter = videoDetailAdapter
        recycler_view.layoutManager = LinearLayoutManager(this)
        // Tapping an entry seeks to its "mm:ss" time and removes the replay overlay.
        videoDetailAdapter.setOnItemClickListener { adapter, view, position ->
            videoDetailAdapter.setPosition(position)
            controlView(videoDetailList[position].time)
            onHideReplayView()
        }
        // A tap toggles the bar pair that belongs to the current orientation. Showing the bars
        // restarts the three-second hide countdown. Returning false lets the player view handle
        // the touch as well.
        player_view.setOnTouchListener { v, event ->
            if (mOrientation === Configuration.ORIENTATION_PORTRAIT) {
                if (video_top_layout.visibility === View.VISIBLE) {
                    video_top_layout.visibility = View.GONE
                    video_bottom_layout.visibility = View.GONE
                } else {
                    video_top_layout.visibility = View.VISIBLE
                    video_bottom_layout.visibility = View.VISIBLE
                    //启动隐藏操作工具栏倒计时
                    handler.removeMessages(HIDE_OPERATING_TOOL)
                    hideCountTime = 3
                    handler.sendEmptyMessage(HIDE_OPERATING_TOOL)
                }
            } else {
                if (video_land_top_layout.visibility === View.VISIBLE) {
                    video_land_top_layout.visibility = View.GONE
                    video_bottom_land_layout.visibility = View.GONE
                } else {
                    video_land_top_layout.visibility = View.VISIBLE
                    video_bottom_land_layout.visibility = View.VISIBLE
                    //启动隐藏操作工具栏倒计时
                    handler.removeMessages(HIDE_OPERATING_TOOL)
                    hideCountTime = 3
                    handler.sendEmptyMessage(HIDE_OPERATING_TOOL)
                }
            }
            return@setOnTouchListener false
            }
        exoPlayer = ExoPlayerFactory.newSimpleInstance(
            this,
            DefaultTrackSelector(),
            DefaultLoadControl()
        )
        // Playback starts as soon as a source is prepared; no separate start call is made.
        exoPlayer.playWhenReady = true;
        player_view.player = exoPlayer
    }

    // Each call builds a fresh progressive source and prepares the player with it, so the replay
    // paths use it to start over from the beginning.
    private  fun initVideo(){
        val proxy = QCYApplication.getProxy(this)
        // Playback goes through the local proxy URL built from videoUrl, not through videoUrl
        // itself.
        val proxyUrl = proxy.getProxyUrl(videoUrl)
        val uri =Uri.parse(proxyUrl)
        val dataSourceFactory = DefaultDataSourceFactory(this,"Multimedia")
        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
        exoPlayer.prepare(videoSource)
        // Drops the previous listener first, so repeated replays do not stack several listeners
        // that would each react to the same state change.
        playerListener?.let { exoPlayer.removeListener(it) }
        playerListener = object : Player.EventListener {
            // On a playback error the player is hidden behind the replay overlay and a toast is
            // shown; the progress and hide loops are cleared by replayView.
            override fun onPlayerError(error: ExoPlaybackException?) {
                findViewById<LoadingView>(R.id.loading_view).visibility =View.GONE;
                replayView();
                ToastUtil.shortToast(this@WebVideoPlayActivity,resources.getString(R.string.play_error))
            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when(playbackState){
                    Player.STATE_BUFFERING ->{
                        findViewById<LoadingView>(R.id.loading_view).visibility =View.VISIBLE;

                    }
                    Player.STATE_READY ->{
                        findViewById<LoadingView>(R.id.loading_view).visibility =View.GONE;
                        // isPlay follows playWhenReady here, so the play/pause icon matches
                        // whichever way READY was reached.
                        isPlay = playWhenReady;
                        if (playWhenReady) onPlayVideo() else onStopVideo();
                        player_view.visibility = View.VISIBLE;
                        //显示时长
                        videoDuration = exoPlayer.duration / 1000;
                        findViewById<SeekBar>(R.id.bottom_seek_bar).max =
                            exoPlayer.duration.toInt();
                        findViewById<SeekBar>(R.id.bottom_land_seek_progress).max = exoPlayer.duration.toInt()
                        findViewById<TextView>(R.id.web_end_time).text = String.format(
                            "%02d:%02d",
                            videoDuration / 60, videoDuration % 60
                        )
                        findViewById<TextView>(R.id.end_time_land).text = String.format(
                            "%02d:%02d",
                            videoDuration / 60, videoDuration % 60
                        )
                        // Removing before sending keeps a single progress loop and a single
                        // countdown each time READY is reported again, for example after a seek.
                        handler.removeMessages(PROGRESS_CHANGED)
                        handler.sendEmptyMessage(PROGRESS_CHANGED)
                        handler.removeMessages(HIDE_OPERATING_TOOL)
                        hideCountTime = 3
                        handler.sendEmptyMessage(HIDE_OPERATING_TOOL);
                    }
                    // At the end of the video the replay overlay and the control bars are shown
                    // instead of looping.
                    Player.STATE_ENDED->{
                        replayView()
                    }
                }
            }
        }
        exoPlayer.addListener(playerListener!!)
    }

    // Both portrait and landscape views share each action, so the ids are grouped in lists and
    // matched with in.
    override fun onClick(v: View?) {
        val video_voice_list = listOf(R.id.video_voice,R.id.video_land_voice);
        val back_list = listOf(R.id.web_back_image,R.id.back_land_image)
        val stop_play_list = listOf(R.id.stop_play_image, R.id.stop_play_land_image)
        when(v!!.id){
            in stop_play_list->{
                // When the replay overlay is visible the source is prepared again from the start
                // rather than just unpaused.
                if (findViewById<LinearLayout>(R.id.replay_layout).visibility == View.VISIBLE) {
                    initVideo()
                    onHideReplayView();
                    isPlay = true
                }else{
                    // Pausing also stops the progress loop; resuming restarts it and shows the
                    // player view, which replayView may have hidden.
                    if (isPlay) {
                        exoPlayer.playWhenReady = false;
                        handler.removeMessages(PROGRESS_CHANGED)
                        onStopVideo()
                    } else {
                        exoPlayer.playWhenReady = true;
                        player_view.visibility = View.VISIBLE;
                        handler.sendEmptyMessage(PROGRESS_CHANGED)
                        onPlayVideo()
                    }
                    isPlay = !isPlay
                }
            }
            R.id.config_change->{
                // Only requests landscape; the layout switch happens in onConfigurationChanged
                // when the new orientation arrives.
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            R.id.replay_layout->{
                findViewById<LinearLayout>(R.id.replay_layout).visibility = View.GONE
                initVideo()
            }
            in back_list ->onBackEvent();
            in video_voice_list->{
                isVoiceSilence = !isVoiceSilence
                silentSwitch()
            }
        }
    }

    // Reads the current volume and flips it: above 0.1 it mutes to 0, otherwise it restores full
    // volume 1.0, with both speaker icons changed to match.
    private fun silentSwitch(){
        volumePre = exoPlayer.audioComponent?.volume!!
        if (volumePre > 0.1f ) {
            findViewById<ImageView>(R.id.video_voice).setImageResource(R.drawable.icon_live_sound_land_close)
            findViewById<ImageView>(R.id.video_land_voice).setImageResource(R.drawable.icon_live_sound_land_close)
            exoPlayer.audioComponent?.volume = 0.0f
        } else {
            findViewById<ImageView>(R.id.video_voice).setImageResource(R.drawable.icon_live_sound_land)
            findViewById<ImageView>(R.id.video_land_voice).setImageResource(R.drawable.icon_live_sound_land)
            exoPlayer.audioComponent?.volume = 1.0f
        }
    }

    // In portrait the activity closes; in landscape the first back press only returns to portrait.
    private fun onBackEvent(){
        if (mOrientation === Configuration.ORIENTATION_PORTRAIT) {
            finish();
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    // Only user drags seek. A drag also resumes a paused video, posts a progress refresh and
    // clears the replay overlay.
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser){
            exoPlayer.seekTo(progress.toLong())
            if (!isPlay) {
                exoPlayer.playWhenReady = true
                findViewById<MyPlayerView>(R.id.player_view).visibility = View.VISIBLE;
                onPlayVideo()
            }
            handler.sendEmptyMessage(PROGRESS_CHANGED)
            onHideReplayView()
        }
    }

    // Turns "mm:ss" into milliseconds, e.g. "01:30" gives 90 s and a seek to 90000 ms. A null
    // time, or one without a colon, throws.
    private fun controlView(time:String?){
        val times = time!!.split(":");
        val timesLong = times[0].toLong()*60+ times[1].toLong();
        exoPlayer.seekTo(timesLong*1000);
        if(!isPlay){
            exoPlayer.playWhenReady = true;
            isPlay=true;
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        isOperating = true;
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        isOperating = false
    }

    // The back key is handled on key-up through onBackEvent and consumed; other keys go to the
    // default handling.
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event!!.action == KeyEvent.ACTION_UP) {
                onBackEvent()
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    // The activity handles the orientation change itself here. Landscape or undefined shows the
    // landscape bars in immersive full screen; anything else restores the portrait bars and the
    // status-bar padding.
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE, Configuration.ORIENTATION_UNDEFINED -> {
                mOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                onLandView()
                hideSystemUI()
            }
            else -> {
                mOrientation = Configuration.ORIENTATION_PORTRAIT
                onPortraitView()
                showSystemUI()
            }
        }
    }

    // Immersive mode hides the status and navigation bars until the user swipes them back; padding
    // is zeroed so the video fills the screen.
    private  fun hideSystemUI(){
        var uiFlags = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or  View.SYSTEM_UI_FLAG_FULLSCREEN
                or  View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE)

        mDecorView.systemUiVisibility = uiFlags;
        main_layout.setPadding(0,0,0,0);
    }

    // Keeps the layout-stable and full-screen layout flags, so content still sits behind the
    // system bars, and puts the status-bar padding back.
    private  fun showSystemUI(){
        var uiFlags = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        mDecorView.systemUiVisibility = uiFlags;
        StatusBarUtils.setPaddingSmart(this, main_layout);
    }

    // Portrait shows the detail list and the portrait bars and hides the landscape ones;
    // onLandView is the mirror image.
    private fun onPortraitView(){
        recycler_view.visibility = View.VISIBLE;
        video_top_layout.visibility = View.VISIBLE
        video_bottom_layout.visibility = View.VISIBLE;
        video_land_top_layout.visibility = View.GONE;
        video_bottom_land_layout.visibility = View.GONE;
        video_breakdown.visibility = View.VISIBLE;
    }

    private fun onLandView(){
        recycler_view.visibility = View.GONE;
        video_top_layout.visibility = View.GONE;
        video_bottom_layout.visibility = View.GONE;
        video_land_top_layout.visibility = View.VISIBLE;
        video_bottom_land_layout.visibility = View.VISIBLE;
        video_breakdown.visibility = View.GONE;
    }

    // Hides both bar sets at once, so it does not need to know the current orientation.
    private fun onHideOperatingTool(){
        video_top_layout.visibility = View.GONE
        video_bottom_layout.visibility = View.GONE;
        video_land_top_layout.visibility = View.GONE;
        video_bottom_land_layout.visibility = View.GONE;
    }

    private fun onHideReplayView(){
        findViewById<LinearLayout>(R.id.replay_layout).visibility = View.GONE;
    }

    private fun onShowReplayView(){
        findViewById<LinearLayout>(R.id.replay_layout).visibility = View.VISIBLE;
    }

    private fun onStopVideo(){
        findViewById<ImageView>(R.id.stop_play_image).setImageResource(R.drawable.icon_playback_play)
        findViewById<ImageView>(R.id.stop_play_land_image).setImageResource(R.drawable.icon_playback_play)
    }

    private fun onPlayVideo(){
        findViewById<ImageView>(R.id.stop_play_image).setImageResource(R.drawable.icon_playback_pause)
        findViewById<ImageView>(R.id.stop_play_land_image).setImageResource(R.drawable.icon_playback_pause)
    }

    // Stops both handler loops first, so neither can redraw progress or hide the bars after the
    // reset. It then rewinds the time labels and seek bars, clears the highlighted entry and
    // leaves the bars visible around the replay overlay.
    private fun replayView(){
        handler.removeMessages(PROGRESS_CHANGED)
        handler.removeMessages(HIDE_OPERATING_TOOL)

        player_view.visibility = View.GONE;
        findViewById<TextView>(R.id.web_start_time).text = startTime;
        findViewById<TextView>(R.id.start_time_land).text = startTime;
        findViewById<SeekBar>(R.id.bottom_seek_bar).progress = 0;
        findViewById<SeekBar>(R.id.bottom_land_seek_progress).progress = 0;
        onStopVideo()
        videoIndex = -1
        videoDetailAdapter.setPosition(videoIndex)
        isPlay = false
        onShowReplayView();
        if (mOrientation === Configuration.ORIENTATION_PORTRAIT) {
            findViewById<RelativeLayout>(R.id.video_top_layout).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.video_bottom_layout).visibility = View.VISIBLE;
        } else {
            findViewById<RelativeLayout>(R.id.video_land_top_layout).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.video_bottom_land_layout).visibility = View.VISIBLE;
        }
    }

    // Saves the position and pauses. Because isPlay is cleared here, the onResume that follows
    // keeps the video paused with the play icon shown.
    override fun onPause() {
        super.onPause()
        exoPlayer.playWhenReady = false
        nowDuration= exoPlayer.currentPosition;
        isPlay = false
        handler.removeMessages(PROGRESS_CHANGED)
    }

    override fun onResume() {
        super.onResume();
        LogUtil.e("--onResume--")
        // Seeks to the saved position in every case; the play state and loop are only restored
        // when the player is already READY.
        exoPlayer.seekTo(nowDuration);

        if (exoPlayer.playbackState != Player.STATE_READY)
            return

        if (isPlay) {
            exoPlayer.playWhenReady = true
            handler.sendEmptyMessage(PROGRESS_CHANGED)
            onPlayVideo()
        } else {
            handler.removeMessages(PROGRESS_CHANGED)
            exoPlayer.playWhenReady = false
            onStopVideo()
        }
    }

    // After the player is released, all pending handler messages are removed, since the progress
    // message reads the player's position.
    override fun onDestroy() {
        super.onDestroy();
        exoPlayer.release();
        handler.removeCallbacksAndMessages(null);
    }

    // The bean list must not be null. An empty result leaves the shown list cleared but does not
    // notify the adapter.
    override fun onVideoDetailSuccess(bean: MutableList<VideoDetailBean>?) {
        loadingDialog.dismiss();
        videoDetailList.clear()
        if(bean!!.size>0){
            videoDetailList.addAll(bean!!);
            videoDetailAdapter.setList(videoDetailList)
        }
    }

    // The error must not be null; its message is shown as a toast after the loading dialog closes.
    override fun onVideoDetailError(error: Throwable?) {
        loadingDialog.dismiss();
        ToastUtil.shortToast(this,error!!.message);
    }
}

/*
 * Runs a two-answer video quiz screen. startGame loads the player's level and progress, and
 * getQuestion (or a prefetched reply) fills in the question. toAnswerVideo then plays the question
 * clip while a second player holds the next clip. Tapping an answer calls submitAnswer, which
 * plays a right or wrong clip and posts the answer; the reply credits rewards, prefetches the next
 * question or opens the lucky, level-finish, double or relive flows. Those flows run rewarded ads
 * through adVideo and adReward and come back to getQuestion. The flags isClickAnswer,
 * completeType, gameFinish and videoControl decide what videoComplete does when a clip ends.
 */
package com.dalnora.pack.fragment.video;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.AppContext;
import com.appbox.baseutils.ClickFilter;
import com.appbox.baseutils.DensityUtils;
import com.appbox.baseutils.ImageLoader;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.ad.AdManager;
import com.dalnora.pack.analytics.EventTracker;
import com.dalnora.pack.manager.BalanceManager;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.config.GameConfig;
import com.dalnora.pack.databinding.FragmentAnswerBinding;
import com.dalnora.pack.dialog.DialogFactory;
import com.dalnora.pack.fragment.video.entity.GameConfigEntity;
import com.dalnora.pack.fragment.video.entity.GetQuestionEntity;
import com.dalnora.pack.fragment.video.entity.SubmitAnswerEntity;
import com.dalnora.pack.message.BarrageMessageEvent;
import com.dalnora.pack.message.ControlVideoMessageEvent;
import com.dalnora.pack.utils.JZIjkMediaPlayer;
import com.dalnora.pack.utils.MoneyFormatter;
import com.dalnora.pack.utils.SoundPlayer;
import com.dalnora.pack.utils.TimeFormatter;
import com.dalnora.pack.utils.ViewAnimator;
import com.dalnora.pack.utils.ViewEffects;
import com.dalnora.pack.view.StrokeTextView;
import com.dalnora.pack.view.VideoPlayer;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @Dec 视频答题界面的Fragment
 */
public class AnswerFragment extends BaseFragment implements View.OnClickListener, BalanceManager.BalanceListener {
    private FragmentAnswerBinding binding;
    private BalanceManager balanceManager;
    private boolean isFirstStart = true;
    /**
     * Timing pairs: playTime and luckyTime mark the start of the current visible stretch, and the
     * pause fields sum the earlier visible stretches, so visible time is now minus start plus sum.
     * Example: visible for 4 s, hidden, then visible for 3 s more gives 3000 + 4000 = 7000 ms. The
     * play pair restarts from zero with each question. The lucky pair restarts from zero only on a
     * successful start_game, a lucky pop or a level finish.
     */
    private long playTime = 0, pausePlayTime = 0,luckyTime=0,pauseLuckyTime=0;
    /**
     * Main-looper handler for the delayed UI steps; onDestroyView clears its queue.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private int completeType = 0;//完播标识0是等待视频播放完毕，1是翻倍视频，2是复活视频
    /**
     * Set when an answer is submitted. It tells videoComplete that the clip now ending is the
     * right or wrong feedback clip, so the next question is fetched instead of looping the wait
     * clip.
     */
    private boolean isClickAnswer = false;
    /**
     * Which player is on screen: 1 means videoLayout, any other value videoLayout2. The hidden
     * player holds the preloaded next clip.
     */
    private int videoControl = 1;
    /**
     * Scratch data source, rebuilt by each clip switch; it does not track what is playing now.
     */
    private JZDataSource mJzDataSource;
    /**
     * Latest get_question result, written both by the direct fetch and by prefetchQuestion.
     */
    private GetQuestionEntity getQuestionEntity;
    private boolean questionPrefetched = false;//是否已预取到下一题数据
    private SubmitAnswerEntity submitAnswerEntity;
    private String mQuestionId;
    private boolean isLoadCacheImg = false;
    private CountDownTimer answerTimer;
    /**
     * Overwritten by finish_score on each successful start_game, and used as the progress bar
     * maximum and in the score label.
     */
    private int needAsCount = 10; //通关所需的答题数
    /**
     * Also set for lucky pops and forced ads. While true, videoComplete does not fetch the next
     * question after a feedback clip; the dialog or ad flow that set it fetches instead.
     * submitAnswer clears it on each answer.
     */
    private boolean gameFinish = false;//通关
    private int isForceWaitType = 0;//1是幸运红包弹窗，2是通关奖励弹窗
    /**
     * Reward details from the latest submit_game reply, read later by dialogs that open after a
     * delay.
     */
    private SubmitAnswerEntity.DataBean.FinishRewardInfoBean finish_reward_info;
    private SubmitAnswerEntity.DataBean.LuckyRewardInfoBean lucky_reward_info;
    /**
     * Stays null until a submit reply arrives; until then the settings dialog takes level data
     * from BalanceManager.
     */
    private SubmitAnswerEntity.DataBean.UserLevelInfoBean user_level_info = null;
    private int game_score = 0;//游戏进度
    private int game_level = 1;//关卡等级
    /**
     * Limits answerGuide to one showing per fragment instance.
     */
    private boolean isShowGuide = false;
    /**
     * Clip URLs for the wait, right, fail, relive and double clips. Set in onCreateView and read
     * by every clip switch.
     */
    private GameConfigEntity.DataBean.VerseStaticInfoBean verseData;
    /**
     * Kept so the guide click handlers can remove their overlay.
     */
    private Controller answerGuide, startGuide;

    /**
     * Pauses or resumes playback with the page's visibility, and opens or closes a visible stretch
     * for both timers.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        playPauseVideo(isVisibleToUser);
        if(isVisibleToUser){
            playTime=System.currentTimeMillis();
            luckyTime=System.currentTimeMillis();
        }else{
            pausePlayTime+=(System.currentTimeMillis()-playTime);
            pauseLuckyTime+=(System.currentTimeMillis()-luckyTime);
        }
        // Until the first question video starts, toAnswerVideo has not cleared isFirstStart, so
        // the sums stay at zero and time before the game begins is not counted.
        if(isFirstStart){
            pausePlayTime=0;
            pauseLuckyTime=0;
        }
    }

    /**
     * Registers for EventBus and balance events, which onDestroyView undoes, binds the views, then
     * starts loading with isInit true so the first question is fetched.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAnswerBinding.inflate(getLayoutInflater());
        EventBus.getDefault().register(this);
        BalanceManager.getInstance().addListener(this);
        EventTracker.track("u_enter_home", null);
        balanceManager = BalanceManager.getInstance();
        initView();
        startGame(true);
        // startGame only sends a request, and its own reply handling does not read verseData. The
        // later clip and question handlers do read it.
        verseData = GameConfig.getVerseInfo();
        return binding.getRoot();
    }

    /**
     * Loads level, score, target and level reward from start_game and refreshes the header. With
     * isInit true it also fetches the first question; callers passing false fetch the question
     * themselves. Any ApiException, and any exception thrown while handling the reply, schedules a
     * retry one second later, with no limit on retries.
     */
    private void startGame(boolean isInit) {
        RetrofitHttpManager.post("http://game-api.example/game/start_game").execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object t) {
                super.onSuccess(t);
                try {
                    JSONObject object = new JSONObject((String) t);
                    int code = object.optInt("code");
                    // Only code 1 is handled; any other code ends here with no retry.
                    if (code == 1) {
                        // A new or reloaded level restarts the lucky timer from zero.
                        pauseLuckyTime = 0;
                        luckyTime = System.currentTimeMillis();
                        JSONObject dataObj = object.optJSONObject("data");
                        GameConfig.guideStep = dataObj.optInt("game_level");
                        game_level = dataObj.optInt("game_level");
                        needAsCount = dataObj.optInt("finish_score");
                        game_score = dataObj.optInt("game_score");
                        dataObj.optDouble("all_finish_fund");
                        double finishFund = dataObj.optDouble("finish_fund");
                        // The finish reward is formatted by MoneyFormatter and shown with the
                        // currency suffix.
                        binding.tvFinishGameReward.setText(MoneyFormatter.format(finishFund) + "元");
                        binding.tvLevel.setText("第 " + game_level + " 关");
                        binding.tvLevelTxt.setText(" " + game_score + "/" + needAsCount + " ");
                        binding.levelProgress.setMax(needAsCount);
                        binding.levelProgress.setProgress(game_score);
                        // Reaching level 2 or 3 sends its own guide event, on top of the
                        // u_start_level event below.
                        if (game_level == 2) {
                            EventTracker.track("u_guide_answer_8", null);
                        } else if (game_level == 3) {
                            EventTracker.track("u_guide_answer_13", null);
                        }
                        HashMap<String, String> params = new HashMap<>();
                        params.put("game_level", "" + game_level);
                        EventTracker.track("u_start_level", params);
                        // At the very first question both answers stay disabled until getQuestion
                        // enables them again, so taps during the start guide do nothing.
                        if (game_level == 1 && game_score == 0) {
                            binding.tvAnswerOne.setEnabled(false);
                            binding.tvAnswerTwo.setEnabled(false);
                        }
                        // Score 0 means a fresh level. Level 1 shows the start guide, and the
                        // question is fetched from the guide's button. Later levels show the start
                        // banner for 1800 ms and then fetch.
                        if (game_score == 0) {//关卡刚开始
                            if (game_level == 1) {
                                startGuide();
                            } else {
                                SoundPlayer.getInstance().play(AppContext.getInstance().getContext(), R.raw.start_game);
                                Animation loadAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_right);
                                binding.tvStartGame.startAnimation(loadAnimation);
                                binding.tvStartGame.setVisibility(View.VISIBLE);
                                binding.tvStartGame.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Pressed overlays are wired only after the start banner,
                                        // so they cannot appear while it is shown.
                                        setAnswerTouch();
                                        if (isInit) {
                                            getQuestion(0, null, true, false, 0);
                                        }
                                        binding.tvStartGame.setVisibility(View.GONE);
                                    }
                                }, 1800);
                            }
                        } else {
                            // Resuming a level partway through skips the banner and fetches at
                            // once when isInit holds.
                            if (isInit) {
                                getQuestion(0, null, true, false, 0);
                            }
                            setAnswerTouch();
                        }
                    }
                } catch (Exception e) {
                    retryStartGame(isInit);
                }
            }

            @Override
            public void onError(ApiException e) {
                retryStartGame(isInit);
            }
        });
    }

    /** A failed or unreadable start_game is asked again after one second. */
    private void retryStartGame(boolean isInit) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startGame(isInit);
            }
        }, 1000);
    }

    /**
     * Shows each answer's pressed overlay while a finger is down. Returning false lets the click
     * listeners set in toAnswerVideo still receive the tap.
     */
    private void setAnswerTouch(){
        binding.tvAnswerOne.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        binding.ivAnswerOneDown.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        binding.ivAnswerOneDown.setVisibility(View.GONE);
                        break;
                }
                return false;
            }
        });
        binding.tvAnswerTwo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        binding.ivAnswerTwoDown.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        binding.ivAnswerTwoDown.setVisibility(View.GONE);
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Wires the static listeners. Both players get the same completion logic, so whichever one is
     * on screen drives videoComplete.
     */
    private void initView() {
        // An empty listener makes the level bar clickable, so it takes taps itself and they do not
        // reach views behind it.
        binding.rlGameLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        ViewEffects.applyClickEffect(binding.ivSetting);
        binding.ivSetting.setOnClickListener(this);
        ViewEffects.applyClickEffect(binding.rlRank);
        binding.rlRank.setOnClickListener(this);
        binding.posterBg.setImageResource(R.drawable.verse_title_img_20213);
        binding.videoLayout.setOnVideoComplete(new VideoPlayer.OnVideoCompleteListener() {
            @Override
            public void onVideoComplete() {
                videoComplete();
            }

            @Override
            public void onVideoStart() {
                // The poster shown during clip switches is hidden 150 ms after the next clip
                // reports that it started.
                if (binding.posterBg.getVisibility() == View.VISIBLE) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.posterBg.setVisibility(View.GONE);
                        }
                    }, 150);
                }
            }
        });
        binding.videoLayout2.setOnVideoComplete(new VideoPlayer.OnVideoCompleteListener() {
            @Override
            public void onVideoComplete() {
                videoComplete();
            }

            @Override
            public void onVideoStart() {
                if (binding.posterBg.getVisibility() == View.VISIBLE) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.posterBg.setVisibility(View.GONE);
                        }
                    }, 150);
                }
            }
        });
        // The question label keeps the home answer colour; the answer buttons are recoloured per
        // question in setQuestionData.
        binding.tvAnswer.textView.setTextColor(getResources().getColor(R.color.home_answer));
        ViewEffects.applyClickEffect(binding.rlReceiveDouble);
        binding.rlReceiveDouble.setOnClickListener(this);
    }

    /**
     * Decides what follows a finished clip. After the double clip (completeType 1), it refreshes
     * with the current mQuestionId. After the relive clip (2), it sends is_relive 1 with the
     * question id stored on the double/relive panel. Otherwise, if no answer was given, the wait
     * clip loops on the active player. If a feedback clip just ended, the next question is fetched
     * unless gameFinish holds.
     */
    private void videoComplete() {
        if (completeType == 1 || completeType == 2) {//翻倍和复活完播
            isClickAnswer = false;
            getQuestion(completeType == 1 ? 0 : 1,
                    completeType == 1 ? mQuestionId : (String) binding.rlReceiveDouble.getTag(), false,true,0);
            // Reset so the next clip ending is handled as an ordinary one.
            completeType = 0;
        } else {
            if (!isClickAnswer) {
                binding.posterBg.setVisibility(View.VISIBLE);
                // The wait clip loops on whichever player videoControl marks as active, so the
                // hidden player keeps its preloaded next clip.
                mJzDataSource = new JZDataSource(verseData.getVerse_wait(), "");
                mJzDataSource.looping = true;
                if (videoControl == 1) {
                    binding.videoLayout.changeUrl(mJzDataSource, 0);
                } else {
                    binding.videoLayout2.changeUrl(mJzDataSource, 0);
                }
            } else {//答完题视频播放完毕
                // Cleared before fetching, so a wait clip ending later loops again instead of
                // fetching a second question.
                isClickAnswer = false;
                binding.posterBg.setVisibility(View.VISIBLE);
                if(!gameFinish) {
                    getQuestion(0, null,false,false,0);
                }
            }
        }
    }

    /**
     * 获取问题数据
     *
     * @param isRelive
     */
    private void getQuestion(int isRelive, String questionId, boolean isInit,boolean isRefresh,long delayTime) {
        // Both answers are enabled again and the hint markers hidden before any data arrives.
        binding.tvAnswerOne.setEnabled(true);
        binding.tvAnswerTwo.setEnabled(true);
        binding.ivAnswerOneRed.setVisibility(View.GONE);
        binding.ivAnswerTwoRed.setVisibility(View.GONE);
        Map<String, Object> params = new HashMap<>();
        if (questionId != null) {
            params.put("question_id", questionId);
        }
        // Only a relive sends is_relive; a plain fetch sends no parameters, and a double refresh
        // sends just question_id.
        if (isRelive == 1) {
            params.put("is_relive", isRelive);
        }
        String businessData;
        // GameConfig.isEncrypt chooses AES-encrypted or plain JSON for business_data; every
        // request in this screen follows the same rule.
        if(GameConfig.isEncrypt) {
             businessData = AesUtils.encrypt(new Gson().toJson(params));
        }else{
            businessData = new Gson().toJson(params);
        }

        // A prefetched reply is used once. In that case the question id and relive flag built
        // above are not sent, which is why adVideo clears the flag before ad-driven refreshes.
        if (questionPrefetched) {
            questionPrefetched = false;
            setQuestionData(getQuestionEntity,isInit,isRefresh,delayTime);
        } else {
            RetrofitHttpManager
                    .post("http://game-api.example/game/get_question")
                    .params("business_data", businessData)
                    .execute(new SimpleCallBack() {
                        @Override
                        public void onSuccess(Object t) {
                            super.onSuccess(t);
                            try {
                                JSONObject object = new JSONObject((String) t);
                                int code = object.optInt("code");
                                // Replies with another code, parse errors and network errors are
                                // dropped, leaving the screen as it was.
                                if (code == 1) {
                                    getQuestionEntity = GsonUtils.getGson().fromJson((String) t, GetQuestionEntity.class);
                                    if (getQuestionEntity != null) {
                                        setQuestionData(getQuestionEntity,isInit,isRefresh,delayTime);
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                        }
                    });
        }
    }

    /**
     * Shows a question at once and, after delayTime ms, switches the videos through toAnswerVideo.
     * Example: 1200 ms after a level finish, the question text changes immediately and the video
     * switch follows 1.2 s later. Timing for the new question restarts here.
     */
    private void setQuestionData(GetQuestionEntity getQuestionEntity,boolean isInit,boolean isRefresh,long delayTime) {
        pausePlayTime = 0;
        playTime = System.currentTimeMillis();
        GetQuestionEntity.DataBean dataBean = getQuestionEntity.getData();
        GetQuestionEntity.DataBean.GameInfoBean gameInfoBean = dataBean.getGame_info();
        GetQuestionEntity.DataBean.GameInfoBean.ThisQuestionBean thisQuestionBean = gameInfoBean.getThis_question();
        GetQuestionEntity.DataBean.GameInfoBean.NextQuestionBean nextQuestionBean = gameInfoBean.getNext_question();
        if (thisQuestionBean != null) {
            GetQuestionEntity.DataBean.GameInfoBean.ThisQuestionBean.GameDataBean game_data = thisQuestionBean.getGame_data();
            List<GetQuestionEntity.DataBean.GameInfoBean.ThisQuestionBean.GameDataBean.AnswerBean> answer = game_data.getAnswer();
            // Answers are filled in only when there are exactly two; otherwise the buttons keep
            // their previous text and tags.
            if (answer != null && answer.size() == 2) {
                binding.tvAnswerOne.setText(answer.get(0).getAnswer_name());
                // The tag holds is_right, and submitAnswer reads it back as an Integer in which 1
                // means correct.
                binding.tvAnswerOne.setTag(answer.get(0).getIs_right());
                binding.tvAnswerOne.textView.setTextColor(getResources().getColor(R.color.answer_wait_color));
                binding.tvAnswerOne.setBackgroundResource(R.drawable.answer_wait_btn_bg);
                binding.tvAnswerTwo.setText(answer.get(1).getAnswer_name());
                binding.tvAnswerTwo.setTag(answer.get(1).getIs_right());
                binding.tvAnswerTwo.textView.setTextColor(getResources().getColor(R.color.answer_wait_color));
                binding.tvAnswerTwo.setBackgroundResource(R.drawable.answer_wait_btn_bg);
                // When the server flags a forced video, a marker is shown on the correct answer:
                // the first if its is_right is 1, otherwise the second.
                if (dataBean.getDialog_info().getShow_force_video()) {
                    Animation loadAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.item_animation_from_right);
                    View view;
                    if (answer.get(0).getIs_right() == 1) {
                        view = binding.ivAnswerOneRed;
                    } else {
                        view = binding.ivAnswerTwoRed;
                    }
                    view.setVisibility(View.VISIBLE);
                    // Entry animations are skipped on the initial load.
                    if (!isInit) {
                        view.setAnimation(loadAnimation);
                    }
                }
            }
            mQuestionId = gameInfoBean.getQuestion_id();
            binding.tvAnswer.setText(game_data.getQuestion());
            binding.rlQuestion.setVisibility(View.VISIBLE);
            binding.tvAnswerOne.setVisibility(View.VISIBLE);
            binding.tvAnswerTwo.setVisibility(View.VISIBLE);
            if (!isInit) {
                Animation loadAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.item_animation_from_right);
                binding.rlQuestion.setAnimation(loadAnimation);
                binding.tvAnswerOne.setAnimation(loadAnimation);
                binding.tvAnswerTwo.setAnimation(loadAnimation);
            }
            // The runnable reads the beans captured here, so a later setQuestionData before it
            // fires does not change the URLs this run uses.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    toAnswerVideo(thisQuestionBean.getPlay_url(), thisQuestionBean.getCover_url(),
                            nextQuestionBean.getPlay_url(), gameInfoBean.getQuestion_id(),
                            thisQuestionBean.getSubject_id(), isRefresh);
                    // Level 1 with score 0 is the player's first question, so the answer guide
                    // opens over it.
                    if(game_score==0&&game_level==1){
                        SoundPlayer.getInstance().play(BaseApplication.getInstance().getProxyUrl(verseData.getVerse_right()));
                        answerGuide(gameInfoBean.getQuestion_id(),gameInfoBean.getThis_question().getSubject_id());
                    }
                }
            }, delayTime);
        }
    }

    /**
     * Binds the answer taps to this question and passes clips between the two players so the next
     * clip is always preloaded. On first start, videoLayout plays thisUrl and videoLayout2
     * preloads nextUrl. On a refresh, the active player switches to thisUrl and the hidden one
     * reloads nextUrl, with videoControl unchanged. Normally thisUrl is not used: the hidden
     * player, loaded with nextUrl on the previous call, is shown and started, and the other one
     * takes the new nextUrl.
     */
    private void toAnswerVideo(String thisUrl, String thisImg, String nextUrl, String questionId, String subjectId, boolean isRefresh) {

        binding.tvAnswerOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons are disabled on the first tap so each question is submitted once;
                // getQuestion enables them again.
                binding.tvAnswerOne.setEnabled(false);
                binding.tvAnswerTwo.setEnabled(false);
                submitAnswer(binding.tvAnswerOne, questionId, subjectId,false);
            }
        });
        binding.tvAnswerTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvAnswerOne.setEnabled(false);
                binding.tvAnswerTwo.setEnabled(false);
                submitAnswer(binding.tvAnswerTwo, questionId, subjectId, false);
            }
        });
        // The next clip's proxied URL is handed to SoundPlayer as soon as the question is bound.
        SoundPlayer.getInstance().play(BaseApplication.getInstance().getProxyUrl(nextUrl));
        try {
            if (isFirstStart) {
                // Clearing the flag here ends the zeroing of the timer sums in setUserVisibleHint
                // and onPause.
                isFirstStart = false;
                //播放当前视频
                if (!isLoadCacheImg) {
                    ImageLoader.load(binding.videoLayout.findViewById(R.id.poster), thisImg);
                    ImageLoader.load(binding.videoLayout2.findViewById(R.id.poster), thisImg);
                }
                LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
                map.put("高清", thisUrl);
                mJzDataSource = new JZDataSource(map, "");
                mJzDataSource.looping = false;
                binding.videoLayout.setUp(mJzDataSource, 0, JZIjkMediaPlayer.class);
                binding.videoLayout.startVideo();

                //播放下个视频
                LinkedHashMap<String, String> nextMap = new LinkedHashMap<String, String>();
                nextMap.put("高清", nextUrl);
                mJzDataSource = new JZDataSource(nextMap, "");
                mJzDataSource.looping = false;
                binding.videoLayout2.setUp(mJzDataSource, 0, JZIjkMediaPlayer.class);
                // The standby player is set up with the next clip but not started.
                binding.videoLayout2.onPrepared();
            } else {
                if (isRefresh) {
                    mJzDataSource = new JZDataSource(thisUrl, "");
                    mJzDataSource.looping = false;
                    if (videoControl == 1) {
                        binding.videoLayout.changeUrl(mJzDataSource, 0);
                        mJzDataSource = new JZDataSource(nextUrl, "");
                        mJzDataSource.looping = false;
                        binding.videoLayout2.setUp(mJzDataSource, 0, JZIjkMediaPlayer.class);
                        binding.videoLayout2.onPrepared();
                    } else {
                        binding.videoLayout2.changeUrl(mJzDataSource, 0);
                        mJzDataSource = new JZDataSource(nextUrl, "");
                        mJzDataSource.looping = false;
                        binding.videoLayout.setUp(mJzDataSource, 0, JZIjkMediaPlayer.class);
                        binding.videoLayout.onPrepared();
                    }
                } else {
                    mJzDataSource = new JZDataSource(nextUrl, "");
                    mJzDataSource.looping = false;
                    // Example: with videoControl 1 it becomes 2, videoLayout2 (holding this
                    // question's clip) is shown and started, and videoLayout is hidden and loaded
                    // with the new next clip.
                    if (videoControl == 1) {
                        videoControl = 2;
                        binding.videoLayout.setUp(mJzDataSource, 0, JZIjkMediaPlayer.class);
                        binding.videoLayout.onPrepared();
                        binding.videoLayout2.setVisibility(View.VISIBLE);
                        binding.videoLayout2.startVideo();
                        binding.videoLayout.setVisibility(View.GONE);
                    } else {
                        videoControl = 1;
                        binding.videoLayout2.setUp(mJzDataSource, 0, JZIjkMediaPlayer.class);
                        binding.videoLayout2.onPrepared();
                        binding.videoLayout.setVisibility(View.VISIBLE);
                        binding.videoLayout.startVideo();
                        binding.videoLayout2.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 提交答案
     *
     * @param view
     * @param questionId
     * @param vid
     */
    private void submitAnswer(StrokeTextView view, String questionId, String vid,boolean isGuide) {
        // Shows right or wrong feedback, plays the matching clip on the active player and posts
        // the answer to submit_game. gameFinish is cleared first, so an ordinary reply lets
        // videoComplete move on when the feedback clip ends.
        gameFinish=false;
        binding.posterBg.setVisibility(View.VISIBLE);
        isClickAnswer = true;
        Integer tag = (Integer) view.getTag();
        // Analytics gets the answer time from the play timer, while the lucky_pop check below uses
        // the lucky timer.
        subEvent(questionId, tag == 1);
        if (tag == 1) {
            view.textView.setTextColor(getResources().getColor(R.color.answer_right_color));
            view.setBackgroundResource(R.drawable.answer_right_btn_bg);
            String verse_right = verseData.getVerse_right();
            mJzDataSource = new JZDataSource(verse_right, "");
        } else {
            view.textView.setTextColor(getResources().getColor(R.color.answer_error_color));
            view.setBackgroundResource(R.drawable.answer_error_btn_bg);
            mJzDataSource = new JZDataSource(verseData.getVerse_fail(), "");
        }
        mJzDataSource.looping = false;
        // The feedback clip replaces the question clip on the active player only; the hidden
        // player keeps the preloaded next clip.
        if (videoControl == 1) {
            binding.videoLayout.changeUrl(mJzDataSource, 0);
        } else {
            binding.videoLayout2.changeUrl(mJzDataSource, 0);
        }

        // On levels 1 and 2 a wrong answer moves on after 1 s without waiting for the fail clip.
        // videoComplete then sees isClickAnswer true and fetches the next question.
        if(game_level<=2&&tag!=1){//新手前2关答错 自动播放视频
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    videoComplete();
                }
            }, 1000);
        }
        // Visible time since the lucky timer last restarted. Example: 25 s now plus 10 s before a
        // pause gives 35000 ms. Once it reaches luckyPopSeconds times 1000, the request asks for a
        // lucky pop.
        long answerTime=System.currentTimeMillis()-luckyTime+pauseLuckyTime;

        Map<String, Object> params = new HashMap<>();
        params.put("question_id", questionId);
        params.put("vid", vid);
        params.put("user_answer", view.getText().toString());
        if(answerTime>=GameConfig.luckyPopSeconds*1000){
            params.put("lucky_pop", true);
        }
        String businessData;
        if(GameConfig.isEncrypt) {
            businessData = AesUtils.encrypt(new Gson().toJson(params));
        }else{
            businessData = new Gson().toJson(params);
        }

        RetrofitHttpManager
                .post("http://game-api.example/game/submit_game")
                .params("business_data", businessData)
                .execute(new SimpleCallBack() {
                    @Override
                    public void onSuccess(Object t) {
                        super.onSuccess(t);
                        try {
                            JSONObject object = new JSONObject((String) t);
                            int code = object.optInt("code");
                            if (code == 1) {
                                submitAnswerEntity = GsonUtils.getGson().fromJson((String) t, SubmitAnswerEntity.class);
                                if (submitAnswerEntity != null) {
                                    SubmitAnswerEntity.DataBean data = submitAnswerEntity.getData();

                                    SubmitAnswerEntity.DataBean.CashExtractUpInfoBean rateInfo = data.getCash_extract_up_info();
                                    // A positive new_rate opens the cash level-up dialog 1.3 s
                                    // after the reply.
                                    if(rateInfo!=null&&rateInfo.getNew_rate()>0D){
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                DialogFactory.showCashLevelUpDialog(getActivity(),rateInfo);
                                            }
                                        },1300);
                                    }

                                    boolean isRight = data.getGame_info().is_right();
                                    // The header takes level and score from the reply, while
                                    // needAsCount stays as set by start_game.
                                    game_score = data.getGame_score();
                                    binding.tvLevel.setText("第" + data.getGame_level() + "关");
                                    binding.tvLevelTxt.setText(" " + data.getGame_score() + "/" + needAsCount + " ");
                                    binding.levelProgress.setMax(needAsCount);
                                    binding.levelProgress.setProgress(data.getGame_score());

                                    // Level 1 tracking: scores 1 and 2 have their own events, and
                                    // any other score sends the third.
                                    if(game_level==1) {
                                        if (game_score == 1) {
                                            EventTracker.track("u_guide_answer_1", null);
                                        } else if (game_score == 2) {
                                            EventTracker.track("u_guide_answer_2", null);
                                        } else {
                                            EventTracker.track("u_guide_answer_3", null);
                                        }
                                    }

                                    double question_reward=data.getQuestion_reward();
                                    lucky_reward_info = data.getLucky_reward_info();
                                    finish_reward_info = data.getFinish_reward_info();
                                    user_level_info = data.getUser_level_info();
                                    // Forced-ad path: the question reward is not credited here. It
                                    // is passed to adVideo as fund, which adds it if the ad fails
                                    // or adds it on top of the ad reward. gameFinish keeps
                                    // videoComplete from fetching while the ad is pending.
                                    if (data.getForce_video()&&!data.getFinish_game()&&!data.getPop_lucky()) {
                                        if (data.getPop_lucky()) {
                                            isForceWaitType = 1;//幸运红包
                                        } else if (data.getFinish_game()) {
                                            isForceWaitType = 2;//通关奖励
                                        }
                                        gameFinish = true;
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                adVideo("double", questionId, true,question_reward);
                                            }
                                        }, 1600);
                                    }else {
                                        // Ordinary path: the reward is credited now, and the next
                                        // question is prefetched with the same business_data so it
                                        // can appear as soon as the feedback clip ends.
                                        if(question_reward>0D) {
                                            balanceManager.addFund(question_reward, true);
                                        }
                                        prefetchQuestion(businessData);//答完题马上就去请求下一个问题，如果用户看视频时间比较长，视频播完后下一个问题可以立马显示
                                        // A lucky pop restarts the lucky timer and blocks the
                                        // automatic next question. The reward dialog, opened after
                                        // 1.8 s, leads on from there.
                                        if (data.getPop_lucky()) {
                                            pauseLuckyTime=0l;
                                            luckyTime=System.currentTimeMillis();
                                            gameFinish = true;
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    showRewardDialog("lucky", lucky_reward_info.getFund(), lucky_reward_info.getCash(), data.getForce_video());
                                                }
                                            }, 1800);
                                        }

                                        // Level finish: the header shows the finish text after 0.5
                                        // s, and the reward flow starts after 2.3 s.
                                        if (data.getFinish_game()) {
                                            pauseLuckyTime=0l;
                                            luckyTime=System.currentTimeMillis();
                                            HashMap<String,String> params=new HashMap<>();
                                            params.put("game_level",""+game_level);
                                            EventTracker.track("u_finish_level", params);
                                            gameFinish = true;
                                            binding.rlLevelPro.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    binding.tvLevelTxt.setText("恭喜通关");
                                                    Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.game_over_anim);
                                                    binding.rlLevelPro.setVisibility(View.VISIBLE);
                                                    binding.rlLevelPro.startAnimation(anim);
                                                }
                                            }, 500);
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // On levels up to 3 the finish reward is claimed
                                                    // straight away, with no animation and no refresh,
                                                    // followed by the guide reward and withdraw dialogs.
                                                    // Closing the withdraw dialog reloads the level and
                                                    // switches to the next question's video 1200 ms
                                                    // after its data arrive. Later levels use the reward
                                                    // dialog, which can run an ad.
                                                    if (game_level <= 3) {
                                                        receiveLucky("finish", false,false);
                                                        DialogFactory.showGuideRewardDialog(getActivity(), finish_reward_info.getFund()).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                            @Override
                                                            public void onDismiss(DialogInterface dialog) {
                                                                DialogFactory.showWxWithdrawDialog(getActivity(), true, new DialogFactory.WxWithdrawListener() {
                                                                    @Override
                                                                    public void onClose() {
                                                                        startGame(false);
                                                                        getQuestion(0, null,false,false,1200);
                                                                    }
                                                                });
                                                            }
                                                        });
                                                    } else {
                                                        showRewardDialog("finish", finish_reward_info.getFund(), finish_reward_info.getCash(), data.getForce_video());
                                                    }
                                                }
                                            }, 2300);
                                        }
                                    }

                                    // Balance bubbles refresh from every successful reply that
                                    // carries bubble_info.
                                    JSONObject bubbleObj=object.optJSONObject("data").optJSONObject("bubble_info");
                                    if(bubbleObj!=null) {
                                        JSONArray jsonArray = bubbleObj.optJSONArray("extract");
                                        balanceManager.updateBubbles(jsonArray);
                                    }
                                    // The double/relive panel appears only for ordinary replies,
                                    // and only from level 3 on.
                                    if (!data.getForce_video() && !data.getPop_lucky() && !data.getFinish_game()) {
                                        if (game_level <= 2) {//新手前2关不帯复活翻倍
                                            return;
                                        }
                                        // ivBg's tag (1 for right, 0 for wrong) tells onClick
                                        // which ad to run, and rlReceiveDouble's tag keeps the
                                        // question id for the relive or double request.
                                        if (isRight) {
                                            binding.ivBg.setBackgroundResource(R.drawable.right_toast_bg);
                                            binding.ivBg.setTag(1);
                                            binding.ivReceiveDouble.setVisibility(View.VISIBLE);
                                            binding.rlReceiveTv.setVisibility(View.VISIBLE);
                                            binding.ivRelive.setVisibility(View.INVISIBLE);
                                        } else {
                                            binding.ivBg.setBackgroundResource(R.drawable.error_toast_bg);
                                            binding.ivBg.setTag(0);
                                            binding.ivReceiveDouble.setVisibility(View.INVISIBLE);
                                            binding.rlReceiveTv.setVisibility(View.INVISIBLE);
                                            binding.ivRelive.setVisibility(View.VISIBLE);
                                        }
                                        binding.tvDoubleCash.setText(MoneyFormatter.format(data.getQuestion_reward()));
                                        binding.rlReceiveDouble.setTag(questionId);
                                        binding.rlReceiveDouble.setVisibility(View.VISIBLE);
                                        // The panel stays for 4 s after a right answer and 3 s
                                        // after a wrong one.
                                        startAnswerTime(isRight ? 4 : 3);
                                    }
                                }
                            }

                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Only a toast is shown. isClickAnswer is still set, so when the feedback
                        // clip ends the next question is fetched and the buttons are enabled
                        // again.
                        DialogFactory.showToast("网络异常，请稍后重试");
                    }
                });
    }

    /**
     * Shows the lucky or finish reward dialog. Claiming through an ad goes to adVideo with no base
     * fund; a plain claim calls receiveLucky with refresh and animation, which then fetches the
     * next question.
     */
    private void showRewardDialog(String rewardType, double fund, double cash, boolean isForce) {
        DialogFactory.showLuckyRewardDialog(getActivity(), fund, cash,rewardType, isForce, new DialogFactory.LuckyRewardListener() {
            @Override
            public void onAdClaim(boolean isForce) {
                adVideo(rewardType, null, isForce,0D);
            }

            @Override
            public void onClaim() {
                receiveLucky(rewardType, true,true);
            }
        });
    }

    /**
     * 领取奖励
     *
     * @param type
     */
    private void receiveLucky(String type, boolean isRefresh,boolean isAnim) {
        // Claims a lucky or finish reward from get_reward. With isAnim, the fly animation starts
        // at once and the balances update 1 s later; without it, they update at once. With
        // isRefresh, the next question is fetched 2.5 s (animated) or 1.5 s later, and a finish
        // also reloads the level and delays the video switch by 1200 ms. Example: an animated
        // finish credits at 1000 ms and sends start_game and get_question at 2500 ms.
        Map<String, Object> params = new HashMap<>();
        params.put("reward_type", type);
        String businessData;
        if(GameConfig.isEncrypt) {
            businessData = AesUtils.encrypt(new Gson().toJson(params));
        }else{
            businessData = new Gson().toJson(params);
        }

        RetrofitHttpManager
                .post("http://game-api.example/game/get_reward")
                .params("business_data", businessData)
                .execute(new SimpleCallBack() {
                    @Override
                    public void onSuccess(Object t) {
                        super.onSuccess(t);
                        try {
                            JSONObject object = new JSONObject((String) t);
                            int code = object.optInt("code");
                            if (code == 1) {
                                JSONObject dataObj = object.optJSONObject("data");
                                JSONObject bubbleObj=dataObj.optJSONObject("bubble_info");
                                if(bubbleObj!=null) {
                                    JSONArray jsonArray = bubbleObj.optJSONArray("extract");
                                    balanceManager.updateBubbles(jsonArray);
                                }
                                double fund = dataObj.optDouble("fund");
                                double cash = dataObj.optDouble("cash");
                                if(isAnim) {
                                    showFlyRedLottie(fund, cash);
                                }
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        balanceManager.addFund(fund, isAnim);
                                        balanceManager.addCash(cash, isAnim);
                                    }
                                }, isAnim ? 1000 : 0);

                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (isRefresh) {
                                            if(type.equals("finish")){
                                                startGame(false);
                                            }
                                            getQuestion(0, null,false,false,type.equals("finish")?1200:0);
                                        }
                                    }
                                }, isAnim ? 2500 : 1500);
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    /**
     * Restarts the panel countdown. Any running timer is cancelled first so only one exists. time
     * is in seconds, each one-second tick shows the remaining whole seconds starting near time,
     * and on finish the panel hides.
     */
    private void startAnswerTime(int time) {
        cancelAnswerTime();
        answerTimer = new CountDownTimer(time * 1000, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvAnswerTime.setText(TimeFormatter.format(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                binding.rlReceiveDouble.setVisibility(View.GONE);
                cancelAnswerTime();
            }
        }.start();
    }

    /**
     * Cancels and drops the timer; it does nothing when none is set.
     */
    private void cancelAnswerTime() {
        if (answerTimer != null) {
            answerTimer.cancel();
            answerTimer = null;
        }
    }

    /**
     * Requests the next question in the background, using the submit request's business_data, and
     * stores it for getQuestion. Only code 1 replies set the flag. Failures leave it unset, so
     * getQuestion then fetches by itself.
     */
    private void prefetchQuestion(String businessData) {
        RetrofitHttpManager
                .post("http://game-api.example/game/get_question")
                .params("business_data", businessData)
                .execute(new SimpleCallBack() {
                    @Override
                    public void onSuccess(Object t) {
                        super.onSuccess(t);
                        try {
                            JSONObject object = new JSONObject((String) t);
                            int code = object.optInt("code");
                            if (code == 1) {
                                getQuestionEntity = GsonUtils.getGson().fromJson((String) t, GetQuestionEntity.class);
                                questionPrefetched = true;
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    /**
     * Reports the answer with the visible time since setQuestionData restarted the play timer,
     * computed the same way as the lucky time.
     */
    private void subEvent(String questionId, boolean isRight) {
        HashMap<String, String> params = new HashMap<>();
        params.put("isRight", isRight ? "1" : "0");
        params.put("questionId", questionId);
        params.put("answerTime", "" + (System.currentTimeMillis() - playTime+pausePlayTime));
        EventTracker.track("b_click_answer", params);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ControlVideoMessageEvent message) {
        // Code 1 resumes playback and opens a visible stretch only when this page is visible. Code
        // 2 pauses and closes the stretch. Other codes are ignored.
        switch (message.messageCode) {
            case 1:
                if (getUserVisibleHint()) {
                    playPauseVideo(true);
                    playTime=System.currentTimeMillis();
                    luckyTime=System.currentTimeMillis();
                }
                break;
            case 2:
                playPauseVideo(false);
                pausePlayTime+=(System.currentTimeMillis()-playTime);
                pauseLuckyTime+=(System.currentTimeMillis()-luckyTime);
                break;
        }
    }

    /**
     * Playback resumes whether or not the page is visible, but a timing stretch opens only for the
     * visible page.
     */
    @Override
    public void onResume() {
        super.onResume();
        playPauseVideo(true);
        if (getUserVisibleHint()) {
            playTime=System.currentTimeMillis();
            luckyTime=System.currentTimeMillis();
        }
    }

    /**
     * Mirrors onResume. Before the first question video, the sums are zeroed as in
     * setUserVisibleHint.
     */
    @Override
    public void onPause() {
        super.onPause();
        playPauseVideo(false);
        if(getUserVisibleHint()) {
            pausePlayTime += (System.currentTimeMillis() - playTime);
            pauseLuckyTime+=(System.currentTimeMillis()-luckyTime);
        }
        if(isFirstStart){
            pausePlayTime=0;
            pauseLuckyTime=0;
        }
    }

    /**
     * Resumes or pauses through Jzvd's static calls rather than a call on either layout. It
     * returns early when the activity is gone or finishing, and exceptions from the player are
     * ignored.
     */
    private void playPauseVideo(boolean isPlay) {
        if (getActivity() == null || getActivity().isFinishing() || binding.videoLayout == null)
            return;
        try {
            if (isPlay) {
                Jzvd.goOnPlayOnResume();//继续播放
            } else {
                Jzvd.goOnPlayOnPause();//暂停播放
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_setting:
                // ClickFilter drops rapid repeat taps on the same view id.
                if (ClickFilter.isFastClick(v.getId())) return;
                int levelCount=0;
                double schedule=0;
                // Level info from the latest submit reply wins; before any reply, BalanceManager
                // supplies it.
                if(user_level_info!=null){
                    levelCount=user_level_info.getLevel();
                    schedule=user_level_info.getSchedule();
                }else{
                    levelCount=balanceManager.getLevel();
                    schedule=balanceManager.getSchedule();
                }
                DialogFactory.showSettingDialog(getActivity(), levelCount, schedule, new DialogFactory.BarrageToggleListener() {
                    @Override
                    public void onBarrageOn() {//打开
                        binding.barrageView.start();
                        binding.barrageView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onBarrageOff() {//关闭
                        binding.barrageView.stop();
                        binding.barrageView.setVisibility(View.INVISIBLE);
                    }
                });
                break;
            case R.id.rl_rank:
                if (ClickFilter.isFastClick(v.getId())) return;
                DialogFactory.showRankDialog(getActivity(), 0);
                break;
            case R.id.rl_receive_double://复活或翻倍
                if (ClickFilter.isFastClick(v.getId())) return;
                // Tag set by submitAnswer: 1 after a right answer runs the double ad, otherwise
                // the relive ad. Both pass the stored question id and no base fund.
                if ((int) binding.ivBg.getTag() == 1) {
                    EventTracker.track("b_click_double_video", null);
                    adVideo("double", (String) binding.rlReceiveDouble.getTag(), false,0);
                } else {
                    EventTracker.track("b_click_relive_video", null);
                    adVideo("relive", (String) binding.rlReceiveDouble.getTag(), false,0);
                }
                break;
        }
    }

    /**
     * Reports the ad type and forced flag to show_ad before the ad plays; the reply is not used.
     */
    private void showAd(String adType, boolean isForce) {
        Map<String, Object> params = new HashMap<>();
        params.put("ad_type", adType);
        params.put("force_video", isForce);
        String businessData;
        if(GameConfig.isEncrypt) {
            businessData = AesUtils.encrypt(new Gson().toJson(params));
        }else{
            businessData = new Gson().toJson(params);
        }

        RetrofitHttpManager
                .post("http://game-api.example/game/show_ad")
                .params("business_data", businessData)
                .execute(new SimpleCallBack() {
                    @Override
                    public void onSuccess(Object t) {
                        super.onSuccess(t);
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    /**
     * Opens the step held back during a forced ad. Type 1 shows the lucky dialog. Type 2 runs the
     * finish flow: guide and withdraw dialogs on levels 1 and 2, the reward dialog above that.
     * Other values do nothing. gameFinish is set so a clip ending meanwhile does not fetch a
     * question.
     */
    private void showForceWaitDialog() {
        if (isForceWaitType == 1) {//幸运红包
            gameFinish = true;
            showRewardDialog("lucky", lucky_reward_info.getFund(), lucky_reward_info.getCash(), false);
        } else if (isForceWaitType == 2) {//通关
            gameFinish = true;
            if ((game_level == 1 || game_level == 2)) {
                DialogFactory.showGuideRewardDialog(getActivity(), finish_reward_info.getFund()).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        DialogFactory.showWxWithdrawDialog(getActivity(), true, new DialogFactory.WxWithdrawListener() {
                            @Override
                            public void onClose() {
                                startGame(false);
                                getQuestion(0, null,false,false,1200);
                            }
                        });
                    }
                });
            } else {
                showRewardDialog("finish", finish_reward_info.getFund(), finish_reward_info.getCash(), false);
            }
        }
    }

    /**
     * Plays a rewarded ad and routes the outcome. tip is HTML prompt text chosen by ad type.
     * show_ad is reported first. Any prefetched question is dropped, so the next get_question
     * sends the current question id and relive flag. Forced ads use the forced unit id. fund is
     * the base reward, credited on failure or added to the ad reward in adReward.
     */
    private void adVideo(String adType, String questionId, boolean isForce,double fund) {
        String tip;
        if (adType.equals("relive")) {//复活
            tip = "看完视频<br><font color='#FF3737'>复活领奖</font>";
        } else if (adType.equals("lucky") || adType.equals("finish")) {//幸运红包、通关
            tip = "看完视频<br><font color='#FF3737'>领大量奖励</font>";
        } else {
            tip = "看完视频<br><font color='#FF3737'>奖励翻倍</font>";
        }
        showAd(adType, isForce);
        questionPrefetched=false;
        AdManager.getInstance().show(new AdManager.AdListener() {
            @Override
            public void onAdShow(String adId) {
                // Showing the ad hides the double/relive panel and stops its countdown.
                if(binding.rlReceiveDouble!=null){
                    binding.rlReceiveDouble.setVisibility(View.GONE);
                }
                cancelAnswerTime();
                HashMap<String, String> params = new HashMap<>();
                params.put("ad_type", adType);
                params.put("force_video", isForce + "");
                EventTracker.track("b_ad_show", params);
            }

            @Override
            public void onAdClick(String adId) {

            }

            @Override
            public void onAdFail(String adId) {
                // Failure path: the base fund is still credited after 800 ms, with a toast. The
                // answer state resets and the game moves on: to the held dialog if isForceWaitType
                // is positive, otherwise to the next question. Lucky and finish rewards are then
                // claimed without refresh, and a finish also reloads the level.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        balanceManager.addFund(fund,false);
                        DialogFactory.showToast("广告中断<br>领取失败");
                    }
                }, 800);
                isClickAnswer = false;
                if (isForceWaitType > 0) {
                    showForceWaitDialog();
                } else {
                    getQuestion(0, null,false,false,0);
                }
                if (adType.equals("finish")) {//答题通关
                    startGame(false);
                }
                if (adType.equals("lucky") || adType.equals("finish")) {
                    receiveLucky(adType, false,false);
                }
            }

            @Override
            public void onAdComplete(String adId, boolean isComplete, String price, String unitId, String source, boolean status, boolean isApp) {
                // Only a completed ad is rewarded through adReward.
                if (isComplete) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("ad_type", adType);
                    params.put("force_video", isForce + "");
                    EventTracker.track("b_ad_complete", params);
                    adReward(adType, questionId, price, unitId, source, status, isApp,fund);
                } else {
                    // An ad closed early is handled like a failure, except that the next question
                    // takes the refresh path, so the active player switches straight to its clip.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            balanceManager.addFund(fund,false);
                            DialogFactory.showToast("广告中断<br>领取失败");
                        }
                    }, 800);
                    isClickAnswer = false;
                    if (isForceWaitType > 0) {
                        showForceWaitDialog();
                    } else {
                        getQuestion(0, null,false,true,0);
                    }
                    if (adType.equals("finish")) {//答题通关
                        startGame(false);
                    }
                    if (adType.equals("lucky") || adType.equals("finish")) {
                        receiveLucky(adType, false,false);
                    }
                }
            }
        }, isForce ? AdManager.getForceVideoId() : AdManager.getNormalVideoId(), isForce, null, tip);
    }

    /**
     * Reports a completed ad to ad_make with its price, unit, source and device details, then
     * credits the ad reward plus the base fund. A held dialog takes over after that. Otherwise
     * relive and double play their clip and set completeType, so videoComplete fetches the
     * question when the clip ends. Lucky and finish fetch after 1.5 s or 2.5 s.
     */
    private void adReward(String adType, String questionId, String price, String unitId, String source, boolean status, boolean isApp,double fund) {
        Map<String, Object> params = new HashMap<>();
        if (questionId != null) {
            params.put("question_id", questionId);
        }
        params.put("ad_type", adType);
        params.put("cpm", price);
        params.put("unitId", unitId);
        params.put("source", source);
        params.put("isClose", status);
        params.put("isApp", isApp);
        params.put("dev_token", BaseApplication.devToken);
        params.put("activity_date", BaseApplication.getActivityDate());
        params.put("activity_num", BaseApplication.getActivityNum(BaseApplication.getActivityDate()));
        try {
            // black_box is left out of the request if that call throws.
            params.put("black_box", risk.control.device.DeviceInfo.getBlackBox());
        }catch (Exception e){}
        String businessData;
        if(GameConfig.isEncrypt) {
            businessData = AesUtils.encrypt(new Gson().toJson(params));
        }else{
            businessData = new Gson().toJson(params);
        }

        RetrofitHttpManager
                .post("http://game-api.example/game/ad_make")
                .params("business_data", businessData)
                .execute(new SimpleCallBack() {
                    @Override
                    public void onSuccess(Object t) {
                        super.onSuccess(t);
                        try {
                            JSONObject object = new JSONObject((String) t);
                            int code = object.optInt("code");
                            if (code == 1) {
                                JSONObject dataObj = object.optJSONObject("data");

                                JSONObject bubbleObj=dataObj.optJSONObject("bubble_info");
                                if(bubbleObj!=null) {
                                    JSONArray jsonArray = bubbleObj.optJSONArray("extract");
                                    balanceManager.updateBubbles(jsonArray);
                                }

                                JSONObject rewardObj = dataObj.optJSONObject("ad_reward");
                                if (rewardObj != null) {
                                    double fundX = rewardObj.optDouble("fund", 0D);
                                    double cash = rewardObj.optDouble("cash", 0D);
                                    // Example: a base fund of 0.5 and an ad fund of 1.0 fly as 1.5
                                    // and are added together 1 s later.
                                    showFlyRedLottie(fund+fundX, cash);
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            balanceManager.addFund(fundX+fund, true);
                                            balanceManager.addCash(cash, true);
                                        }
                                    }, 1000);
                                }
                                if (isForceWaitType > 0) {
                                    showForceWaitDialog();
                                    return;
                                }
                                if (adType.equals("relive") || adType.equals("double")) {
                                    if (adType.equals("relive")) {//复活
                                        // Relive keeps both answers disabled until the relive clip
                                        // ends and the question reloads.
                                        binding.tvAnswerOne.setEnabled(false);
                                        binding.tvAnswerTwo.setEnabled(false);
                                        completeType = 2;
                                        mJzDataSource = new JZDataSource(verseData.getVerse_relive(), "");
                                    } else {//翻倍
                                        completeType = 1;
                                        mJzDataSource = new JZDataSource(verseData.getVerse_double(), "");
                                    }
                                    mJzDataSource.looping = false;
                                    if (videoControl == 1) {
                                        binding.videoLayout.changeUrl(mJzDataSource, 0);
                                    } else {
                                        binding.videoLayout2.changeUrl(mJzDataSource, 0);
                                    }
                                } else {
                                    // Lucky and finish rewards end here. A finish also reloads the
                                    // level and delays the next video by 1200 ms.
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (adType.equals("finish")) {
                                                startGame(false);
                                            }
                                            getQuestion(0, null,false,false,adType.equals("finish")?1200:0);
                                        }
                                    }, adType.equals("finish") ? 2500 : 1500);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    /**
     * The host must be HomeActivity, since the cast throws ClassCastException for any other
     * activity.
     */
    private void showFlyRedLottie(double fund, double cash) {
        ((HomeActivity) (getActivity())).showFlyRedLottie(fund,cash);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BarrageMessageEvent message) {
        // Only code 1 barrage messages are added, and only while the barrage view exists.
        if (message.code == 1&&binding.barrageView!=null) {
            binding.barrageView.addBarrage(message);
        }
    }

    /**
     * Shows the first-question guide once. It highlights the question area and responds to a tap
     * on the highlight. That tap removes the guide and submits whichever button holds the correct
     * answer: the first if its tag is 1, otherwise the second.
     */
    private void answerGuide(String questionId, String subjectId) {
        if (isShowGuide) return;
        isShowGuide = true;
        int[] location = new int[2];
        // The screen position is read when the guide is built, and used later in the inflate
        // callback to place the text.
        binding.guideQuestionView.getLocationOnScreen(location);
        HighlightOptions options = new HighlightOptions.Builder()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SoundPlayer.getInstance().play(BaseApplication.getInstance().getProxyUrl(verseData.getVerse_fail()));
                        if (answerGuide != null) {
                            answerGuide.remove();
                        }
                        isClickAnswer = true;
                        Object tag = binding.tvAnswerOne.getTag();
                        binding.tvAnswerOne.setEnabled(false);
                        binding.tvAnswerTwo.setEnabled(false);
                        submitAnswer((Integer) tag == 1 ? binding.tvAnswerOne : binding.tvAnswerTwo, questionId, subjectId, true);
                    }
                })
                .build();
        answerGuide = NewbieGuide.with(getActivity())
                .setLabel("answerGuide")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(binding.guideQuestionView, HighLight.Shape.ROUND_RECTANGLE, 55, 0, options)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.answer_guide_layout)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, final Controller controller) {
                                TextView tvDesc = view.findViewById(R.id.tv_desc);
                                tvDesc.setText(Html.fromHtml("答对即可获得<font color='#FF3228'>现金奖励</font>"));
                                // The description sits 70 dp above the highlighted area, and the
                                // hand icon 10 dp below the first answer's top.
                                tvDesc.setY(location[1]-DensityUtils.dp2px(getActivity(),70.0F));
                                ImageView ivGuide = view.findViewById(R.id.iv_guide);
                                int[] answerLocation=new int[2];
                                binding.tvAnswerOne.getLocationOnScreen(answerLocation);
                                ivGuide.setY(answerLocation[1]+DensityUtils.dp2px(getActivity(),10.0F));
                                ViewAnimator.start(ivGuide);
                            }
                        })
                )
                .show();
    }

    /**
     * Level 1 start overlay. It highlights the start banner, plays the start sound and slides the
     * banner in, then shows the start button after 800 ms. The button fetches the first question
     * as the initial load, hides the banner and removes the overlay. Because the page is not
     * cancelable everywhere, the button is the way out.
     */
    private void startGuide() {
        startGuide = NewbieGuide.with(getActivity())
                .setLabel("startGuide")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(binding.tvStartGame)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.guide_withdraw)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View guideView, Controller controller) {

                                SoundPlayer.getInstance().play(AppContext.getInstance().getContext(), R.raw.one_start_game);
                                Animation loadAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_right);
                                binding.tvStartGame.startAnimation(loadAnimation);
                                binding.tvStartGame.setVisibility(View.VISIBLE);
                                binding.tvStartGame.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        setAnswerTouch();
                                        TextView tvStart = guideView.findViewById(R.id.tv_start);
                                        ImageView ivGuide = guideView.findViewById(R.id.iv_guide);
                                        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.scale_up_then_down);
                                        tvStart.setVisibility(View.VISIBLE);
                                        tvStart.startAnimation(anim);
                                        ViewAnimator.start(ivGuide);
                                        ViewEffects.applyClickEffect(tvStart);
                                        tvStart.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                EventTracker.track("u_start_game", null);
                                                getQuestion(0, null,true,false,0);
                                                ViewAnimator.stop(ivGuide);
                                                binding.tvStartGame.setVisibility(View.GONE);

                                                if (startGuide != null) {
                                                    startGuide.remove();
                                                }
                                            }
                                        });
                                    }
                                }, 800);
                            }
                        })
                ).show();
    }

    @Override
    protected String getPageId() {
        return "p_answer";
    }

    /**
     * Undoes the registrations from onCreateView and stops pending handler steps and the
     * countdown. Runnables posted on views, not on the handler, are not removed here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BalanceManager.getInstance().removeListener(this);
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        cancelAnswerTime();
    }

    @Override
    public void initImmersionBar() {
        // Status bar styling applies only to the visible page.
        if (getUserVisibleHint()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .init();
        }
    }

    /**
     * These callbacks make no change on this screen.
     */
    @Override
    public void updateTitlePopMsg() {
    }

    @Override
    public void updateAccountInfo() {
    }

    @Override
    public void onRedBalanceChanged(String balance, boolean isAnim) {

    }

    @Override
    public void onWxBalanceChanged(String balance, boolean isAnim) {

    }
}

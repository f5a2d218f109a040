/*
 * Drives a quiz screen with three tabs (answer, mode, settings) and a paged list read from local
 * storage. onCreateView inflates the binding, registers with BalanceManager, wires every listener
 * in initView, loads the list and fetches the first question; onResume reloads the list from page
 * zero. Question, answer and mode requests each send a JSON map in a business_data field, and a
 * reply with code 1 updates the level labels and progress bar from total_correct. The callbacks
 * share the binding, the last fetched game_info and this_question, and the handler, and
 * onDestroyView clears the binding that the retry and error paths check.
 */
package com.dalnora.pack.fragment.video;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.ClickFilter;
import com.appbox.baseutils.ImageLoader;
import com.appbox.baseutils.LogUtils;
import com.appbox.baseutils.SpHelper;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.R;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.config.ApiUrls;
import com.dalnora.pack.config.GameConfig;
import com.dalnora.pack.databinding.FragmentAssistantBinding;
import com.dalnora.pack.dialog.DialogFactory;
import com.dalnora.pack.fragment.video.entity.GetQuestionEntity;
import com.dalnora.pack.fragment.video.adapter.ModeAdapter;
import com.dalnora.pack.fragment.video.adapter.Tab2Adapter;
import com.dalnora.pack.fragment.video.entity.Data2Entry;
import com.dalnora.pack.fragment.video.entity.ModeEntity;
import com.dalnora.pack.fragment.video.entity.SubmitAnswerEntity;
import com.dalnora.pack.manager.BalanceManager;
import com.dalnora.pack.music.MusicPlayer;
import com.dalnora.pack.utils.PolicyUrls;
import com.dalnora.pack.utils.DataStore;
import com.dalnora.pack.utils.ViewUtils;
import com.dalnora.pack.utils.DimenUtils;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Its own onClick is empty; each view gets its own listener in initView, and the BalanceListener
 * callbacks near the end only refresh the ID label.
 */
public class AssistantFragment extends BaseFragment implements View.OnClickListener, BalanceManager.BalanceListener {

    @Override
    public void updateTitlePopMsg() {

    }
    /**
     * Bound to the main looper, so delayed retries touch views on the UI thread; retryGetQuestion
     * posts to it and onDestroyView removes anything still pending.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Chooses which guide image the tip button shows: 1 shows the first guide, any other value
     * shows the second.
     */
    private int guideType = 1;

    private FragmentAssistantBinding binding;

    private Tab2Adapter adapter;
    private ModeAdapter modeAdapter;

    private List<ModeEntity> modeList;

    /**
     * allDatas holds every stored entry, while showDatas is the prefix handed to Tab2Adapter,
     * grown by up to ten entries per call to getShowData.
     */
    private List<Data2Entry> showDatas;
    private List<Data2Entry> allDatas;
    /**
     * Counts the pages already appended; getShowData reads it to find the next slice and advances
     * it after each append.
     */
    private int page_Id = 0;
    private LRecyclerViewAdapter mLRAdapter;

    private BalanceManager balanceManager;
    private MusicPlayer musicPlayer;
    private boolean isSound;

    /**
     * These three are set only by a question reply with code 1; the answer and rank buttons ignore
     * taps while the ones they need are null.
     */
    private GetQuestionEntity questionEntity;
    private GetQuestionEntity.DataBean.GameInfoBean game_info;
    private GetQuestionEntity.DataBean.GameInfoBean.ThisQuestionBean this_question;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding has to exist before initView and loadData run, and the lists before
        // initView, because the adapter is built on showDatas and getShowData uses the recycler
        // and adapter.
        binding = FragmentAssistantBinding.inflate(getLayoutInflater());
        BalanceManager.getInstance().addListener(this);
        balanceManager = BalanceManager.getInstance();
        showDatas = new ArrayList<>();
        allDatas = new ArrayList<>();
        initView();
        loadData();
        // The first question is asked with new_question false, like retries and answer
        // submissions; only selectMode and lockMode ask with true.
        getQuestion(false);
        return binding.getRoot();
    }
    private void getQuestion(boolean isNew) {
        // A retry that comes after the view is gone asks for nothing.
        if (binding == null) return;
        // Re-enabling both buttons before the request lets a pair disabled by a submission be
        // tapped again once the next question is asked.
        binding.tvAnswerOne.setEnabled(true);
        binding.tvAnswerTwo.setEnabled(true);
        ViewUtils.hide(binding.ivGuideOne);
        ViewUtils.hide(binding.ivGuideTwo);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("new_question", isNew);
        paramsMap.put("review", 1);
        // Parameters travel as one JSON string in the business_data field. It is AES-encrypted
        // only when GameConfig.isEncrypt is set.
        String data = new Gson().toJson(paramsMap);
        if(GameConfig.isEncrypt)  data = AesUtils.encrypt(data);
        // onError gets no reply, so it goes straight to a one-second retry without looking at the
        // response.
        RetrofitHttpManager.post("http://api.example/game/get_question").params("business_data", data).execute(new SimpleCallBack() {

            @Override
            public void onSuccess(Object response) {
                parseResponse((String) response);
            }

            @Override
            public void onError(ApiException e) {
                // Any request error requests the question again after one second with
                // new_question false.
                retryGetQuestion();
            }

            public void parseResponse(String response) {
                super.onSuccess(response);
                try {
                    // The reply is read twice: once as a JSONObject for its code, then by Gson
                    // into GetQuestionEntity when the code is 1.
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");

                    if (code == 1) {
                        binding.tvAnswerOne.setEnabled(true);
                        binding.tvAnswerTwo.setEnabled(true);
                        ViewUtils.hide(binding.ivGuideOne);
                        ViewUtils.hide(binding.ivGuideTwo);
                        questionEntity = GsonUtils.getGson().fromJson(response,GetQuestionEntity.class);
                        if (questionEntity != null) {
                            GetQuestionEntity.DataBean data = questionEntity.getData();
                            // Stored in the fields so the answer and rank buttons can use the
                            // question id, subject id and total_correct later.
                            game_info = data.getGame_info();
                            this_question = game_info.getThis_question();
                            if (musicPlayer != null && isSound) {

                            }
                            if (this_question != null) {
                                binding.tvQuestion.setText(this_question.getGame_data().getQuestion());
                                // The label shows total_game_count as the question number, so 7
                                // gives 第7题.
                                binding.tvCount.setText("第" + this_question.getTotal_game_count() + "题");
                                List<GetQuestionEntity.DataBean.GameInfoBean.ThisQuestionBean.GameDataBean.AnswerBean> answer = this_question.getGame_data().getAnswer();
                                // The answers and the correct-answer label are only set when there are
                                // exactly two answers. The first answer is used if it is marked
                                // is_right == 1, otherwise the second is taken as correct.
                                if (answer != null && answer.size() == 2) {
                                    binding.tvAnswerOne.setText(answer.get(0).getAnswer_name());
                                    binding.tvAnswerTwo.setText(answer.get(1).getAnswer_name());
                                    if (answer.get(0).getIs_right() == 1) {
                                        binding.tvRightAnswer.setText("正确答案：" + answer.get(0).getAnswer_name());
                                    } else {
                                        binding.tvRightAnswer.setText("正确答案：" + answer.get(1).getAnswer_name());
                                    }
                                }
                            }
                            // Level is total_correct / 10 + 1 and progress is the remainder out of
                            // 10: 23 correct gives Lv.3 with 3/10, and 0 correct gives Lv.1 with
                            // 0/10. These lines run even when this_question is null.
                            binding.tvMyLevel.setText("您的等级 Lv." + (game_info.getTotal_correct() / 10 + 1));
                            binding.tvLevel.setText("Lv." + (game_info.getTotal_correct() / 10 + 1));
                            binding.levelProgress.setMax(10);
                            binding.levelProgress.setProgress(game_info.getTotal_correct() % 10);
                            binding.tvLevelPro.setText(game_info.getTotal_correct() % 10 + "/10");

                        }
                    } else {
                        // A non-1 code retries the fetch after one second on the main-thread
                        // handler, as the onError path above does.
                        retryGetQuestion();

                    }
                } catch (Exception e) {
                    // A reply that cannot be read is asked again after one second, as a non-1 code is.
                    retryGetQuestion();
                }
            }
        });
    }


    /** Asks for the question again after one second on the handler, with new_question false. */
    private void retryGetQuestion() {
        // Each failure schedules exactly one more attempt, so a server that keeps failing is asked
        // once a second until onDestroyView clears the handler.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getQuestion(false);
            }
        }, 1000);
    }

    private void initView() {
        // Kept in a field so onDestroyView can release it.
        musicPlayer = MusicPlayer.getInstance();
        binding.rlAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ClickFilter drops rapid repeat taps, keyed by view id.
                if (ClickFilter.isFastClick(v.getId())) return;
                // The selected tab's label gets a 17dp bottom margin and the other two get 7dp.
                // Its top panel is shown and the other panels and the title are hidden.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.tvAnswer.getLayoutParams();
                layoutParams.bottomMargin = DimenUtils.dp2px(getActivity(), 17);
                binding.tvAnswer.setLayoutParams(layoutParams);
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) binding.tvMode.getLayoutParams();
                layoutParams2.bottomMargin = DimenUtils.dp2px(getActivity(), 7);
                binding.tvMode.setLayoutParams(layoutParams2);
                RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) binding.tvSetting.getLayoutParams();
                layoutParams3.bottomMargin = DimenUtils.dp2px(getActivity(), 7);
                binding.tvSetting.setLayoutParams(layoutParams3);
                binding.rlTopAnswer.setVisibility(View.VISIBLE);
                binding.rlTopMode.setVisibility(View.GONE);
                binding.rlTopSetting.setVisibility(View.GONE);
                binding.rlTitle.setVisibility(View.GONE);
            }
        });
        // Same as the answer tab, but the mode label is raised and the mode panel shown;
        // selectMode and lockMode also trigger the answer tab through callOnClick.
        binding.rlMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickFilter.isFastClick(v.getId())) return;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.tvAnswer.getLayoutParams();
                layoutParams.bottomMargin = DimenUtils.dp2px(getActivity(), 7);
                binding.tvAnswer.setLayoutParams(layoutParams);
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) binding.tvMode.getLayoutParams();
                layoutParams2.bottomMargin = DimenUtils.dp2px(getActivity(), 17);
                binding.tvMode.setLayoutParams(layoutParams2);
                RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) binding.tvSetting.getLayoutParams();
                layoutParams3.bottomMargin = DimenUtils.dp2px(getActivity(), 7);
                binding.tvSetting.setLayoutParams(layoutParams3);
                binding.rlTopAnswer.setVisibility(View.GONE);
                binding.rlTopMode.setVisibility(View.VISIBLE);
                binding.rlTopSetting.setVisibility(View.GONE);
                binding.rlTitle.setVisibility(View.GONE);
            }
        });
        // Same again, for the settings label and panel.
        binding.rlSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickFilter.isFastClick(v.getId())) return;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.tvAnswer.getLayoutParams();
                layoutParams.bottomMargin = DimenUtils.dp2px(getActivity(), 7);
                binding.tvAnswer.setLayoutParams(layoutParams);
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) binding.tvMode.getLayoutParams();
                layoutParams2.bottomMargin = DimenUtils.dp2px(getActivity(), 7);
                binding.tvMode.setLayoutParams(layoutParams2);
                RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) binding.tvSetting.getLayoutParams();
                layoutParams3.bottomMargin = DimenUtils.dp2px(getActivity(), 17);
                binding.tvSetting.setLayoutParams(layoutParams3);
                binding.rlTopAnswer.setVisibility(View.GONE);
                binding.rlTopMode.setVisibility(View.GONE);
                binding.rlTopSetting.setVisibility(View.VISIBLE);
                binding.rlTitle.setVisibility(View.GONE);
            }
        });
        binding.tvAnswerOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No question has loaded yet: there is nothing to answer.
                if (game_info == null || this_question == null) return;
                // Both buttons stay disabled until the next getQuestion call or a failed
                // submission enables them again, so each question takes one answer.
                binding.tvAnswerOne.setEnabled(false);
                binding.tvAnswerTwo.setEnabled(false);
                // The tapped button's own text becomes the submitted answer, next to the question
                // id and the subject id.
                submitAnswer(binding.tvAnswerOne,game_info.getQuestion_id(),this_question.getSubject_id());

            }
        });
        binding.tvAnswerTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (game_info == null || this_question == null) return;
                binding.tvAnswerOne.setEnabled(false);
                binding.tvAnswerTwo.setEnabled(false);
                // Mirrors the first answer button, submitting the second button's text.
                submitAnswer(binding.tvAnswerTwo,game_info.getQuestion_id(),this_question.getSubject_id());
            }
        });
        // Shows the account avatar in the background view, with avatar_default as the fallback
        // drawable.
        ImageLoader.display(binding.ivBg, balanceManager.getAvatarUrl(), R.drawable.avatar_default);
        binding.ivRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ranking shows the count of the last loaded question, so it waits for one.
                if (game_info == null) return;
                DialogFactory.showRankDialog(getActivity(),game_info.getTotal_correct());
            }
        });
        binding.ivTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows one guide image and hides the other; getQuestion and submitAnswer hide
                // both again.
                if (guideType == 1) {
                    ViewUtils.show(binding.ivGuideOne);
                    ViewUtils.hide(binding.ivGuideTwo);
                } else {
                    ViewUtils.show(binding.ivGuideTwo);
                    ViewUtils.hide(binding.ivGuideOne);
                }
            }
        });
        binding.tvUnregisterAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFactory.showUnregisterDialog(getActivity());
            }
        });
        setInfo();
        adapter = new Tab2Adapter(getContext(), showDatas);
        // A one-column vertical staggered grid, so entries stack as a single list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(staggeredGridLayoutManager);
        mLRAdapter = new LRecyclerViewAdapter(adapter);
        binding.recycler.setAdapter(mLRAdapter);
        // Pull-to-refresh is off; only load-more is used, and each load-more appends the next page
        // through getShowData.
        binding.recycler.setPullRefreshEnabled(false);
        binding.recycler.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getShowData();
            }
        });
        binding.tvCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                map.put("rule_type", "agreement");
                // Opens the service agreement page in a web dialog titled with the
                // customer_service string.
                DialogFactory.showWebDialog(getActivity(), PolicyUrls.serviceAgreementUrl(), getString(R.string.customer_service));
            }
        });
        binding.tvCustomerRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                map.put("rule_type", "privacy");
                // Opens the privacy rules page in a web dialog titled with the customer_rules
                // string.
                DialogFactory.showWebDialog(getActivity(), PolicyUrls.privacyRulesUrl(), getString(R.string.customer_rules));
            }
        });
        binding.tvSoundOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the stored key_sound_status (true if never set), writes its opposite,
                // copies the new value into isSound and swaps which of the two sound labels is
                // visible.
                if (SpHelper.getBoolean("key_sound_status", true)) {
                    isSound = false;
                    SpHelper.putBoolean("key_sound_status", false);
                    binding.tvSoundOpen.setVisibility(View.GONE);
                    binding.tvSoundClose.setVisibility(View.VISIBLE);
                } else {
                    isSound = true;
                    SpHelper.putBoolean("key_sound_status", true);
                    binding.tvSoundOpen.setVisibility(View.VISIBLE);
                    binding.tvSoundClose.setVisibility(View.GONE);
                }
            }
        });
        binding.tvSoundClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as the open label, so tapping either label flips the setting.
                if (SpHelper.getBoolean("key_sound_status", true)) {
                    isSound = false;
                    SpHelper.putBoolean("key_sound_status", false);
                    binding.tvSoundOpen.setVisibility(View.GONE);
                    binding.tvSoundClose.setVisibility(View.VISIBLE);
                } else {
                    isSound = true;
                    SpHelper.putBoolean("key_sound_status", true);
                    binding.tvSoundOpen.setVisibility(View.VISIBLE);
                    binding.tvSoundClose.setVisibility(View.GONE);
                }
            }
        });
        binding.tvVersion.setText("1.0.0.5");
    }


    /**
     * Clears both lists and the page counter first, so every call, including the one from each
     * onResume, rebuilds the list from page zero.
     */
    private void loadData() {
        try {
            allDatas.clear();
            showDatas.clear();
            page_Id = 0;
            String json = DataStore.load();
            Type type = new TypeToken<ArrayList<Data2Entry>>() {
            }.getType();
            // If the stored JSON can't be parsed, or parsing gives null so that addAll throws, the
            // message is logged and both lists stay empty.
            ArrayList<Data2Entry> dataList = GsonUtils.getGson().fromJson(json, type);
            allDatas.addAll(dataList);
            getShowData();
        } catch (Exception e) {
            LogUtils.log("TAB2", e.getMessage());
        }
    }

    // Appends the next page of up to ten entries to the shown list
    private void getShowData() {
        // Example with 25 stored entries: the first call adds 0 to 9, the second 10 to 19, the
        // third 20 to 24, and the fourth finds everything shown and sets no-more.
        int total = 0;
        // True when the next slice reaches or passes the end of allDatas, so this branch adds only
        // what remains.
        if (allDatas.size() <= (page_Id + 1) * 10) {
            if (showDatas.size() >= allDatas.size()) {
                // All entries are already shown, so load-more stops and nothing is notified.
                binding.recycler.setNoMore(true);
                return;
            }
            if (allDatas.size() < page_Id * 10) {
                binding.recycler.setNoMore(true);
                return;
            }
            for (int i = page_Id * 10; i < allDatas.size(); i++) {
                showDatas.add(allDatas.get(i));
                total++;
            }
            page_Id++;
        } else {
            // A full page of ten; this branch runs only when more than (page_Id + 1) * 10 entries
            // exist, so every index is in range.
            for (int i = page_Id * 10; i < (page_Id + 1) * 10; i++) {
                showDatas.add(allDatas.get(i));
                total++;
            }
            page_Id++;
        }
        // The inner adapter and the LRecyclerView wrapper are both notified, and refreshComplete
        // gets the number of entries just appended.
        adapter.notifyDataSetChanged();
        binding.recycler.refreshComplete(total);
        mLRAdapter.notifyDataSetChanged();
    }

    private void modeClick(int position) {
        // position indexes modeList, and only a mode with status 1 is selected; any other status
        // shows a toast saying the level is too low.
        ModeEntity modeEntity = modeList.get(position);
        if (modeEntity.getStatus() == 1) {
            selectMode(modeEntity.getLevel());
        } else {
            DialogFactory.showToast("等级不足");
        }
    }

    private void selectMode(int level) {
        // Posts content_level to SELECT_MODE. On code 1 it switches to the answer tab, refreshes
        // user info and asks for a new question.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("content_level", level);
        String data = new Gson().toJson(paramsMap);
        if(GameConfig.isEncrypt)  data = AesUtils.encrypt(data);
        RetrofitHttpManager.post(ApiUrls.SELECT_MODE).params("business_data", data).execute(new SimpleCallBack() {

            @Override
            public void onSuccess(Object response) {
                parseResponse((String) response);
            }

            @Override
            public void onError(ApiException e) {
                // Errors are only logged, and unreadable replies are ignored, so a failed
                // selection leaves the screen unchanged.
                LogUtils.error(e);
            }

            public void parseResponse(String response) {
                super.onSuccess(response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");

                    if (code == 1) {
                        binding.rlAnswer.callOnClick();
                        balanceManager.refreshUserInfo(null);
                        getQuestion(true);
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    private void lockMode(int level) {
        // Same request and reply handling as selectMode, but sent to LOCK_MODE; submitAnswer calls
        // it with levels 2, 3 and 4.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("content_level", level);
        String data = new Gson().toJson(paramsMap);
        if(GameConfig.isEncrypt)  data = AesUtils.encrypt(data);
        RetrofitHttpManager.post(ApiUrls.LOCK_MODE).params("business_data", data).execute(new SimpleCallBack() {

            @Override
            public void onSuccess(Object response) {
                parseResponse((String) response);
            }

            @Override
            public void onError(ApiException e) {
                LogUtils.error(e);
            }

            public void parseResponse(String response) {
                super.onSuccess(response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");

                    if (code == 1) {
                        binding.rlAnswer.callOnClick();
                        balanceManager.refreshUserInfo(null);
                        getQuestion(true);
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * vid carries this_question's subject_id. A failed request enables the buttons again, so the
     * question can be answered once more.
     */
    private void submitAnswer(TextView textView, String question_id,String vid) {
        ViewUtils.hide(binding.ivGuideOne);
        ViewUtils.hide(binding.ivGuideTwo);
        Map<String, Object> paramsMap = new HashMap<>();
        // user_answer is the chosen button's label with surrounding whitespace trimmed.
        paramsMap.put("question_id", question_id);
        paramsMap.put("vid", vid);
        paramsMap.put("user_answer", textView.getText().toString().trim());
        String data = new Gson().toJson(paramsMap);
        if(GameConfig.isEncrypt)  data = AesUtils.encrypt(data);
        RetrofitHttpManager.post("http://api.example/game/submit_game").params("business_data", data).execute(new SimpleCallBack() {
            // Holds the parsed reply for this one submission only.
            private SubmitAnswerEntity submitResult;

            @Override
            public void onSuccess(Object response) {
                parseResponse((String) response);
            }

            @Override
            public void onError(ApiException e) {
                if (binding == null) return;
                binding.tvAnswerOne.setEnabled(true);
                binding.tvAnswerTwo.setEnabled(true);
            }

            public void parseResponse(String response) {
                super.onSuccess(response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");

                    if (code == 1) {
                        // Only a reply with code 1 is acted on; any other code or a parse failure
                        // leaves both buttons disabled.
                        submitResult = GsonUtils.getGson().fromJson(response,SubmitAnswerEntity.class);
                        if (submitResult != null) {
                            SubmitAnswerEntity.DataBean data = submitResult.getData();
                            // This local game_info is taken from the submit reply and hides the
                            // field of the same name, so the labels below show the totals from
                            // this reply.
                            SubmitAnswerEntity.DataBean.GameInfoBean game_info = data.getGame_info();
                            // The next question is requested before the labels are updated; that
                            // reply sets the level labels again from its own game_info.
                            getQuestion(false);
                            binding.tvMyLevel.setText("您的等级 Lv." + (game_info.getTotal_correct() / 10 + 1));
                            binding.tvLevel.setText("Lv." + (game_info.getTotal_correct() / 10 + 1));
                            binding.levelProgress.setMax(10);
                            binding.levelProgress.setProgress(game_info.getTotal_correct() % 10);
                            binding.tvLevelPro.setText(game_info.getTotal_correct() % 10 + "/10");
                            // Levels unlock on an exact boundary: total_correct 90 gives Lv.10
                            // with remainder 0 and calls lockMode(2), 290 calls lockMode(3), and
                            // 490 calls lockMode(4).
                            if (game_info.getTotal_correct() / 10 + 1 == 10 && game_info.getTotal_correct() % 10 == 0) {
                                lockMode(2);
                            }else if (game_info.getTotal_correct() / 10 + 1 == 30 && game_info.getTotal_correct() % 10 == 0){
                                lockMode(3);
                            }else if (game_info.getTotal_correct() / 10 + 1 == 50 && game_info.getTotal_correct() % 10 == 0){
                                lockMode(4);
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }
        });
    }




    private void setInfo() {
        // Shows the user id from BalanceManager; the account and balance callbacks call this again
        // to refresh it.
        binding.tvId.setText("ID:" + balanceManager.getUserId());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded and reset to its first page on every resume, so scrolled-in pages
        // are dropped.
        loadData();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the listener added in onCreateView, drops pending retries and releases both
        // player references before the binding is dropped.
        BalanceManager.getInstance().removeListener(this);
        handler.removeCallbacksAndMessages(null);
        if (musicPlayer != null) {
            // The field and the singleton are both released; both calls can reach the same
            // MusicPlayer.getInstance() object.
            musicPlayer.release();
        }
        MusicPlayer.getInstance().release();
        binding = null;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void updateAccountInfo() {
        // All three BalanceListener callbacks only refresh the ID label; the balance values passed
        // in are not shown here.
        setInfo();
    }

    @Override
    public void onWxBalanceChanged(String balance, boolean isAnim) {
        setInfo();
    }

    @Override
    public void onRedBalanceChanged(String balance, boolean isAnim) {
        setInfo();
    }

    @Override
    protected String getPageId() {
        // A fixed id string for this screen, returned to BaseFragment.
        return "p_assistant";
    }
}

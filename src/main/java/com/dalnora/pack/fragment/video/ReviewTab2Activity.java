/*
 * Shows one week of a classical-text study plan, one detail entry at a time. loadData reads a JSON
 * list from DataStore, parses it with Gson into datas, and picks the week whose id equals the
 * "type" extra; getShowData then renders the entry at show_num. The is_all_study flag decides
 * whether the study buttons show or the arrows page through the week. The study button marks the
 * shown entry, and datas is serialized back to DataStore in onPause and onDestroy. initView has to
 * run before loadData because rendering writes into the views it looks up.
 */
package com.dalnora.pack.fragment.video;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.appbox.baseutils.AppContext;
import com.appbox.baseutils.LogUtils;
import com.appbox.baseutils.ToastUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.dalnora.pack.R;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.fragment.video.entity.Data2Entry;
import com.dalnora.pack.utils.DataStore;
import com.dalnora.pack.utils.DisplayUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ReviewTab2Activity extends AppBaseActivity {
    private String typeId = "1";
    private List<Data2Entry> datas;
    private TextView tv_title_top;
    private TextView tv_progress;
    private ImageView img_left;
    private ImageView img_right;

    private TextView tv_title;
    private TextView tv_creator;
    private TextView tv_detail;
    private TextView tv_tans;
    private View lay_btn;
    private ImageButton btn_like;
    /**
     * Index into showDatas of the entry on screen; it can briefly equal the list size, which
     * getShowData treats as past the last entry.
     */
    private int show_num = 0;
    private boolean isLike = false;
    /**
     * Once true, the study buttons stay hidden and the arrows page around the week with wrapping;
     * before that the arrows only toast.
     */
    private boolean is_all_study = false;

    /**
     * Details of the selected week; stays an empty list when no entry's id matches typeId.
     */
    private List<Data2Entry.DetailEntry> showDatas;
    private Data2Entry.DetailEntry show_entry;

    @Override
    protected String getPageId() {
        return "p_reviewer";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.review_tab2_activity);

        // Replaces the default; the value is matched against Data2Entry ids and is also parsed as
        // an int for the heading, so "3" gives the week-three title.
        typeId = getIntent().getStringExtra("type");
        LogUtils.log("ReviewTab2Activity", typeId);

        showDatas = new ArrayList<>();
        datas = new ArrayList<>();

        initView();
        loadData();
    }

    private void initView() {
        //头部返回按钮
        findViewById(R.id.btn_personal_settings_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //头部标题，进度
        tv_title_top = findViewById(R.id.tv_title_top);
        tv_progress = findViewById(R.id.tv_progress);
        //左右按钮
        img_left = findViewById(R.id.img_left);
        img_right = findViewById(R.id.img_right);
        //标题，作者
        tv_title = findViewById(R.id.tv_title);
        tv_creator = findViewById(R.id.tv_creator);
        //翻译内容
        tv_detail = findViewById(R.id.tv_detail);
        tv_tans = findViewById(R.id.tv_tans);
        //底部按钮组
        lay_btn = findViewById(R.id.lay_btn);
        findViewById(R.id.lay_not_study).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only shows an encouragement toast; show_num and the entry's study flag are left
                // unchanged.
                ToastUtils.showToast(AppContext.getInstance().getContext(), "再接再厉哟", Toast.LENGTH_SHORT);
            }
        });
        findViewById(R.id.lay_study).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // show_entry is whatever getShowData last rendered, so this flags the entry
                // currently on screen.
                show_entry.setIsStudy(1);
                // Passing the last entry leaves show_num equal to the size, and getShowData
                // answers that with the finished toast. Then the week counts as all studied: the
                // last entry is shown again without the buttons, and the arrows page.
                show_num++;
                getShowData();
                // With 5 entries, studying the fifth makes show_num 5, which shows the toast;
                // is_all_study is then set, show_num goes back to 4, and the fifth entry is
                // redrawn as "5/5" with the buttons hidden.
                if (show_num >= showDatas.size()){
                    is_all_study = true;
                    show_num--;
                    getShowData();
                }
            }
        });
        img_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //先检查是否全都学习完了
                if (!is_all_study){
                    ToastUtils.showToast(AppContext.getInstance().getContext(),"还没有学习完哦~",Toast.LENGTH_SHORT);
                    return;
                }
                show_num--;
                // Wraps backwards, e.g. with 5 entries index 0 moves to 4.
                if (show_num < 0){
                    show_num = showDatas.size() - 1;
                }
                getShowData();
            }
        });
        img_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!is_all_study){
                    ToastUtils.showToast(AppContext.getInstance().getContext(),"还没有学习完哦~",Toast.LENGTH_SHORT);
                    return;
                }
                // No bound check here; getShowData resets show_num to 0 when it reaches the size
                // because is_all_study is already true.
                show_num++;
                getShowData();
            }
        });
    }

    private void loadData() {
        try {
            // Empties the previous week's list before the JSON is parsed again.
            showDatas.clear();

            String json_data =  DataStore.load();
            Type listType = new TypeToken<ArrayList<Data2Entry>>() {
            }.getType();
            // The whole list of weeks is kept in datas, so the later save writes every week back
            // and not just the shown one.
            datas = GsonUtils.getGson().fromJson(json_data, listType);
            // If several entries share the id, the last one wins.
            for (Data2Entry entry : datas) {
                if (Objects.equals(entry.getId(), typeId)) {
                    showDatas = entry.getDetails();
                }
            }
            //检查学习完成的内容，从第一个没完成的开始显示
            for (Data2Entry.DetailEntry detail : showDatas){
                if (detail.getIsStudy() != 0){
                    show_num++;
                }else {
                    break;
                }
            }
            //判断是否全部完成
            if (show_num >= showDatas.size()){
                is_all_study = true;
            }
            getShowData();
        } catch (Exception e) {
            LogUtils.log("TAB2", e.getMessage());
        }
    }

    /**
     * Renders showDatas[show_num]. Button visibility follows is_all_study. When all entries are
     * studied, an index past the end wraps to 0. Otherwise an index at or past the end shows the
     * week-finished toast instead of an entry.
     */
    private void getShowData() {
        if (is_all_study){
            lay_btn.setVisibility(View.INVISIBLE);
            if (show_num >= showDatas.size()){
                show_num = 0;
            }
        }else {
            lay_btn.setVisibility(View.VISIBLE);
        }
        if (show_num >= showDatas.size()){
            ToastUtils.showToast(AppContext.getInstance().getContext(),"这周内容都学习完了哦~",Toast.LENGTH_SHORT);
        }else {
            show_entry = showDatas.get(show_num);
            // Progress is one-based, e.g. index 2 of 5 entries shows "3/5".
            tv_progress.setText((show_num + 1) + "/" + showDatas.size());
            tv_title_top.setText("第" + DisplayUtils.toChineseNumber(Integer.parseInt(typeId)) + "周背文言文计划");

            tv_title.setText(show_entry.getTitle());
            // Creator and type are joined with a dot into one line.
            tv_creator.setText(show_entry.getCreator() + "." + show_entry.getType());
            tv_detail.setText(show_entry.getDetail());
            tv_tans.setText(show_entry.getTrans());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Progress is saved on both destroy and pause, so the study flags set on this screen are
        // written whenever the user leaves it.
        DataStore.save(new Gson().toJson(datas));
    }

    @Override
    protected void onPause() {
        super.onPause();
        DataStore.save(new Gson().toJson(datas));
    }
}

/*
 * Runs a one-question-at-a-time quiz for one material. It fetches the question list, shows each
 * question with a progress counter, and submits each chosen answer to the server. It moves on only
 * when the answer is right. The chain runs from onCreate, which reads the ids, through initView
 * and loadQuestions to showQuestion. From there the adapter's click callback calls submitAnswer,
 * then handleAnswer, which either calls showQuestion for the next index or shows the wrong-answer
 * panel. The question list is never kept in a field. It is passed through these parameters and the
 * click closure, so every reload starts again from the first question.
 */
package com.app.djartisan.ui.skill.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.ui.skill.adapter.QuestionAnswerAdapter;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.skill.AnswerAppDto;
import com.soltatro.framework.network.bean.skill.QuestionAppDto;
import com.soltatro.framework.network.bean.skill.SubmitDto;
import com.soltatro.framework.network.bean.skill.SubmitOptionPo;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.ruking.frame.library.base.RKTransitionMode;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import org.greenrobot.eventbus.EventBus;

import app.dialog.LoadingDialog;
import app.dialog.alert.AlertDialogBuilder;
import app.api.exam.ExamPaperApi;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;
import app.util2.EventFactory;
import app.util2.Throttle;

import java.util.List;

/**
 * describe :  答题
 */
public class SkillQuestionsActivity extends BaseAnalyticsActivity {
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.total)
    TextView mTotal;
    @BindView(R.id.progress)
    ProgressBar mProgress;
    @BindView(R.id.current)
    TextView mCurrent;
    @BindView(R.id.question)
    TextView mQuestion;
    @BindView(R.id.answer_list)
    AutoRecyclerView mAnswerList;
    @BindView(R.id.right_key)
    TextView mRightKey;
    @BindView(R.id.wrong_answer)
    TextView mWrongAnswer;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFailedLayout;
    @BindView(R.id.ok_layout)
    AutoLinearLayout mOkLayout;
    @BindView(R.id.again_layout)
    AutoLinearLayout mAgainLayout;
    @BindView(R.id.error_prompt)
    RKAnimationLinearLayout mErrorPrompt;

    /**
     * paperId and materialId come from the launch extras. materialId chooses which question list
     * to fetch, and both ids are copied onto every answer submission.
     */
    private Long paperId;
    private Long materialId;

    /**
     * Switches the page between its loading, failed and content layouts. Its retry hook reloads
     * with the loading layout shown.
     */
    private LoadStatusHelper pageState;

    /**
     * Created once and reused for every question, so showQuestion has to clear its state before
     * filling it again.
     */
    private QuestionAnswerAdapter answerAdapter;

    private void initView() {
        mBack.setImageResource(R.mipmap.guanbi);
        mTitle.setText("答题");
        mTitle.setVisibility(View.VISIBLE);

        answerAdapter = new QuestionAnswerAdapter(activity);

        pageState = new LoadStatusHelper(mLoadingLayout, mLoadFailedLayout, mOkLayout) {
            @Override
            protected void onRetry() {
                loadQuestions(1);
            }
        };

        loadQuestions(1);
    }

    /**
     * loadType 1 puts the page into its loading state before fetching. The again button passes 2,
     * so the current content stays on screen while the list is fetched again. Either way, a
     * successful load restarts at question one.
     */
    private void loadQuestions(int loadType) {
        if (loadType == 1) pageState.showLoading();
        ExamPaperApi.searchOptionQuestionList(materialId, new ResultCallback<ReturnList<QuestionAppDto>>() {
            @Override
            public void onError(String code, String msg, Object returnList) {
                pageState.showFailedWithMessage(code, msg);
            }

            @Override
            public void onSuccess(ResultBean<ReturnList<QuestionAppDto>> returnListResultBean) {
                ReturnList<QuestionAppDto> data = returnListResultBean.getData();
                // A missing payload and an empty list are handled the same way: both go to
                // onFailCode with a fixed code rather than showing an empty quiz.
                List<QuestionAppDto> questionAppDtoList = data == null ? null : data.getList();
                if (CollectionUtils.isEmpty(questionAppDtoList)) {
                    onFailCode("00009999");
                    return;
                }
                pageState.showContent();
                showQuestions(questionAppDtoList);
            }
        });
    }

    private void showQuestions(final List<QuestionAppDto> questions) {
        showQuestion(questions, 0);
    }

    @SuppressLint("SetTextI18n")
    private void showQuestion(final List<QuestionAppDto> questions, int index) {
        // An index equal to the size means the last question was just answered right. The screen
        // then posts an event built from a fixed code and leaves.
        if (index >= questions.size()) {
            EventBus.getDefault().post(EventFactory.createEvent(92356));
            onBackPressed();
            return;
        }

        // Hides the wrong-answer panel that a previous miss may have left visible.
        mAgainLayout.setVisibility(View.GONE);
        mErrorPrompt.setVisibility(View.GONE);
        // The counters are one-based: index 2 of a five-question list shows "3" of "5", with the
        // bar at 3 of 5.
        mCurrent.setText("" + (index + 1));
        mTotal.setText("" + questions.size());
        mProgress.setMax(questions.size());
        mProgress.setProgress(index + 1);

        QuestionAppDto question = questions.get(index);
        mQuestion.setText(question.getQuestion());

        // Clears the highlighted right letter and the earlier selection, which carry over because
        // the same adapter serves every question.
        answerAdapter.setRightLetter("");
        answerAdapter.resetSelection();
        // Type 1 answers are laid out in a single column. Any other type uses a two-column grid.
        if (question.getType() == 1) {
            mAnswerList.setLayoutManager(new LinearLayoutManager(activity));
        } else {
            mAnswerList.setLayoutManager(new GridLayoutManager(activity, 2));
        }
        mAnswerList.setAdapter(answerAdapter);
        // The callback captures the list and this index, so the answer it submits is tied to the
        // question shown at the time.
        answerAdapter.setAnswers(question.getAnswerList(), question.getType(), answer -> submitAnswer(questions, index, question, answer));
    }

    /**
     * An isRight of 1 goes straight to the next question. Any other value keeps this question on
     * screen, shows the right letter beside the chosen one, and gives the right letter to the
     * adapter.
     */
    private void handleAnswer(SubmitDto dto, List<QuestionAppDto> questions, int index, AnswerAppDto answer) {
        if (dto.getIsRight() == 1) {
            showQuestion(questions, index + 1);
        } else {
            mAgainLayout.setVisibility(View.VISIBLE);
            mErrorPrompt.setVisibility(View.VISIBLE);
            mRightKey.setText(dto.getLetter());
            mWrongAnswer.setText(answer.getLetter());
            answerAdapter.setRightLetter(dto.getLetter());
        }
    }

    /**
     * Builds the submission from the two launch ids, the question id and the chosen letter. A
     * loading dialog is shown for as long as the request runs.
     */
    private void submitAnswer(final List<QuestionAppDto> questions, int index, QuestionAppDto question, AnswerAppDto answer) {
        SubmitOptionPo po = new SubmitOptionPo();
        po.setPaperId(paperId);
        po.setMaterialId(materialId);
        po.setQuestionId(question.getId());
        po.setLetter(answer.getLetter());

        LoadingDialog.show(activity, R.string.submit);
        ExamPaperApi.submitRadio(po, new ResultCallback<SubmitDto>() {
            @Override
            public void onError(String code, String msg, Object submitDto) {
                // The failure alert cannot be cancelled. Confirming it reloads the list in the
                // loading state, which restarts the quiz from question one.
                LoadingDialog.dismiss();
                new AlertDialogBuilder(activity)
                        .setTitle("提交答案失败")
                        .setMessage(msg)
                        .setButtonText("我知道了")
                        .setCancelable(false)
                        .setOnConfirmListener(v -> loadQuestions(1))
                        .show();
            }

            @Override
            public void onSuccess(ResultBean<SubmitDto> submitDtoResultBean) {
                SubmitDto dto = submitDtoResultBean.getData();
                // A null payload is sent to onFailCode with a fixed code instead of reaching
                // handleAnswer.
                if (dto == null) {
                    onFailCode("00009999");
                    return;
                }
                LoadingDialog.dismiss();
                handleAnswer(dto, questions, index, answer);
            }
        });
    }

    public static void start(Activity activity, Long paperId, Long materialId) {
        Intent intent = new Intent(activity, SkillQuestionsActivity.class);
        intent.putExtra("paperId", paperId);
        intent.putExtra("materialId", materialId);
        activity.startActivity(intent);
    }

    @Override
    public RKTransitionMode getOverridePendingTransitionMode() {
        return RKTransitionMode.BOTTOM;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skill_questions);

        // When an extra is absent, getLongExtra gives 0.
        paperId = getIntent().getLongExtra("paperId", 0L);
        materialId = getIntent().getLongExtra("materialId", 0L);

        initView();
    }

    @OnClick({R.id.back, R.id.again_but})
    public void onViewClicked(View view) {
        // When Throttle.tryAcquire returns false, the tap is ignored.
        if (!Throttle.tryAcquire()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            // Fetches the list again without the loading layout, which sends the user back to the
            // first question.
            case R.id.again_but:
                loadQuestions(2);
                break;
        }
    }
}

/*
 * Exam-paper endpoints under /v1/artisan/exam/paper. The id-based calls build a one-entry map,
 * while the answer and upload calls pass their request object directly as the body. Each call
 * creates its own RetryRequestSender and shares no state with the others. materialId selects a
 * course's question list and its submission, and questionId is the key for both the uploaded-video
 * lookup and the video deletion.
 */
package app.api.exam;

import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.skill.ExamUpVideoPo;
import com.soltatro.framework.network.bean.skill.QuestionAppDto;
import com.soltatro.framework.network.bean.skill.SubmitDto;
import com.soltatro.framework.network.bean.skill.SubmitOptionPo;
import com.soltatro.framework.network.bean.skill.UpDiplomaPo;
import com.soltatro.framework.network.bean.skill.UpVideoDetailsDto;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

public class ExamPaperApi {

    /**
     * 考试提交课程
     */
    public static void submitMaterialQuestion(Long materialId, ResultCallback<Object> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("materialId", materialId);
        new RetryRequestSender().send("/v1/artisan/exam/paper/submitMaterialQuestion", map, callback);
    }

    /**
     * 考试答题
     */
    public static void submitRadio(SubmitOptionPo optionPo, ResultCallback<SubmitDto> callback) {
        // The option object is sent as the whole body, so its fields become the request keys.
        new RetryRequestSender().send("/v1/artisan/exam/paper/submitRadio", optionPo, callback);
    }

    /**
     * 上传
     */
    public static void upVideo(ExamUpVideoPo videoPo, ResultCallback<Object> callback) {
        new RetryRequestSender().send("/v1/artisan/exam/paper/upVideo", videoPo, callback);
    }

    /**
     * 上传资格证书
     */
    public static void upDiploma(UpDiplomaPo paperPo, ResultCallback<Object> callback) {
        new RetryRequestSender().send("/v1/artisan/exam/paper/upDiploma", paperPo, callback);
    }

    /**
     * 删除视频
     */
    public static void deleteVideo(Long paperId, ResultCallback<Object> callback) {
        Map<String, Object> map = new HashMap<>();
        // The argument is sent under the key questionId, the same key getUpVideoDetails uses, so a
        // single id both reads and deletes a question's uploaded video.
        map.put("questionId", paperId);
        new RetryRequestSender().send("/v1/artisan/exam/paper/delVideo", map, callback);
    }

    /**
     * 已上传得视频
     */
    public static void getUpVideoDetails(Long paperId, ResultCallback<UpVideoDetailsDto> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("questionId", paperId);
        new RetryRequestSender().send("/v1/artisan/exam/paper/getUpVideoDetails", map, callback);
    }

    /**
     * 考试试卷
     */
    public static void searchOptionQuestionList(Long materialId, ResultCallback<ReturnList<QuestionAppDto>> callback) {
        Map<String, Object> map = new HashMap<>();
        // submitMaterialQuestion sends the same materialId key, so the question list and the
        // course submission refer to one material.
        map.put("materialId", materialId);
        new RetryRequestSender().send("/v1/artisan/exam/paper/searchOptionQuestionList", map, callback);
    }
}

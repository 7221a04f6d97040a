/*
 * Skill-certification calls. Several of them add the operating city code, which is read from the
 * SettingsCache singleton each time a method runs, so their results follow whatever city is stored
 * there at that moment. Ids travel under different keys depending on the endpoint:
 * skillPackTypeId, skillPackageId or plain id. applyAuthenticate sends its request object as the
 * body, while the other calls build maps.
 */
package app.api.exam;

import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.skill.AppSkillCertificationInfoDto;
import com.soltatro.framework.network.bean.skill.ApplyAuthenticateInsertPo;
import com.soltatro.framework.network.bean.skill.ApplyAuthenticateResultDto;
import com.soltatro.framework.network.bean.skill.DecGoodsStandardDto;
import com.soltatro.framework.network.bean.skill.PaperAppDto;
import com.soltatro.framework.network.bean.skill.SkillCertificationFrontPageDto;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

public class SkillCertificationApi {

    /**
     * 获取资质单一信息
     */
    public static void getAppSkillCertificationInfo(Long certificationId, ResultCallback<ReturnList<AppSkillCertificationInfoDto>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("skillPackTypeId", certificationId);
        // The city code is read on every call rather than captured once, so changing the stored
        // city changes every later request.
        map.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        new RetryRequestSender().send("/v1/artisan/user/skill/certification/getAppSkillCertificationInfo", map, callback);
    }

    /**
     * 资质考试试卷
     */
    public static void getSkillCertificationPaper(Long packageId, ResultCallback<PaperAppDto> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("skillPackageId", packageId);
        new RetryRequestSender().send("/v1/artisan/user/skill/certification/getSkillCertificationPaper", map, callback);
    }

    /**
     * 获取课程
     */
    public static void searchSkillPackageGoodsList(Long certificationId, ResultCallback<ReturnList<DecGoodsStandardDto>> callback) {
        Map<String, Object> map = new HashMap<>();
        // Unlike the other lookups, the id goes under the plain key id and no city code is added.
        map.put("id", certificationId);
        new RetryRequestSender().send("/v1/artisan/goods/searchSkillPackageGoodsList", map, callback);
    }

    /**
     * 获取资质认证信息
     */
    public static void getSkillPackageFrontPage(ResultCallback<SkillCertificationFrontPageDto> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        new RetryRequestSender().send("/v1/artisan/user/skill/certification/getSkillPackageFrontPage", map, callback);
    }

    /**
     * 申请资格认证
     */
    public static void applyAuthenticate(ApplyAuthenticateInsertPo insertPo, ResultCallback<ApplyAuthenticateResultDto> callback) {
        // The insert object is the whole body, and the reply uses the same
        // ApplyAuthenticateResultDto type as applyAuthenticateCheck.
        new RetryRequestSender().send("/v1/artisan/authenticate/apply/applyAuthenticate", insertPo, callback);
    }

    /**
     * 申请资格认证信息验证
     */
    public static void applyAuthenticateCheck(Long certificationId, ResultCallback<ApplyAuthenticateResultDto> callback) {
        Map<String, Object> map = new HashMap<>();
        // Sends the id under the same skillPackageId key that getSkillCertificationPaper uses,
        // plus the current city code.
        map.put("skillPackageId", certificationId);
        map.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        new RetryRequestSender().send("/v1/artisan/authenticate/apply/applyAuthenticateCheck", map, callback);
    }
}

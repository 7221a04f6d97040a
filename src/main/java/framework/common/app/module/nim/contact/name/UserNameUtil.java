package framework.common.app.module.nim.contact.name;

import android.text.TextUtils;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import app.im.kit.core.UserInfoCache;

/**
 * The name an IM account is shown under: the alias the user gave it, else its profile name, else
 * the account itself.
 */
public class UserNameUtil {

    private UserNameUtil() {
    }

    public static String getShowName(String account) {
        String alias = UserInfoCache.getAliasCache().getAlias(account);
        if (!TextUtils.isEmpty(alias)) {
            return alias;
        }
        NimUserInfo info = UserInfoCache.getUserCache().getUserInfo(account);
        if (info != null && !TextUtils.isEmpty(info.getName())) {
            return info.getName();
        }
        return account;
    }
}

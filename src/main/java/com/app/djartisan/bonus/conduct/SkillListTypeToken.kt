/*
 * Captures the generic List<SptBean?> type so Gson can parse the skill list JSON.
 */
package com.app.djartisan.bonus.conduct

import com.soltatro.framework.network.bean.user.SptBean
import com.google.gson.reflect.TypeToken

class SkillListTypeToken : TypeToken<List<SptBean?>?>()

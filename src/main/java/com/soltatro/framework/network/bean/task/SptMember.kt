package com.soltatro.framework.network.bean.task

import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.user.UserBean

/**
 * The members of a work team with one skill, or (isInviteMember 1) the members invited so far.
 */
class SptMember(
    var sptId: String? = null,
    var sptName: String? = null,
    var sptIcon: FileBean? = null,
    var isInviteMember: Int? = null,
    var memberList: List<UserBean>? = null
) {
    /**
     * The invited-members row as the team page builds it.
     */
    constructor(usersBeans: List<UserBean>?, noPassSpt: Int?) :
            this(null, null, null, noPassSpt, usersBeans)
}

/*
 * Constructing the object is all it takes: the constructor shows a BottomMenuDialog listing the
 * packages by name. A pick starts SkillCurriculumActivity with that package's id and name. No
 * reference to the dialog is kept, so nothing outside can dismiss or refresh it.
 */
package com.app.djartisan.ui.skill.widget;

import android.app.Activity;
import android.graphics.Color;

import com.app.djartisan.ui.skill.activity.SkillCurriculumActivity;
import com.soltatro.framework.network.bean.skill.AppSkillCertificationInfoDto;
import com.soltatro.library.widget.BottomMenuDialog;

import java.util.List;

/**
 * The skill packages of one skill type, asked from the bottom of the screen as soon as the widget
 * is built, headed by the type's name; the package picked opens its certification.
 */
public class SkillInfoWidget {

    public SkillInfoWidget(Activity activity, String name, List<AppSkillCertificationInfoDto> packages) {
        new BottomMenuDialog<AppSkillCertificationInfoDto>(activity, name, packages,
                Color.parseColor("#333333"), Color.parseColor("#999999")) {
            @Override
            protected String getItemText(AppSkillCertificationInfoDto item) {
                return item.getName();
            }

            @Override
            protected void onItemClick(AppSkillCertificationInfoDto item, int position) {
                // The activity passed to the constructor is captured by the anonymous dialog and
                // used as the starting context.
                SkillCurriculumActivity.start(activity, item.getId(), item.getName());
            }
        }.show();
    }
}

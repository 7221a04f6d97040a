package com.app.djartisan.jobs2;

import static com.app.djartisan.jobs2.Screens.*;
import static org.junit.Assert.assertEquals;

import android.view.View;
import com.app.djartisan.R;
import com.app.djartisan.ui.study.activity.StudyCenterActivity;
import org.junit.Test;

/** A17: the study centre. */
public class StudyJobsTest extends LoggedIn {

  @Test
  public void studyCentreShowsNoticeColumnsAndTheOnlyCourseTab() {
    StudyCenterActivity screen = open(StudyCenterActivity.class, StudyCenterActivity.Companion::start);
    waitForText(screen, "PPR管热熔连接要点");
    assertEquals(View.VISIBLE, screen.findViewById(R.id.notice_layout).getVisibility());
    assertEquals(View.VISIBLE, screen.findViewById(R.id.train_layout).getVisibility());
    assertEquals(View.VISIBLE, screen.findViewById(R.id.hot_course).getVisibility());
    assertEquals(View.GONE, screen.findViewById(R.id.new_course).getVisibility());
    assertEquals(View.GONE, screen.findViewById(R.id.couse_split).getVisibility());
  }
}

/*
 * Runs two Robolectric checks, each after a password login and each followed by clearing the
 * default EventBus. One opens the need-collection screen for order cs9001 through its own start
 * method and waits until a subject's text is shown. It then lets the delayed first-visit guide run
 * and checks the pager's height and the list's two rows. The other fills HouseSpaceCache with a
 * flagged base space and a flagless space, and checks that an update of the base space makes the
 * edited bean the one returned.
 */
package com.app.djartisan.jobs1;

import static com.app.djartisan.jobs1.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.app.djartisan.R;
import com.app.djartisan.space.cache.HouseSpaceCache;
import com.app.djartisan.ui.call2.activity.CallNeedCollectActivity;
import com.soltatro.framework.network.bean.call.SpaceSubjectBean;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A call order's need collection shows its subjects (one with explanations) in the pager on the default screen. */
@RunWith(RobolectricTestRunner.class)
public class NeedCollectTest {
  @Before public void setUp() throws Exception { login(); }
  @After public void tearDown() throws Exception { forgetEventBus(); }

  @Test public void needCollectionLaysOutTheSubjectsRowsInItsPager() throws Exception {
    CallNeedCollectActivity screen =
        open(CallNeedCollectActivity.class, a -> CallNeedCollectActivity.startCollect(a, "cs9001", 1));
    // Seeing the text means the reply has been bound, so the heights read below are laid out.
    waitForText(screen, "是否有电梯");
    // the first-visit guide points at the first completely shown row with explanations, 100 ms later
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));

    View pager = screen.findViewById(R.id.viewpager);
    RecyclerView list = screen.findViewById(R.id.rc_all_house_base_info);
    assertTrue("the pager got no height", pager.getHeight() > 0);
    // Exactly two child views: the list lays out two subject rows.
    assertEquals(2, list.getChildCount());
    View first = list.getChildAt(0);
    // A first row with height whose bottom lies within the list's height is shown completely.
    assertTrue(first.getHeight() > 0 && first.getBottom() <= list.getHeight());
  }

  @Test public void theBaseSpaceIsUpdatedBesideASpaceThatCarriesNoBaseFlag() {
    SpaceSubjectBean base = new SpaceSubjectBean();
    base.setIsBaseSpace(1);
    // a space whose record carries no base-space flag
    SpaceSubjectBean added = new SpaceSubjectBean();
    added.setName("主卧");
    // The flagged base comes first and the space without a flag second, so the update has to get
    // past a record whose base flag is unset.
    HouseSpaceCache.getInstance().saveSpaces("cs9002", new ArrayList<>(Arrays.asList(base, added)));

    SpaceSubjectBean edited = new SpaceSubjectBean();
    edited.setIsBaseSpace(1);
    HouseSpaceCache.getInstance().updateBaseSpace("cs9002", edited);
    // assertSame checks identity: the cache must return the edited object itself, not the earlier
    // base.
    assertSame(edited, HouseSpaceCache.getInstance().getBaseSpace("cs9002"));
  }
}

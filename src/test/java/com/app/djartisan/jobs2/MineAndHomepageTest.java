/*
 * Drives the mine tab and the homepage screens under Robolectric, using the Screens helpers to
 * open screens through their own start methods, idle the main looper and search the window's
 * visible text. Each test waits on shown text or on calls recorded by StandInServer before it
 * asserts, because network replies are handled only while the main looper is idled. The mine tab
 * test waits until the function grid stops being rebuilt, checks that every row is laid out and
 * shown, then taps one row with real touch events and checks which activity it started. The
 * pull-down test counts calls before each refresh, so only a request sent after the refresh can
 * end its wait.
 */
package com.app.djartisan.jobs2;

import static com.app.djartisan.jobs2.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.app.djartisan.R;
import com.app.djartisan.ui.my.activity.PersonHomePageActivity;
import com.app.djartisan.ui.otherartisan.activity.WorkerHomeActivity;
import com.app.djartisan.ui.thread.MainActivity;
import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.network.bean.common.CityBean;
import com.soltatro.library.login.session.LoginManager;
import com.soltatro.library.ui.user.activity.BankCardListActivity;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The mine tab's function grid and a worker's homepage show their items where a finger reaches them. */
public class MineAndHomepageTest extends LoggedIn {

  @Test
  public void mineTabShowsItsFunctionsAndATapOpensOne() throws InterruptedException {
    // the operating city picked on the first start, which the function list is asked for
    CityBean city = new CityBean();
    // The city is stored in settings before MainActivity is built, so the function list request
    // made while the tab loads can read it.
    city.setOperateCityCode("110100");
    SettingsCache.getInstance().setCity(city);
    // setup() takes the activity through create, start and resume, and idle() then runs whatever
    // those steps posted.
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    idle();
    click(main.findViewById(R.id.mine));
    waitForText(main, "我的银行卡");
    RecyclerView grid = main.findViewById(R.id.rv_user_function);
    // each load builds a new adapter, and the user refresh MainActivity asks on resume loads once more
    for (int still = 0; still < 25; still++) {
      RecyclerView.Adapter<?> adapter = grid.getAdapter();
      idle();
      Thread.sleep(20);
      if (grid.getAdapter() != adapter) still = 0;
    }
    // A child count equal to the item count means every function got a laid-out row inside the
    // grid's visible area.
    assertEquals(grid.getAdapter().getItemCount(), grid.getChildCount());
    for (int i = 0; i < grid.getChildCount(); i++) {
      assertShown(grid.getChildAt(i));
    }
    // The tap aims at the label's parent, the row view that holds it, rather than at the label
    // itself.
    View bankCard = (View) find(grid, "我的银行卡").getParent();
    tap(main, bankCard);
    // getNextStartedActivity returns the intent the tap made MainActivity start, so this proves
    // the tap reached the row's handler.
    assertEquals(BankCardListActivity.class.getName(),
        shadowOf(main).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void workerHomepageShowsHisInfoCountsAndSiteTabs() {
    WorkerHomeActivity screen = open(WorkerHomeActivity.class, host -> WorkerHomeActivity.start(host, "900002"));
    waitForText(screen, "王建华");
    assertShown(find(screen.getWindow().getDecorView(), "王建华"));
    assertShown(find(screen.getWindow().getDecorView(), "9年经验"));
    assertShown(screen.findViewById(R.id.call_onsite_layout));
    // The visit count text comes from the worker's information reply for id 900002.
    assertEquals("5次", text(screen.findViewById(R.id.call_onsite_num)));
    RecyclerView statistics = screen.findViewById(R.id.statistics_list);
    // Exactly two statistics rows must be laid out for this worker's data.
    assertEquals(2, statistics.getChildCount());
    assertShown(statistics.getChildAt(0));
    assertShown(screen.findViewById(R.id.done_layout));
    assertShown(screen.findViewById(R.id.ing_layout));
    assertShown(screen.findViewById(R.id.viewPager));
    assertEquals(View.GONE, screen.findViewById(R.id.no_data_layout).getVisibility());
  }

  @Test
  public void myHomepageShowsMyStyles() {
    // reached from the mine tab, once the user is loaded
    host();
    LoginManager.loginUser();
    // The homepage is opened only once the logged-in user is in UserCache.
    waitUntil(() -> UserCache.getInstance().getUserInfo() != null);
    PersonHomePageActivity screen = open(PersonHomePageActivity.class, PersonHomePageActivity::start);
    waitForText(screen, "现代简约");
    assertShown(screen.findViewById(R.id.design_style_flow));
    assertShown(find(screen.getWindow().getDecorView(), "张三"));
  }

  @Test
  public void aPullDownReloadsBothHomepages() {
    host();
    LoginManager.loginUser();
    waitUntil(() -> UserCache.getInstance().getUserInfo() != null);
    String path = "/v1/artisan/page/artisanhomepage/ftArtisanHomePageArtController/getArtisanInformation";
    PersonHomePageActivity mine = open(PersonHomePageActivity.class, PersonHomePageActivity::start);
    waitForText(mine, "张三");
    // The count is taken after the screen has loaded, so the wait below can only be ended by the
    // request that the refresh sends.
    int asked = callCount(path);
    ((SmartRefreshLayout) mine.findViewById(R.id.refreshLayout)).autoRefresh();
    waitForCall(path, asked);
    WorkerHomeActivity his = open(WorkerHomeActivity.class, host -> WorkerHomeActivity.start(host, "900002"));
    waitForText(his, "王建华");
    // The count is taken again because opening the second screen itself calls the same path.
    asked = callCount(path);
    ((SmartRefreshLayout) his.findViewById(R.id.refreshLayout)).autoRefresh();
    waitForCall(path, asked);
  }

  /** Laid out with a size and shown, its window and every parent visible. */
  private static void assertShown(View view) {
    // isShown is true only when the view and every ancestor are visible and attached to a window.
    assertTrue(view + " not shown", view.isShown());
    assertTrue(view + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
  }

  /** Brings the view on screen and touches its middle, as a finger would, after the app's tap throttle. */
  private static void tap(Activity activity, View view) {
    // Asks the scrolling ancestors to bring the whole view on screen at once, so the computed
    // middle point lies inside the window.
    view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
    // Advances the main looper clock by 600 ms, as click() does, so the app's tap throttle lets
    // this tap through.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    int[] at = new int[2];
    // Window coordinates are needed because the events below go to the decor view, which routes
    // them down by position.
    view.getLocationInWindow(at);
    // For example, a row at (40, 300) that is 100 wide and 60 high is touched at (90, 330).
    float x = at[0] + view.getWidth() / 2f;
    float y = at[1] + view.getHeight() / 2f;
    long now = SystemClock.uptimeMillis();
    View window = activity.getWindow().getDecorView();
    // A down followed 50 ms later by an up at the same point forms a tap, which the view turns
    // into a click.
    window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    // Runs the click work that the up event posted.
    idle();
  }
}

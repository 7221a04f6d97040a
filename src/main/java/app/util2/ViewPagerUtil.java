/*
 * Makes a ViewPager use one fixed duration for every page scroll. FixedDurationScroller ignores
 * the duration passed to startScroll and uses its own setting, and setScrollDuration swaps it into
 * the pager's private mScroller field by reflection.
 */
package app.util2;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class ViewPagerUtil {

    public static class FixedDurationScroller extends Scroller {

        /**
         * 1500 ms until setDuration changes it.
         */
        private int duration = 1500;

        public FixedDurationScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        public FixedDurationScroller(Context context) {
            super(context);
        }

        /** Named apart from Scroller's final getDuration(), which reports the running scroll. */
        public int getFixedDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The duration argument is discarded, so a requested 250 ms still runs for
            // this.duration.
            super.startScroll(startX, startY, dx, dy, this.duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            // The four-argument form also uses this.duration instead of Scroller's own default.
            super.startScroll(startX, startY, dx, dy, this.duration);
        }
    }

    public static void setScrollDuration(ViewPager viewPager, int duration) {
        Field mScroller;
        try {
            // Reflection uses the private field name; if the field is absent or not writable, the
            // exception is printed and the pager keeps its current scroller.
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            // Built with the one-argument constructor, so Scroller's default interpolator is used.
            FixedDurationScroller scroller = new FixedDurationScroller(viewPager.getContext());
            scroller.setDuration(duration);
            mScroller.set(viewPager, scroller);
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}

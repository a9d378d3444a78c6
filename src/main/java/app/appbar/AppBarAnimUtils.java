/*
 * Builds a StateListAnimator that drives an AppBarLayout's elevation from its enabled, liftable
 * and lifted states, and installs it on the bar. The animation length comes from the Material
 * duration resource.
 */
package app.appbar;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.res.Resources;

import com.google.android.material.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarAnimUtils {
  /**
   * One-element attribute array holding only the platform stateListAnimator attribute.
   */
  public static final int[] STATE_LIST_ANIMATOR_ATTRS = {android.R.attr.stateListAnimator};

  public static void applyElevationAnimator(AppBarLayout app_bar, float elevation) {
    Resources res = app_bar.getResources();
    int duration = res.getInteger(R.integer.app_bar_elevation_anim_duration);
    // The animator uses the first entry whose state set matches, so the order of the three entries
    // decides the result.
    final StateListAnimator sla2 = new StateListAnimator();
    // An enabled, liftable bar that is not lifted stays flat. This entry must come before the
    // plain enabled entry, or that entry would match first and give the bar full elevation.
    sla2.addState(
        new int[] {
            android.R.attr.state_enabled, R.attr.state_liftable, -R.attr.state_lifted},
        ObjectAnimator.ofFloat(app_bar, "elevation", 0).setDuration(duration));
    // Any other enabled bar, lifted or not liftable, animates to the elevation that was passed in.
    sla2.addState(
        new int[] {android.R.attr.state_enabled},
        ObjectAnimator.ofFloat(app_bar, "elevation", elevation).setDuration(duration));
    // The empty state set matches everything, so a disabled bar drops to zero elevation at once,
    // with zero duration.
    sla2.addState(
        new int[] {},
        ObjectAnimator.ofFloat(app_bar, "elevation", 0).setDuration(0));
    app_bar.setStateListAnimator(sla2);
  }
}

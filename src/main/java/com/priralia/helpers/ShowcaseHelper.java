/*
 * Runs a guided tour that highlights, one after another, the filter group, the lost, found and
 * deals filter items, and then the floating action menu. The labels are read from resources once
 * in the constructor. The shared ShowcaseConfig styles every step, and ShowcasePrefs records that
 * the tour was shown.
 */
package com.priralia.helpers;

import android.app.Activity;
import android.view.View;

import com.github.clans.fab.FloatingActionMenu;
import com.priralia.R;
import com.priralia.domain.prefs.ShowcasePrefs;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public class ShowcaseHelper {

    private Activity activity;
    private ShowcasePrefs showcaseStatus;
    private ShowcaseConfig showcaseConfig;

    /**
     * Used as the dismiss label on every step of the tour.
     */
    private String confirmationText;
    private String lostText;
    private String foundText;
    private String dealsText;
    private String actionMenuText;
    private String filterGroupText;

    public ShowcaseHelper( Activity activity, ShowcaseConfig showcaseConfig, ShowcasePrefs showcaseStatus) {
        this.activity = activity;
        this.showcaseConfig = showcaseConfig;
        this.showcaseStatus = showcaseStatus;

        confirmationText = activity.getString(R.string.showcase_confirmation);
        filterGroupText = activity.getString(R.string.showcase_filterGroup);
        lostText = activity.getString(R.string.showcase_itemLost);
        foundText = activity.getString(R.string.showcase_itemFound);
        dealsText = activity.getString(R.string.showcase_itemDeals);
        actionMenuText = activity.getString(R.string.showcase_actionMenu);
    }

    public void showTour(View filterGroup, View itemLost, View itemFound, View itemDeals, View itemPromo, View itemEvent, FloatingActionMenu actionMenu) {
        // The shown flag is set before the tour starts, so the tour counts as shown even if the
        // user leaves it partway.
        showcaseStatus.markShowcaseShown();

        // The menu step is built separately because it targets the menu's icon view and needs its
        // own dismiss and delay settings.
        MaterialShowcaseView menuShowcase = buildMenuShowcase(activity, actionMenu);
        MaterialShowcaseSequence tour = new MaterialShowcaseSequence(activity);
        tour.setConfig(showcaseConfig);
        // Steps appear in the order they are added, ending with the action menu, and start() shows
        // the first step.
        tour.addSequenceItem(filterGroup, filterGroupText, confirmationText)
            .addSequenceItem(itemLost, lostText, confirmationText)
            .addSequenceItem(itemFound, foundText, confirmationText)
            .addSequenceItem(itemDeals, dealsText, confirmationText)
            .addSequenceItem(menuShowcase)
            .start();
    }

    private MaterialShowcaseView buildMenuShowcase(Activity activity, FloatingActionMenu actionMenu) {
        // The user cannot dismiss this step by touching it, only with the confirmation button, and
        // it appears after a 150 ms delay.
        MaterialShowcaseView showcase = new MaterialShowcaseView.Builder(activity)
                .setTarget(actionMenu.getMenuIconView())
                .setDismissOnTouch(false)
                .setDelay(150)
                .setDismissText(confirmationText)
                .setContentText(actionMenuText).build();
        // The shared config is applied here as well, so this separately built step matches the
        // styling of the others.
        showcase.setConfig(showcaseConfig);
        return showcase;
    }

}

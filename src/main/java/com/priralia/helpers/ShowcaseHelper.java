package com.priralia.helpers;

import android.app.Activity;
import android.view.View;

import com.github.clans.fab.FloatingActionMenu;
import com.priralia.R;
import com.priralia.domain.prefs.ShowcasePrefs;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.e;
import uk.co.deanwild.materialshowcaseview.h;

public class ShowcaseHelper {

    private Activity activity;
    private ShowcasePrefs showcaseStatus;
    private h showcaseConfig;

    private String confirmationText;
    private String lostText;
    private String foundText;
    private String dealsText;
    private String actionMenuText;
    private String filterGroupText;

    public ShowcaseHelper( Activity activity, h showcaseConfig, ShowcasePrefs showcaseStatus) {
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
        showcaseStatus.markShowcaseShown();

        MaterialShowcaseView menuShowcase = buildMenuShowcase(activity, actionMenu);
        e tour = new e(activity);
        tour.a(showcaseConfig);
        tour.a(filterGroup, filterGroupText, confirmationText)
            .a(itemLost, lostText, confirmationText)
            .a(itemFound, foundText, confirmationText)
            .a(itemDeals, dealsText, confirmationText)
            .a(menuShowcase)
            .b();
    }

    private MaterialShowcaseView buildMenuShowcase(Activity activity, FloatingActionMenu actionMenu) {
        MaterialShowcaseView showcase = new MaterialShowcaseView.a_2(activity)
                .a(actionMenu.getMenuIconView())
                .a(false)
                .a(150)
                .a(confirmationText)
                .b(actionMenuText).a();
        showcase.setConfig(showcaseConfig);
        return showcase;
    }

}

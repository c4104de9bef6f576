// Stand-in for MaterialShowcaseView's MaterialShowcaseSequence: shows its showcases one after the other, each
// when the previous one is dismissed.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.view.View;

import java.util.LinkedList;
import java.util.Queue;

public class MaterialShowcaseSequence implements MaterialShowcaseView.DismissListener {

    private final Activity activity;
    private final Queue<MaterialShowcaseView> showcaseQueue = new LinkedList<>();
    private ShowcaseConfig config;

    public MaterialShowcaseSequence(Activity activity) {
        this.activity = activity;
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    public MaterialShowcaseSequence addSequenceItem(View targetView, String content, String dismissText) {
        MaterialShowcaseView sequenceItem = new MaterialShowcaseView.Builder(activity)
                .setTarget(targetView)
                .setDismissText(dismissText)
                .setContentText(content)
                .build();
        if (config != null) {
            sequenceItem.setConfig(config);
        }
        showcaseQueue.add(sequenceItem);
        return this;
    }

    public MaterialShowcaseSequence addSequenceItem(MaterialShowcaseView sequenceItem) {
        showcaseQueue.add(sequenceItem);
        return this;
    }

    public void start() {
        // Here start() always shows the queue from its head, so the sequence shows again each
        // time. The library, once singleUse(id) is set, skips a sequence that has already been
        // finished under that id.
        showNextItem();
    }

    private void showNextItem() {
        MaterialShowcaseView next = showcaseQueue.poll();
        if (next != null && !activity.isFinishing()) {
            next.addDismissListener(this);
            next.show(activity);
        }
    }

    @Override
    public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
        showNextItem();
    }
}
